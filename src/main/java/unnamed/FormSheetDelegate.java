/*
 * Builds and wires a Material bottom-sheet dialog that hosts a form sheet. The constructor themes
 * a context, wraps the host view in a FormSheetContentView, creates the FormSheetDialog and finds
 * its bottom-sheet container. It then hands the dialog, content and container to the outline,
 * insets and presenter helpers and installs cancel, close-button, insets and layout listeners. The
 * container may be absent, so each direct use of it is guarded, while the helpers receive it as
 * found.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import store.threedprintedgames.lifecounter.R;

public final class FormSheetDelegate {
    /**
     * Kotlin property reference for the delegated eventEmitter property, built once in the static
     * block.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Initial sheet configuration, starting from NoDetents.
     */
    public SheetConfig state;
    public final FormSheetContentView contentView;
    public final FormSheetDialog dialog;
    public final FrameLayout bottomSheet;
    public final SheetBehaviorBinding behaviorCallback;
    public final SheetOutline outlineHelper;
    public final SheetInsetsController eventHelper;
    public final SheetPresenter presenter;
    public final DelegateTask dismissHelper;

    static {
        MutablePropertyReference1Impl eventEmitterProperty = new MutablePropertyReference1Impl(FormSheetDelegate.class, "eventEmitter",
                "getEventEmitter$react_native_screens_release()Lcom/swmansion/rnscreens/gamma/modals/formsheet/FormSheetDialogEventEmitter;",
                0);
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(eventEmitterProperty)};
    }

    public FormSheetDelegate(Context context, FormSheetHostView hostView) {
        this.state = new SheetConfig(false, NoDetents.INSTANCE, false, 0, -1.0f, null);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.Theme_Material3_DayNight_NoActionBar);
        this.contentView = new FormSheetContentView(wrapper, hostView);
        TypedValue typedValue = new TypedValue();
        // Uses the theme's bottomSheetDialogTheme when that attribute resolves, otherwise the
        // design light bottom-sheet theme.
        int resid = wrapper.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)
                ? typedValue.resourceId
                : R.style.Theme_Design_Light_BottomSheetDialog;
        this.dialog = new FormSheetDialog(wrapper, resid);
        dialog.cancelable = true;
        dialog.canceledOnTouchOutside = true;
        dialog.sheetCallback = new SheetCallbackAction(0, dialog);
        dialog.getBehavior().h(1);
        int[] edgeToEdgeAttrs = {R.attr.enableEdgeToEdge};
        // Reads enableEdgeToEdge from the dialog's theme with false as the fallback; the
        // TypedArray is recycled right after.
        TypedArray typedArray = dialog.getContext().getTheme().obtainStyledAttributes(edgeToEdgeAttrs);
        dialog.edgeToEdgeEnabled = typedArray.getBoolean(0, false);
        typedArray.recycle();
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        // The container is looked up after setContentView has installed the content, and the
        // result can be null.
        this.bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        SheetBehaviorBinding bottomSheetCallback = null;
        if (bottomSheet != null) {
            DelegateAction action = new DelegateAction(6, this);
            bottomSheetCallback = new SheetBehaviorBinding(bottomSheet, action);
        }
        this.behaviorCallback = bottomSheetCallback;
        SheetControls controls = new SheetControls(context, dialog);
        this.outlineHelper = new SheetOutline(bottomSheet);
        this.eventHelper = new SheetInsetsController(dialog, contentView, bottomSheet, behaviorCallback);
        this.presenter = new SheetPresenter(dialog, bottomSheet, controls, new DelegateCallback(9, this));
        this.dismissHelper = new DelegateTask(3, this);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            SheetCallbackAction callback = new SheetCallbackAction(2, controls);
            bottomSheetBehavior.w(callback);
        }
        // The cancel listener and the close-button listener both go to the presenter's
        // DismissHandler.
        DismissHandler formSheet = presenter.dismissHandler;
        formSheet.dialog.setOnCancelListener(new CancelListener(0, formSheet));
        formSheet.controls.closeButton.setOnClickListener(new ClickAction(4, formSheet));
        if (outlineHelper.clipToOutline && bottomSheet != null) {
            bottomSheet.setClipToOutline(true);
        }
        InsetsListener insetsListener = new InsetsListener(1, eventHelper);
        InsetsSupport.setListener(contentView, insetsListener);
        if (bottomSheet != null) {
            // If the sheet has no finished layout yet, the work waits for a layout-change
            // listener; otherwise ViewSupport.update runs at once.
            if (!bottomSheet.isLaidOut() || bottomSheet.isLayoutRequested()) {
                bottomSheet.addOnLayoutChangeListener(new SheetLayoutListener());
            } else {
                ViewSupport.update(bottomSheet, null);
            }
        }
        if (behaviorCallback != null) {
            behaviorCallback.behavior.w(behaviorCallback.callback);
        }
    }
}
