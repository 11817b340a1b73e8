/*
 * In onInterceptTouchEvent it decides whether a vertical drag belongs to the frame rather than to
 * its first child. In onTouchEvent it then moves that child by half the drag, and on lift it
 * starts a refresh or a load more if the drag reached the trigger distance. The refreshing and
 * loadingMore flags block new pulls until finishRefresh or finishRefreshLoadMore is called. The
 * two progress wheels are added after inflation, so the content has to be the first child declared
 * in the layout.
 */
package com.cg.baseproject.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh frame around its content: pulling the content down from its top refreshes, and with load more on,
 * pulling it up at its end loads more. A spinning wheel shows at the top (bottom) until finishRefresh
 * (finishRefreshLoadMore).
 */
public class MaterialRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private final ProgressBar headerProgress;
    private final ProgressBar footerProgress;
    private MaterialRefreshListener listener;
    private boolean isLoadMore;
    /**
     * Set on release and cleared only by finishRefresh; while it is true, canPull refuses every
     * drag.
     */
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    /**
     * Signed drag of the current gesture in pixels, positive downward, reset on each DOWN and at
     * the end of the gesture.
     */
    private float pulled;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A pull of 64 dp in pixels: at density 2 that is 128 px, and because the content follows
        // at half, it shows 64 px of travel.
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
        headerProgress = newProgress(context);
        footerProgress = newProgress(context);
    }

    private static ProgressBar newProgress(Context context) {
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        return progress;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The wheels are added after the inflated children, so index 0 stays the content and the
        // wheels are drawn on top. The parent check stops a wheel from being added a second time.
        addProgress(headerProgress, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addProgress(footerProgress, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private void addProgress(ProgressBar progress, int gravity) {
        if (progress.getParent() == null) {
            addView(progress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public void finishRefresh() {
        refreshing = false;
        headerProgress.setVisibility(GONE);
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footerProgress.setVisibility(GONE);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Whether the view, or a shown view inside it, can still scroll that way (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction) {
        // Recurses into each visible child, because a list wrapped in a plain layout reports no
        // scrolling of its own; any child that can still scroll blocks the pull.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * dy is the drag since DOWN. With touchSlop 16, dy 10 claims nothing, dy 20 claims the touch
     * only if the content is at its top, and dy -20 claims it only with load more on and the
     * content at its end.
     */
    private boolean canPull(float dy) {
        View content = content();
        if (content == null || refreshing || loadingMore) {
            return false;
        }
        if (dy > touchSlop) {
            return !canScroll(content, -1);
        }
        return isLoadMore && dy < -touchSlop && !canScroll(content, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both handlers set downY, because which of them sees DOWN depends on whether a
                // child takes the touch.
                downY = event.getY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the child, and the following
                // MOVE events reach onTouchEvent measured from the same downY.
                return canPull(event.getY() - downY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulled = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // An upward drag counts only when load more is on; otherwise it is clamped to 0 so
                // the content doesn't follow the finger up.
                pulled = dy > 0 || isLoadMore ? dy : 0;
                if (content != null) {
                    // Half the drag works as resistance: a 200 px pull moves the content by 100
                    // px.
                    content.setTranslationY(pulled / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                // Only a real lift can trigger; a cancelled gesture just puts the content back.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    release();
                }
                pulled = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release() {
        // The refresh check comes first: a downward pull of at least triggerDistance shows the top
        // wheel and calls the listener once, since refreshing stays true until finishRefresh.
        if (pulled >= triggerDistance && !refreshing) {
            refreshing = true;
            headerProgress.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (isLoadMore && pulled <= -triggerDistance && !loadingMore) {
            loadingMore = true;
            footerProgress.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onRefreshLoadMore(this);
            }
        }
    }
}
