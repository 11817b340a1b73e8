// Stand-in for Tencent COS's com.tencent.cos.xml.listener.CosXmlProgressListener (not served by any registry here).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    /** Bytes sent so far of target. */
    void onProgress(long complete, long target);
}
