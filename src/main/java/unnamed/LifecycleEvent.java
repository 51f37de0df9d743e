package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final LifecycleEventCompanion Companion = new LifecycleEventCompanion();

    /**
     * ON_CREATE and ON_STOP both lead to CREATED; ON_START and ON_PAUSE both lead to STARTED.
     */
    public final LifecycleState getTargetState() {
        switch (ordinal()) {
            case 0:
            case 4:
                return LifecycleState.CREATED;
            case 1:
            case 3:
                return LifecycleState.STARTED;
            case 2:
                return LifecycleState.RESUMED;
            case 5:
                return LifecycleState.DESTROYED;
            // ON_ANY has no target state.
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
