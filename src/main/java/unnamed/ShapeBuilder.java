package unnamed;

/**
 * Builds a shape from another, with its top corners changed: each rounded or not, and its size.
 */
public final class ShapeBuilder {
    private final float[] radii;
    public boolean topLeftCorner = true;
    public FixedCornerSize topLeftCornerSize;
    public boolean topRightCorner = true;
    public FixedCornerSize topRightCornerSize;

    ShapeBuilder(float[] radii) {
        this.radii = radii;
        // radii[0] and radii[1] are the top left and top right, so the array needs at least two
        // entries.
        topLeftCornerSize = new FixedCornerSize(radii[0]);
        topRightCornerSize = new FixedCornerSize(radii[1]);
    }

    public ShapeAppearance build() {
        // Cloned so the source shape keeps its radii.
        float[] r = radii.clone();
        // A corner turned off is square whatever its size; off with size 12 gives 0.
        r[0] = topLeftCorner ? topLeftCornerSize.size : 0;
        r[1] = topRightCorner ? topRightCornerSize.size : 0;
        return new ShapeAppearance(r);
    }
}
