/*
 * Queries the check items of a unit and part that match a keyword, and forwards the list to the
 * view only while it is still attached.
 */
package com.peldedor.yjf.ui.choosechecklist;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CheckListMgr;
import com.peldedor.yjf.model.dao.CheckListInfo;

import java.util.List;

public class ChooseCheckListPresenter extends BasePresenter<IChooseCheckListView> {
    public void loadData(Context context, String unitId, Long partId,String keyWord) {
        // The keyword is wrapped in % on both sides, so "wall" becomes "%wall%" and the default
        // empty keyword becomes "%%".
        String keywordStr = "%"+keyWord+"%";
        CheckListMgr.getInstance().getListFromIds(
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<List<CheckListInfo>>() {
                            @Override
                            public void onNext(List<CheckListInfo> checkListInfos) {
                                if (hasView()){
                                    getView().loadResult(checkListInfos);
                                }
                            }
                        }, context), unitId, partId,keywordStr);
    }
}
