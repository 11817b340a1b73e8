/*
 * Stand-in for Doodle (cn.hzw.doodle.DoodleTouchDetector), which no registry here serves: turns a
 * DoodleView's touches into strokes for its gesture listener. A finger that moves past the touch
 * slop draws a stroke; one that lifts without moving that far makes a dot. Touches with more than
 * one finger draw nothing.
 */
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class DoodleTouchDetector {
    private final DoodleOnTouchGestureListener listener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean scrolling;
    private boolean cancelled;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                scrolling = false;
                cancelled = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (scrolling) {
                    listener.onScrollEnd();
                }
                scrolling = false;
                cancelled = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (cancelled) {
                    return true;
                }
                if (!scrolling && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    listener.onScrollBegin(downX, downY);
                }
                if (scrolling) {
                    listener.onScroll(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (scrolling) {
                    listener.onScroll(event.getX(), event.getY());
                    listener.onScrollEnd();
                } else if (!cancelled) {
                    listener.onSingleTapUp(event.getX(), event.getY());
                }
                scrolling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    listener.onScrollEnd();
                }
                scrolling = false;
                return true;
            default:
                return true;
        }
    }
}
