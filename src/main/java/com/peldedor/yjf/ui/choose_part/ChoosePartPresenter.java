/*
 * Loads the parts of a unit from one of two sources, depending on acceptanceProjectId. Both paths
 * deliver the list to the same view callback, loadDataResult.
 */
package com.peldedor.yjf.ui.choose_part;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.PartMgr;
import com.peldedor.yjf.model.dao.PartTabInfo;

import java.util.List;

public class ChoosePartPresenter extends BasePresenter<IChoosePartView> {

    public void loadData(Context ctx, long acceptanceProjectId, String unitId, List<Long> partIds) {
        // -1 is the value ChoosePartActivity stores when no acceptanceProjectId extra was passed.
        // In that case the parts come from PartMgr, looked up by unitId and the given partIds.
        if (-1 == acceptanceProjectId) {
            PartMgr.getInstance().getListFromIds(unitId, partIds, new ProgressSubscriber<List<PartTabInfo>>(new SubscriberOnNextListener<List<PartTabInfo>>() {

                @Override
                public void onNext(List<PartTabInfo> problemList) {
                    // Delivers only while hasView() reports an attached view.
                    if (hasView()) {
                        // 刷新界面
                        getView().loadDataResult(problemList);
                    }
                }
            }, ctx));
        } else {
            CommonMgr.getInstance().getList(PartTabInfo.class,
                    -1,
                    new ProgressSubscriber<List<PartTabInfo>>(new SubscriberOnNextListener<List<PartTabInfo>>() {

                        @Override
                        public void onNext(List<PartTabInfo> problemList) {
                            if (hasView()) {
                                // 刷新界面
                                getView().loadDataResult(problemList);
                            }
                        }
                    }, ctx),
                    new String[]{"buildingUnitId = ? and acceptanceProjectId = ?",
                            "" + unitId,
                            "" + acceptanceProjectId});
        }
    }

}
