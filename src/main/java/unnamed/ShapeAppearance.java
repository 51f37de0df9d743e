package unnamed;

/**
 * A shape's four corners: their radii in pixels, clockwise from the top left (0 is square).
 */
public final class ShapeAppearance {
    public final float[] radii;

    public ShapeAppearance(float[] radii) {
        this.radii = radii;
    }

    /**
     * The builder clones the array when building, so this shape's radii stay as they are.
     */
    public ShapeBuilder toBuilder() {
        return new ShapeBuilder(radii);
    }
}
