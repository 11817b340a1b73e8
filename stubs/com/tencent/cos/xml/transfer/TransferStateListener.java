// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferStateListener (not served by any registry here).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
