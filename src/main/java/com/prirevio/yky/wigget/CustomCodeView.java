/*
 * Turns an EditText into a six-box SMS code entry. The constructor limits input to six digits and
 * hides the cursor and background. onDraw paints the boxes and digits from getText on each draw,
 * so the text is the only state and typing or setText both show up in the boxes.
 */
package com.prirevio.yky.wigget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SMS code input: one box per digit (6), each showing its typed digit; the box to be typed next
 * is drawn in the accent colour. The code is the view's text.
 */
public class CustomCodeView extends AppCompatEditText {

    public static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public CustomCodeView(Context context) {
        this(context, null);
    }

    public CustomCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        // scaledDensity makes the digit size follow the user's font scale, while the box stroke
        // uses plain density.
        digitPaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setColor(Color.parseColor("#31415F"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the EditText's own text is never painted; only the boxes
        // and digits below appear.
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        // The box side is the smaller of the width share and the height less one stroke; at
        // density 1, width 360 and height 50 give min((360-40)/6, 49) = 49.
        float size = Math.min((getWidth() - gap * (LENGTH - 1)) / LENGTH, getHeight() - density);
        // Centres the row: (360 - 6*49 - 40)/2 = 13.
        float left = (getWidth() - size * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        String code = String.valueOf(getText());
        for (int i = 0; i < LENGTH; i++) {
            box.set(left, top, left + size, top + size);
            // The box at index code.length is the next to type, so once all six are filled no box
            // is highlighted.
            boxPaint.setColor(Color.parseColor(i == code.length() && isFocused() ? "#3D80FC" : "#C9D0DD"));
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < code.length()) {
                float baseline = box.centerY() - (digitPaint.descent() + digitPaint.ascent()) / 2;
                canvas.drawText(code.substring(i, i + 1), box.centerX(), baseline, digitPaint);
            }
            left += size + gap;
        }
    }
}
