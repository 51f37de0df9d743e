package unnamed;

import android.graphics.Bitmap;

/**
 * A named Bitmap transformation that exposes its configuration.
 */
public interface BitmapTransform {
    /**
     * Transforms the given {@link Bitmap}.
     *
     * @param bitmap  {@link Bitmap} to be transformed
     * @param options {@link TransformOptions} used for transforming
     */
    TransformResult transform(Bitmap bitmap, TransformOptions options);

    /**
     * @return the {@link TransformConfig} of this transform
     */
    TransformConfig getConfig();

    /**
     * @return name of {@link BitmapTransform} as {@link String}
     */
    String getName();
}
