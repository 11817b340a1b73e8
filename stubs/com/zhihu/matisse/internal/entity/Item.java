/*
 * Stand-in for Matisse (com.zhihu.matisse.internal.entity.Item), which no registry here serves:
 * one picture or video the picker offers, as its filters see it.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final Uri uri;
    public final String path;
    public final String mimeType;
    public final int width;
    public final int height;
    /** In bytes. */
    public final long size;

    public Item(Uri uri, String path, String mimeType, int width, int height, long size) {
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.size = size;
    }
}
