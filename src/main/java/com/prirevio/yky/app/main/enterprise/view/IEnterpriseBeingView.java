package com.prirevio.yky.app.main.enterprise.view;

import com.prirevio.yky.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.yky.app.main.main.setdefaultenterprise.ISetDefaultEnterpriseView;

/**
 * The user's enterprises to enter, plus joining one by invite code or scanned code.
 */
public interface IEnterpriseBeingView extends ISetDefaultEnterpriseView {

    void joinSuccess();

    /**
     * The enterprise of a scanned code, to confirm joining it.
     */
    void onScanEnterpriseInfo(EnterpriseInto enterprise);
}
