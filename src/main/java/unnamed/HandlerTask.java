package unnamed;

/**
 * Runnable whose mode selects the work; mode 1 (the only one made) is a fling detector's timeout,
 * which fails its gesture.
 */
public final class HandlerTask implements Runnable {
    public final int mode;
    public final Object target;

    public HandlerTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any mode but 1 does nothing, and target is cast only for mode 1.
        if (mode == 1) {
            ((TouchGestureHandler) target).fail();
        }
    }
}
