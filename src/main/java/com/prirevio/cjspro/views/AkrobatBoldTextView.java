/*
 * A TextView that loads the bundled Akrobat-Bold font from the app's assets in each of its three
 * constructors, so both XML inflation and creation in code show that font. Each new instance reads
 * the font file again.
 */
package com.prirevio.cjspro.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p>描述：使用 Akrobat-Bold 字体的 TextView </p>
 */
public class AkrobatBoldTextView extends AppCompatTextView {

    public AkrobatBoldTextView(Context context) {
        super(context);
        // Set after super(), so the asset font replaces any typeface the XML attributes or style
        // applied.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Akrobat-Bold.ttf"));
    }

    public AkrobatBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Akrobat-Bold.ttf"));
    }

    public AkrobatBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Akrobat-Bold.ttf"));
    }
}
