/*
 * Compound view that inflates an EditText and a counter TextView into itself. It caps input at
 * countNum characters with a length filter and refreshes the counter after every text change.
 * Setters forward to the inner EditText, so watchers and touch listeners added here see its
 * events.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevio.framework.res.R;

/**
 * Multi-line input limited to countNum characters, with a "typed/limit" counter below it.
 */
public class CountEditView extends LinearLayout {
    private final EditText etContent;
    private final TextView tvCount;
    private final int countNum;

    public CountEditView(Context context) {
        this(context, null);
    }

    public CountEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountEditView);
        // When the attribute is absent the limit is 200, so the counter starts as "0/200".
        countNum = a.getInt(R.styleable.CountEditView_countNum, 200);
        String hint = a.getString(R.styleable.CountEditView_myHintText);
        // 0 means no background attribute was given, and the view keeps its current background.
        int background = a.getResourceId(R.styleable.CountEditView_cevBg, 0);
        a.recycle();

        // The views are inflated after the attributes are read; the lines below need both inner
        // views.
        LayoutInflater.from(context).inflate(R.layout.layout_my_editview, this);
        etContent = findViewById(R.id.et_my);
        tvCount = findViewById(R.id.tv_edit_count);
        if (background != 0) {
            setBackgroundResource(background);
        }
        etContent.setHint(hint);
        // The filter also cuts text set from code, so the counter never shows more than the limit.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(countNum)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // Called once so the counter is correct before any typing.
        showCount();
    }

    private void showCount() {
        tvCount.setText(etContent.length() + "/" + countNum);
    }

    public void setHintText(String hint) {
        etContent.setHint(hint);
    }

    public void setContentText(String text) {
        etContent.setText(text);
        // The cursor goes after the last character; the length is within the limit because the
        // filter has already cut the text.
        etContent.setSelection(etContent.length());
    }

    public void setText(String text) {
        setContentText(text);
    }

    public String getText() {
        return etContent.getText().toString();
    }

    public void addTextChangeListener(TextWatcher watcher) {
        etContent.addTextChangedListener(watcher);
    }

    public void setEditTextTouchListener(OnTouchListener listener) {
        etContent.setOnTouchListener(listener);
    }
}
