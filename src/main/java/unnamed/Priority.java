/*
 * Three priority levels whose ordinal order runs LOW, MEDIUM, HIGH.
 */
package unnamed;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH;

    public static final PriorityCompanion Companion = new PriorityCompanion();
}
