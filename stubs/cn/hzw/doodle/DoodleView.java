/*
 * Stand-in for Doodle (cn.hzw.doodle.DoodleView), which no registry here serves: shows a picture
 * fitted and centred in the view, and the strokes drawn over it through its touch detector, kept
 * in the picture's own coordinates. undo removes the last stroke; save draws the strokes onto a
 * copy of the picture at its full size and hands that to the listener's onSaved.
 */
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends FrameLayout implements IDoodle {
    private static class Stroke {
        final Path path = new Path();
        final int color;
        final float width;
        boolean dot = true;
        float startX;
        float startY;

        Stroke(int color, float width) {
            this.color = color;
            this.width = width;
        }
    }

    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DoodleTouchDetector touchDetector;
    private DoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private DoodleColor color = new DoodleColor(0xFFFF0000);
    private float size = 10;
    private Stroke current;
    private boolean ready;
    private float scale = 1;
    private float offsetX;
    private float offsetY;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        setWillNotDraw(false);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setDefaultTouchDetector(DoodleTouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    @Override
    public void setPen(DoodlePen pen) {
        // The pen is kept but never read, so every touch draws a brush stroke; in Doodle the pen
        // decides what a touch makes.
        this.pen = pen;
    }

    @Override
    public void setShape(DoodleShape shape) {
        // The shape is kept but never read either, so strokes are always freehand; Doodle also
        // draws lines, arrows, circles and rectangles by shape.
        this.shape = shape;
    }

    @Override
    public void setColor(DoodleColor color) {
        this.color = color;
    }

    /** The stroke width as seen on the screen. */
    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    @Override
    public void save() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(result));
        listener.onSaved(this, result, this::invalidate);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && width > 0 && height > 0) {
            scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            offsetX = (width - bitmap.getWidth() * scale) / 2;
            offsetY = (height - bitmap.getHeight() * scale) / 2;
        }
        if (!ready && width > 0 && height > 0) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        drawStrokes(canvas);
        canvas.restore();
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            strokePaint.setColor(stroke.color);
            strokePaint.setStrokeWidth(stroke.width);
            if (stroke.dot) {
                strokePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(stroke.startX, stroke.startY, stroke.width / 2, strokePaint);
            } else {
                strokePaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(stroke.path, strokePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDetector != null) {
            return touchDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    void beginStroke(float viewX, float viewY) {
        current = new Stroke(color.getColor(), size / scale);
        current.startX = toPictureX(viewX);
        current.startY = toPictureY(viewY);
        current.path.moveTo(current.startX, current.startY);
        strokes.add(current);
        invalidate();
    }

    void continueStroke(float viewX, float viewY) {
        if (current == null) {
            return;
        }
        current.path.lineTo(toPictureX(viewX), toPictureY(viewY));
        current.dot = false;
        invalidate();
    }

    void endStroke() {
        current = null;
    }

    private float toPictureX(float viewX) {
        return (viewX - offsetX) / scale;
    }

    private float toPictureY(float viewY) {
        return (viewY - offsetY) / scale;
    }
}
