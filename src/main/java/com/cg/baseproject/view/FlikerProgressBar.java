/*
 * Custom View that draws a rounded outline, a rounded fill whose width follows progress, and a
 * centred label. setProgress clamps and stores the value, then requests a redraw. onDraw derives
 * the colour, the fill width and the label from that value on every frame, reusing one RectF and
 * three Paints.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prirevio.framework.res.R;

/**
 * Rounded bar filled to the progress (0 to 100) with the percentage on it; at 100 it turns to the stop colour and
 * reads "完成".
 */
public class FlikerProgressBar extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int loadingColor;
    private final int stopColor;
    private final float borderWidth;
    private final float radius;
    private float progress;

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlikerProgressBar);
        loadingColor = a.getColor(R.styleable.FlikerProgressBar_loadingColor, 0xFF4C64FE);
        stopColor = a.getColor(R.styleable.FlikerProgressBar_stopColor, 0xFF0BDB85);
        // Defaults are a 1dp border, a 4dp radius and 12sp text, each converted to pixels with the
        // display's density or scaled density.
        borderWidth = a.getDimension(R.styleable.FlikerProgressBar_borderWidth, density);
        radius = a.getDimension(R.styleable.FlikerProgressBar_radius, 4 * density);
        float textSize = a.getDimension(R.styleable.FlikerProgressBar_textSize, 12 * getResources().getDisplayMetrics().scaledDensity);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        // For example, 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = progress >= 100 ? stopColor : loadingColor;
        // The stroke is centred on the rect's edge, so insetting by half its width keeps the whole
        // border inside the view.
        float half = borderWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        borderPaint.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        fillPaint.setColor(color);
        // The fill covers the inner width times progress. For example, width 200, border 2 and
        // progress 25 give right = 1 + 198 * 25 / 100 = 50.5.
        rect.right = half + (getWidth() - borderWidth) * progress / 100;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        // Past 50 the fill reaches the centre where the label sits, so the label turns white;
        // otherwise it uses the bar colour.
        textPaint.setColor(progress > 50 ? 0xFFFFFFFF : color);
        // The cast drops the fraction, so 99.9 reads "99%".
        String text = progress >= 100 ? "完成" : (int) progress + "%";
        // ascent is negative, so subtracting half of descent plus ascent centres the glyphs. For
        // example, height 40, ascent -30 and descent 8 give a baseline of 20 + 11 = 31.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
