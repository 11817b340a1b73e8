/*
 * Builds a bottom list of the two sex labels in code and colours the one equal to setDefault in
 * blue. It hands the tapped label, not its code, to the observer; callers turn the label into the
 * server's code with getGender.
 */
package com.prirevio.yky.xpop;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirevio.yky.R;

/**
 * Choosing a sex ("男性" or "女性"; the present one in blue); getGender gives the server's code of a
 * choice.
 */
public class GenderPop extends BottomPopupView {

    public static final String MALE = "男性";
    public static final String FEMALE = "女性";

    /**
     * Empty by default, which matches neither label, so nothing is highlighted until setDefault is
     * called.
     */
    private String defaultGender = "";
    private OnGenderObserver observer;

    public GenderPop(Context context) {
        super(context);
    }

    public GenderPop setDefault(String gender) {
        defaultGender = gender;
        return this;
    }

    /**
     * Returns BasePopupView, so GenderPop's own setters cannot follow it in a chain.
     */
    public BasePopupView setObserver(OnGenderObserver observer) {
        this.observer = observer;
        return this;
    }

    /**
     * The code of gender: "1" male, "0" female.
     */
    public String getGender(String gender) {
        // Anything but the male label, including null or an empty string, gives "0".
        return MALE.equals(gender) ? "1" : "0";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mine_choice;
    }

    @Override
    protected void onCreate() {
        LinearLayout choices = findViewById(R.id.llPopChoices);
        for (String gender : new String[]{MALE, FEMALE}) {
            TextView view = new TextView(getContext());
            view.setText(gender);
            view.setTextSize(16);
            view.setTextColor(getResources().getColor(gender.equals(defaultGender) ? R.color.text_color_3D80FC : R.color.host_text_main));
            view.setGravity(Gravity.CENTER);
            // Each row is 52dp tall, converted to pixels with the display density.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (52 * getResources().getDisplayMetrics().density)));
            view.setOnClickListener(v -> {
                // The lambda captures this row's label; dismiss runs before the observer is told.
                dismiss();
                if (observer != null) {
                    observer.onGender(gender);
                }
            });
            choices.addView(view);
        }
        findViewById(R.id.tvPopCancel).setOnClickListener(v -> dismiss());
    }

    public interface OnGenderObserver {
        void onGender(String gender);
    }
}
