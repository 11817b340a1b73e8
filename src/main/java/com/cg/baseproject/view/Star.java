/*
 * Horizontal LinearLayout that creates starsNum ImageViews in its constructor, with a gap of
 * starDistance before each star except the first. Each star's click handler captures its 1-based
 * position and goes through setMark. setMark clamps the mark and repaints every star, filling
 * those whose index is below the mark.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirevio.framework.res.R;

/**
 * A row of stars showing a mark from 0 to starsNum. While enabled and clickable, tapping the n-th star sets the
 * mark to n and tells the listener.
 */
public class Star extends LinearLayout {
    private final int starsNum;
    private final boolean starClickable;
    private int mark;
    private OnStarChangeListener listener;

    public Star(Context context) {
        this(context, null);
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Star);
        starsNum = a.getInt(R.styleable.Star_starsNum, 5);
        starClickable = a.getBoolean(R.styleable.Star_starClickable, true);
        // Star size defaults to 20dp and the gap to 5dp, each cast to whole pixels.
        int width = a.getDimensionPixelSize(R.styleable.Star_starWidth, (int) (20 * density));
        int height = a.getDimensionPixelSize(R.styleable.Star_starHeight, (int) (20 * density));
        int distance = a.getDimensionPixelSize(R.styleable.Star_starDistance, (int) (5 * density));
        a.recycle();
        for (int i = 0; i < starsNum; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(width, height);
            lp.leftMargin = i == 0 ? 0 : distance;
            // Each lambda keeps its own position, so tapping child i sets the mark to i + 1.
            final int value = i + 1;
            star.setOnClickListener(v -> {
                // Checked at tap time, so disabling the view later also stops changes;
                // starClickable is fixed from XML.
                if (isEnabled() && starClickable) {
                    setMark(value);
                    if (listener != null) {
                        // The listener hears only taps, never setMark calls from code, and it
                        // receives the clamped mark.
                        listener.onStarChange(mark);
                    }
                }
            });
            addView(star, lp);
        }
        // Starts with every star empty.
        setMark(0);
    }

    public void setMark(int mark) {
        // With 5 stars, 7 becomes 5 and -1 becomes 0; a mark of 3 fills children 0, 1 and 2.
        this.mark = Math.max(0, Math.min(mark, starsNum));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < this.mark ? R.mipmap.star_true : R.mipmap.star);
        }
    }

    public int getMark() {
        return mark;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null removes it.
     */
    public void setStarChangeLister(OnStarChangeListener listener) {
        this.listener = listener;
    }

    public interface OnStarChangeListener {
        void onStarChange(int mark);
    }
}
