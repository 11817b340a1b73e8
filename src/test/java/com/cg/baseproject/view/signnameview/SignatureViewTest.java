/*
 * Draws one horizontal stroke on a SignatureView with synthetic touch events, then reads pixels of
 * the bitmap it exports before and after clear, and the order of its listener callbacks.
 * GraphicsMode NATIVE makes Robolectric draw into real bitmaps, which the pixel checks need.
 */
package com.cg.baseproject.view.signnameview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureViewTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One pointer at (x, y) with no meta state; the event is pooled, so it is recycled once
        // dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theSavedBitmapHoldsTheStrokeUntilCleared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignatureView pad = new SignatureView(activity);
        activity.setContentView(pad);
        // Exact 200 by 100 sizes give the exported bitmap a known width and keep every touch point
        // inside it.
        pad.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 200, 100);
        List<String> events = new ArrayList<>();
        pad.setOnSignedListener(new SignatureView.OnSignedListener() {
            @Override
            public void onSigned() {
                events.add("signed");
            }

            @Override
            public void onClear() {
                events.add("clear");
            }
        });

        // Down at x 20, move to 100, up at 180, all at y 50: the line passes (100, 50) and leaves
        // (100, 10), 40 px above, untouched.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 50);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 50);
        touch(pad, MotionEvent.ACTION_UP, 180, 50);
        // Taken before clear, so this bitmap still holds the stroke.
        Bitmap signed = pad.getSignatureBitmap();
        pad.clear();
        Bitmap cleared = pad.getSignatureBitmap();

        assertEquals(200, signed.getWidth());
        // A black stroke on a white background.
        assertEquals(Color.BLACK, signed.getPixel(100, 50));
        assertEquals(Color.WHITE, signed.getPixel(100, 10));
        assertEquals(Color.WHITE, cleared.getPixel(100, 50));
        // One "signed" from the stroke, then one "clear"; List.of needs Java 9 or later.
        assertEquals(List.of("signed", "clear"), events);
    }
}
