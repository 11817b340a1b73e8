package com.cg.baseproject.view.formhelper.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that drops its hint while it shows text (a wrap_content TextView is otherwise as wide as its hint) and
 * brings the hint back when the text is emptied.
 */
public class ClearHintTextView extends AppCompatTextView {
    private CharSequence savedHint;
    /**
     * false while the TextView constructor runs: it sets the text before this class has kept the hint.
     */
    private boolean hintKept;

    public ClearHintTextView(Context context) {
        this(context, null);
    }

    public ClearHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        savedHint = getHint();
        hintKept = true;
        showHintIfEmpty();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (hintKept) {
            showHintIfEmpty();
        }
    }

    public void setHint(String hint) {
        savedHint = hint;
        showHintIfEmpty();
    }

    private void showHintIfEmpty() {
        super.setHint(TextUtils.isEmpty(getText()) ? savedHint : null);
    }
}
