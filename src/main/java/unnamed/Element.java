package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * An element whose tint is animated: its start colour, its icon and the icon's tint id, and its
 * listeners and observers.
 */
public final class Element {
    /**
     * A LinkedHashSet: observers keep the order they were added in, and each is held once.
     */
    public final LinkedHashSet observers = new LinkedHashSet();
    public final ArrayList listeners = new ArrayList();
    public int startColor;
    public Drawable icon;
    /**
     * Boxed, so it can be null when no tint id is set.
     */
    public Integer iconTintId;
}
