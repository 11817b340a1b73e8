/*
 * Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy), which no registry here
 * serves: where a photo taken from the picker would go (public storage or not, and the
 * FileProvider authority). The stand-in picker has no camera entry, so it only keeps them.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
