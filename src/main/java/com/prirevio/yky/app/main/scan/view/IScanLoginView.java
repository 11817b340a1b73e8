package com.prirevio.yky.app.main.scan.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.scan.entity.ScanResult;

/**
 * Signing a PC in by a scanned code: the code as the server knows it, then the confirmation.
 */
public interface IScanLoginView extends BaseView {

    void onScanResult(ScanResult result);

    void loginSuccess();
}
