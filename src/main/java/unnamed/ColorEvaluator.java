package unnamed;

public final class ColorEvaluator {
    /** The colour at fraction between from and to, each ARGB channel moved on its own. */
    public static int evaluate(Float fraction, int from, int to) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 0xFF, b = to >>> shift & 0xFF;
            // Example: a channel going from 0x00 to 0xFF at fraction 0.5 gives 127.5, which rounds
            // to 0x80.
            color |= Math.round(a + (b - a) * fraction) << shift;
        }
        return color;
    }
}
