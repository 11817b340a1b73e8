/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView), which no registry here serves.
 * A popup is a layer filling the window: the subclass's layout (getImplLayoutId) sits in a box
 * placed by the subclass (centre or bottom, or just below the Builder's atView), over an optional
 * shadow. It is shown in a translucent dialog, or with isViewMode on top of the activity's content.
 * onCreate runs once, after the layout is inflated, so subclasses can look up their views.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x80000000;

    /** Set by XPopup.Builder; defaults when the popup is shown without a builder. */
    public PopupInfo popupInfo;

    private final FrameLayout contentBox;
    private boolean created;
    private boolean showing;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        contentBox = new FrameLayout(context);
        // Taps inside the content stay there; taps on the rest of the layer are "outside".
        contentBox.setClickable(true);
        setOnClickListener(v -> {
            if (info().dismissOnTouchOutside) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
    }

    /** The layout shown in the popup; 0 when the subclass builds its views in createImplView. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the popup's views exist. */
    protected void onCreate() {
    }

    protected View createImplView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null
                : LayoutInflater.from(getContext()).inflate(layoutId, contentBox, false);
    }

    /** Where the content sits in the layer when no atView is given. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        PopupInfo info = info();
        if (!created) {
            created = true;
            View implView = createImplView();
            if (implView != null) {
                contentBox.addView(implView);
            }
            addView(contentBox);
            onCreate();
        }
        boolean attached = info.atView != null;
        contentBox.setLayoutParams(new LayoutParams(attached ? ViewGroup.LayoutParams.WRAP_CONTENT : getContentWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, attached ? Gravity.TOP | Gravity.START : getContentGravity()));
        contentBox.setTranslationY(info.offsetY);
        setBackgroundColor(info.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);

        Activity activity = findActivity(getContext());
        if (info.isViewMode && activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            requestFocus();
        } else {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The layer covers the whole window and handles outside taps itself.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(info.dismissOnBackPressed);
            dialog.setOnCancelListener(d -> dismiss());
            dialog.show();
        }
        showing = true;
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (dialog != null) {
            Dialog shown = dialog;
            dialog = null;
            shown.dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In a dialog the dialog handles back; on the activity's content the layer does.
        if (dialog == null && showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && info().dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = info().atView;
        if (anchor == null) {
            return;
        }
        int[] anchorOnScreen = new int[2];
        int[] layerOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        getLocationOnScreen(layerOnScreen);
        int x = anchorOnScreen[0] - layerOnScreen[0];
        x = Math.max(0, Math.min(x, getWidth() - contentBox.getWidth()));
        contentBox.setTranslationX(x);
        contentBox.setTranslationY(anchorOnScreen[1] - layerOnScreen[1] + anchor.getHeight() + info().offsetY);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
