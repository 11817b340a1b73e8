/*
 * Builds, without showing, a Toast whose custom view is inflated from a layout. The kind box gets
 * the error shape only for type ERROR and the default shape for every other type. The clear icon
 * is visible only when the type is ERROR and showIcon is true.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirevio.framework.res.R;

/**
 * Toast on a coloured rounded background telling its kind, optionally with the kind's icon.
 */
public class FancyToast {
    /**
     * The only kind this class tells apart; every other type value looks the same.
     */
    public static final int ERROR = 3;

    public static Toast makeText(Context context, String message, int duration, int type, boolean showIcon) {
        // Inflated without a parent because the Toast takes the view as its own.
        View layout = LayoutInflater.from(context).inflate(R.layout.fancytoast_layout, null, false);
        ImageView icon = layout.findViewById(R.id.toast_icon);
        TextView text = layout.findViewById(R.id.toast_text);
        boolean error = type == ERROR;
        layout.findViewById(R.id.toast_type).setBackgroundResource(error ? R.drawable.error_shape : R.drawable.default_shape);
        icon.setImageResource(R.drawable.ic_clear_black_24dp);
        icon.setVisibility(showIcon && error ? View.VISIBLE : View.GONE);
        text.setText(message);
        // The caller must call show on the returned toast.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(layout);
        return toast;
    }
}
