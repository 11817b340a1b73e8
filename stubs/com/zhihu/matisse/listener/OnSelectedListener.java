/*
 * Stand-in for Matisse (com.zhihu.matisse.listener.OnSelectedListener), which no registry here
 * serves: told the whole selection each time the user changes it in the picker.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
