/*
 * Image view that clips its drawing to a shape rebuilt on every draw from its padded bounds. The
 * shape is either a circle whose diameter is the smaller side, centred in those bounds, or a
 * rounded rectangle with the given radius. The type and the radius are set only from XML
 * attributes.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cg.baseproject.R;

/**
 * ImageView clipped to rounded corners (type round) or to a circle (type circle).
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Values of the type attribute; any value other than 0 draws the rounded rectangle.
     */
    private static final int TYPE_CIRCLE = 0;
    private static final int TYPE_ROUND = 1;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int type;
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        float defaultRadius = 4 * getResources().getDisplayMetrics().density;
        // rivRadius takes precedence over radius; when neither is set, the radius is 4dp.
        radius = a.getDimension(R.styleable.RoundImageView_rivRadius,
                a.getDimension(R.styleable.RoundImageView_radius, defaultRadius));
        type = a.getInt(R.styleable.RoundImageView_type, TYPE_ROUND);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (type == TYPE_CIRCLE) {
            // For example, a 100 by 60 content area gives a circle of radius 30 at its centre.
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        // Saving and restoring around the clip confines it to the image's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
