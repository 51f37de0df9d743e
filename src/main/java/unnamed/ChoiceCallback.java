package unnamed;

/** Receives the image source picked in the choice dialog. */
public interface ChoiceCallback {
    /**
     * Called with CAMERA or GALLERY, the two values ImageSource has.
     */
    void invoke(ImageSource source);
}
