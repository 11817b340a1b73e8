/*
 * Signature pad. Touches add line segments to one Path, which onDraw and getSignatureBitmap both
 * paint with the same Paint. Width and colour come from XML attributes, defaulting to 3dp and 7dp
 * and black. An optional listener hears of each lifted stroke (onSigned) and of clear (onClear).
 */
package com.cg.baseproject.view.signnameview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prirevio.framework.res.R;

/**
 * Pad to sign on with a finger. The strokes are kept as paths; getSignatureBitmap draws them on white.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private OnSignedListener listener;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default widths are given in dp and turned into pixels through the screen density.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignatureView);
        float minWidth = a.getDimension(R.styleable.SignatureView_minWidth, 3 * density);
        float maxWidth = a.getDimension(R.styleable.SignatureView_maxWidth, 7 * density);
        int penColor = a.getColor(R.styleable.SignatureView_penColor, Color.BLACK);
        a.recycle();
        paint.setColor(penColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // One fixed width, midway between min and max: with the defaults on a density-2 screen, (6
        // + 14) / 2 = 10 px.
        paint.setStrokeWidth((minWidth + maxWidth) / 2);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled pad ignores touches, so they can go to its parents.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over a drag in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // moveTo starts a new sub-path, so separate strokes are not joined.
                path.moveTo(x, y);
                // A tap alone leaves a dot.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The points that were batched into this event since the last one are added first,
                // so a fast stroke follows the finger instead of cutting corners.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Reported after every lifted stroke, not once per signature.
                if (listener != null) {
                    listener.onSigned();
                }
                break;
            default:
                // Other actions, ACTION_CANCEL among them, are not handled, and no redraw is asked
                // for.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void clear() {
        // Clearing the path removes all strokes at once.
        path.reset();
        invalidate();
        if (listener != null) {
            listener.onClear();
        }
    }

    /**
     * The view's size, white, with what was drawn.
     */
    public Bitmap getSignatureBitmap() {
        // Each side is at least 1 because createBitmap rejects a size of 0, so before layout the
        // result is a 1×1 white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public interface OnSignedListener {
        void onSigned();

        void onClear();
    }
}
