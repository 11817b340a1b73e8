// Stand-in for Tencent COS's com.tencent.cos.xml.listener.CosXmlResultListener (not served by any registry here).
package com.tencent.cos.xml.listener;

public interface CosXmlResultListener {
    /** accessUrl: where the stored object can be read. */
    void onSuccess(String accessUrl);

    void onFail(Exception exception);
}
