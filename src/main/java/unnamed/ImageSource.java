/*
 * The two places a picked image can come from.
 */
package unnamed;

public enum ImageSource {
    CAMERA,
    GALLERY
}
