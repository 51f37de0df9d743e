/*
 * Turns a dialog choice into an image source: item 0 passes CAMERA to the callback, and every
 * other index passes GALLERY.
 */
package unnamed;

import android.content.DialogInterface;

public final class ImagePickerClickListener implements DialogInterface.OnClickListener {
    public final ChoiceCallback callback;

    public ImagePickerClickListener(ChoiceCallback callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.invoke(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
    }
}
