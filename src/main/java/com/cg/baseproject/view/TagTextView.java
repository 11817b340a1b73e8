/*
 * Displays text with every occurrence of a tag string colored. The text, tag and color come either
 * from the tagContentText, tagText and tagColor attributes at inflation or from calls to
 * setSpecifiedTextsColor. Matches are found left to right without overlap, and each gets its own
 * ForegroundColorSpan.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.framework.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签文本控件
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagTextView);
        String text = a.getString(R.styleable.TagTextView_tagContentText);
        String tagText = a.getString(R.styleable.TagTextView_tagText);
        // Falls back to the red color resource when tagColor is absent.
        int tagColor = a.getColor(R.styleable.TagTextView_tagColor, getContext().getResources().getColor(R.color.red));
        a.recycle();

        setSpecifiedTextsColor(text, tagText, tagColor);
    }

    /**
     * 设置字符串中的某些文字为指定的颜色(标签颜色为默认红色)
     *
     * @param content
     * @param tags    即需要着色的字符
     */
    public void setSpecifiedTextsColor(String content, String tags) {
        setSpecifiedTextsColor(content, tags, getContext().getResources().getColor(R.color.red));
    }

    /**
     * 设置字符串中的某些文字为指定的颜色
     *
     * @param sourceText
     * @param tags       即需要着色的字符
     * @param tagsColor
     */
    public void setSpecifiedTextsColor(String sourceText, String tags, int tagsColor) {
        if (StringUtils.isEmpty(sourceText)) {
            setText("");
            return;
        }
        if (StringUtils.isEmpty(tags)) {
            setText(sourceText);
            return;
        }

        // Collects the start offset of each match within sourceText.
        List<Integer> indexList = new ArrayList<>();
        // During the loop this holds the offset in sourceText where the remaining search starts;
        // after the loop it is reset to the tag length.
        int tagLen = 0;
        if (StringUtils.isNotEmpty(tags)) {
            String s = sourceText;
            int index = 0;
            do {
                // The search runs only over the remainder, so the found index is relative to it
                // and is shifted by tagLen next. For example, sourceText abcab with tags ab gives
                // 0, then 1 in cab, shifted to 3; the spans then cover 0 to 2 and 3 to 5. Matches
                // never overlap: aaa with aa yields only 0.
                index = s.indexOf(tags);

                if (index != -1) {
                    index += tagLen;
                    indexList.add(index);
                    tagLen = index + tags.length();
                    s = sourceText.substring(tagLen);
                }
            } while (index != -1);
            tagLen = tags.length();
        }
        SpannableStringBuilder styledText = new SpannableStringBuilder(sourceText);
        for (Integer idx : indexList) {
            // A new span object is created per match, because one span instance can cover only a
            // single range.
            styledText.setSpan(new ForegroundColorSpan(tagsColor), idx, idx + tagLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(styledText);
    }

}
