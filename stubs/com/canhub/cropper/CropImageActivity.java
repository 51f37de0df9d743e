// Stand-in for the image cropper's activity: only the static X the code reads (no published build has X).
package com.canhub.cropper;

import android.app.Activity;

public class CropImageActivity extends Activity {
    public static int X;
}
