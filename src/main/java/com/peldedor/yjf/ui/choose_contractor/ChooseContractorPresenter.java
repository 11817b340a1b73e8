/*
 * Loads the contractor or rectifier entries of a building unit whose name contains the keyword. It
 * calls CommonMgr.getList with a where clause and its arguments, then hands the list to the
 * attached view.
 */
package com.peldedor.yjf.ui.choose_contractor;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;

import java.util.List;

public class ChooseContractorPresenter extends BasePresenter<IChooseContractorView> {

    public void loadData(Context ctx, String unitId, String keyWord) {
        // Wraps the keyword for a SQL LIKE match: "abc" becomes "%abc%", and an empty keyword
        // becomes "%%", which matches every non-null name.
        keyWord = "%" + keyWord + "%";
        CommonMgr.getInstance().getList(BusContractorTabInfo.class,
                -1,
                new ProgressSubscriber<List<BusContractorTabInfo>>(new SubscriberOnNextListener<List<BusContractorTabInfo>>() {
                    /***
                     * 成功后的回调方法
                     * @param userTabInfos
                     */
                    @Override
                    public void onNext(List<BusContractorTabInfo> userTabInfos) {
                        // The result is delivered and logged only while hasView() reports an
                        // attached view; otherwise it is dropped.
                        if (hasView()) {
                            getView().loadResult(userTabInfos);
                            XLog.d("优交付-->【选择承建商/选择整改人】数据 loadData 【" + new Gson().toJson(userTabInfos) + "】");
                        }
                    }
                }, ctx),
                new String[]{"buildingUnitId = ? and name like ?",
                        "" + unitId,
                        keyWord});

    }

}
