/*
 * Stand-in for Luban (top.zibin.luban.OnCompressListener, the form whose callbacks carry the
 * file's index), which no registry here serves. All three are called on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(int index, File file);

    void onError(int index, Throwable e);
}
