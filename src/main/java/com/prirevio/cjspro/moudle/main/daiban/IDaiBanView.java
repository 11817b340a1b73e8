/*
 * Declares the callbacks DaiBanFragment receives: permissions, per-batchType question counts,
 * data-state changes, database-preparation completion, the download outcome and download progress.
 */
package com.prirevio.cjspro.moudle.main.daiban;

import com.prirevio.cjspro.common.base.BaseUiView;
import com.prirevio.cjspro.common.model.UserPermisionInfo;

public interface IDaiBanView extends BaseUiView {

    void requestPermisionResult(boolean success, UserPermisionInfo permision);

    void getQuesCountResult(int batchType, String count);

    void checkDataUpdataResult(int batchType);

    void transLateDataBaseResult(int batchType);

    void downLoadResult(Boolean aBoolean, String content, int batchType);

    void showLoadProgress(int progress);
}
