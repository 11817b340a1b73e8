/*
 * Stand-in for Doodle (cn.hzw.doodle.IDoodleListener), which no registry here serves: onReady
 * once the DoodleView has its size, onSaved with the picture and its drawing when save is called.
 */
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
