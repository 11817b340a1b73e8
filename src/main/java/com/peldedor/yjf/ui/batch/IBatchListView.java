/*
 * Callbacks BatchListPresenter uses to return fetch completion, loaded batches, sync outcome and
 * sync progress to the screen.
 */
package com.peldedor.yjf.ui.batch;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.BatchTabInfo;

import java.util.List;

interface IBatchListView extends BaseUiView {

    //网络请求成功
    void requestResult();

    //加载成功
    void loadResult(List<BatchTabInfo> infos);

    void downLoadResult(Boolean isSuccess, String errorMsg);

    void upLoadProgress(boolean isUpLoad, int progress);


}
