// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferState (not served by any registry here).
package com.tencent.cos.xml.transfer;

/** Where an upload stands. */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
