package unnamed;

import android.content.Context;
import android.widget.Button;

/** The button that closes a sheet; without art it shows the word. */
public final class CloseButton extends Button {
    public CloseButton(Context context) {
        super(context);
        // A fixed English label, not taken from string resources.
        setText("Close");
    }
}
