/*
 * Stand-in for Matisse (com.zhihu.matisse.filter.Filter), which no registry here serves: a rule
 * the picker asks before it lets the user choose an item.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {
    /** Bytes in a kilobyte, for sizes given to filters. */
    public static final int K = 1024;

    /** Why item can't be chosen, shown to the user; null when it can. */
    public abstract String filter(Context context, Item item);
}
