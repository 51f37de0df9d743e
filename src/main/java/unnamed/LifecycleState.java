/*
 * Four lifecycle stages, declared in order with DESTROYED last.
 */
package unnamed;

public enum LifecycleState {
    CREATED,
    STARTED,
    RESUMED,
    DESTROYED
}
