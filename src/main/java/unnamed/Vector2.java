package unnamed;

/**
 * A vector in screen coordinates (y grows downward), kept as its unit direction x, y and its
 * length.
 */
public final class Vector2 {
    /**
     * sqrt(0.5) ≈ 0.7071 per axis gives the diagonals a length of 1.
     */
    private static final double DIAGONAL = Math.sqrt(0.5d);
    public static final Vector2 RIGHT = new Vector2(1, 0);
    public static final Vector2 LEFT = new Vector2(-1, 0);
    public static final Vector2 UP = new Vector2(0, -1);
    public static final Vector2 DOWN = new Vector2(0, 1);
    public static final Vector2 UP_RIGHT = new Vector2(DIAGONAL, -DIAGONAL);
    public static final Vector2 UP_LEFT = new Vector2(-DIAGONAL, -DIAGONAL);
    public static final Vector2 DOWN_RIGHT = new Vector2(DIAGONAL, DIAGONAL);
    public static final Vector2 DOWN_LEFT = new Vector2(-DIAGONAL, DIAGONAL);
    /**
     * NONE has magnitude 0 and direction (0, 0).
     */
    public static final Vector2 NONE = new Vector2(0, 0);
    public final double x;
    public final double y;
    public final double magnitude;

    public Vector2(double vx, double vy) {
        // For example, (3, 4) gives magnitude 5 and direction (0.6, 0.8).
        this.magnitude = Math.hypot(vx, vy);
        // The zero vector keeps (0, 0) as its direction.
        this.x = magnitude == 0 ? 0 : vx / magnitude;
        this.y = magnitude == 0 ? 0 : vy / magnitude;
    }
}
