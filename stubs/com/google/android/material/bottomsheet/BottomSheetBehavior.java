// Stand-in for Material's BottomSheetBehavior: the code calls h(int) and w(callback), which no
// published Material has, and Material's resources need an aapt newer than Debian's. It keeps a
// sheet's state and callbacks and tells the callbacks of each new state. Its state numbers are its
// own: 0 hidden (a new sheet, not yet shown), 1 open (what the dialog sets first).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomSheetBehavior {
    public static final int STATE_HIDDEN = 0;
    private static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();
    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    public int state;

    /** The behavior of a sheet view, made on first use. */
    public static BottomSheetBehavior from(View sheet) {
        // Any view gets a behavior here, unlike Material's from, which throws outside a
        // CoordinatorLayout.
        return behaviors.computeIfAbsent(sheet, view -> new BottomSheetBehavior());
    }

    /** Sets the state and tells every callback. */
    public void h(int state) {
        this.state = state;
        for (BottomSheetCallback callback : callbacks) {
            callback.onStateChanged(state);
        }
    }

    /** Adds a callback. */
    public void w(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int newState);
    }
}
