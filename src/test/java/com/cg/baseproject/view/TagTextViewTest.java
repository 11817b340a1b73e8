/*
 * Inflates a list row in Robolectric and checks that TagTextView colours every occurrence of a tag
 * in its text with the default red, read through a resource class that must give the same id as
 * the app's.
 */
package com.cg.baseproject.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The given R classes' numbers are pinned: TagTextView reads its default tag colour through com.prirevio.framework.res.R. */
@RunWith(RobolectricTestRunner.class)
public class TagTextViewTest {

    @Test
    public void tagsTakeTheRedOfTheResourcesThroughTheGivenR() {
        Application app = RuntimeEnvironment.getApplication();
        View item = LayoutInflater.from(app).inflate(com.prirevio.cjspro.R.layout.layout_paywork_item, null);
        TagTextView title = item.findViewById(com.prirevio.cjspro.R.id.tvTitle);

        // "abab" holds the tag "ab" twice without overlap, at 0 and 2, so two spans are expected
        // and the second starts at index 2.
        title.setSpecifiedTextsColor("abab", "ab");

        Spanned text = (Spanned) title.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // The colour is compared as one ARGB int, full alpha included.
        assertEquals(0xFFFD5050, spans[0].getForegroundColor());
        assertEquals(2, text.getSpanStart(spans[1]));
        assertEquals(com.prirevio.yky.R.color.red, com.prirevio.framework.res.R.color.red);
    }
}
