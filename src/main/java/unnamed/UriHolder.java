/*
 * Implemented by objects that expose one Uri through getUri.
 */
package unnamed;

import android.net.Uri;

public interface UriHolder {
    Uri getUri();
}
