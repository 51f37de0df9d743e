package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The lists of consumers waiting for a result, by key.
 */
public final class CallbackMap extends HashMap<String, ArrayList> {
}
