package unnamed;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

public final class ImagePickerClickListener implements DialogInterface.OnClickListener {
    public final ChoiceCallback callback;

    public ImagePickerClickListener(ChoiceCallback callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int cropActivityFlag = CropImageActivity.X;
        this.callback.invoke(i == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
    }
}
