package com.peldedor.yjf.widget;

import android.content.Context;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

/**
 * Lets a GIF be chosen only when it is at least minWidth x minHeight and at most maxSize bytes; other
 * pictures pass.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public String filter(Context context, Item item) {
        if (!"image/gif".equals(item.mimeType)) {
            return null;
        }
        if (item.width < minWidth || item.height < minHeight || item.size > maxSize) {
            return "动图须不小于" + minWidth + "x" + minHeight + "，不大于" + maxSize / K / K + "M";
        }
        return null;
    }
}
