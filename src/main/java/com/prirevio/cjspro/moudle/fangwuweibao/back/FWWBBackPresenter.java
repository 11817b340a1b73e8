/*
 * Applies a send-back to a list of question records and stores the change. Every record is stamped
 * with the reason and remark, status BUILDER_BACK (11), isChange 1 and the current time; the list
 * is logged, and the update goes through FWWBQuesMgr. The Boolean result reaches the view only if
 * a view is still attached.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.back;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.FWWBQuesMgr;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.moudle.fangwuweibao.model.FWWBQuesState;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.List;

public class FWWBBackPresenter extends BasePresenter<IFWWBBackView> {

    public void uploadData(Context context, List<FWWBQuestionInfo> infos, String reason, String intro) {
        // This log is written before the empty check, so it also records calls that do nothing.
        XLog.d("【承建商协同--房屋维保】-->退回[入库前]\n" +
                "questionInfos = " + new Gson().toJson(infos) + "\n" +
                "reason = " + reason + "\n" +
                "intro = " + intro);
        // An empty list returns here without calling the view, so the screen shows no toast at
        // all.
        if (ListUtils.isEmpty(infos)) {
            return;
        }
        // Changes the caller's objects directly, so the activity's list already holds the new
        // values before the save finishes.
        for (FWWBQuestionInfo info : infos) {
            info.backReason = reason;
            info.backRemark = intro;
            info.operateType = FWWBQuesState.BUILDER_BACK.getStatus();
            info.isChange = 1;
            info.operateTime = DateUtils.getCurrentTimeMillis();
        }
        XLog.d("【承建商协同--房屋维保】-->退回[准备入库]\n" +
                "questionInfos = " + new Gson().toJson(infos) + "\n" +
                "reason = " + reason + "\n" +
                "intro = " + intro);
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "退回页面",
                "确认退回，上传参数：questionInfos = " + new Gson().toJson(infos) + "\n" +
                        "reason = " + reason + "\n" +
                        "intro = " + intro);
        // Set before the update is sent, whereas the pass-work screen sets the same state only
        // after a successful save.
        LoadMgr.getInstance().setLoadState(5, 2);
        FWWBQuesMgr.getInstance().updateQuestionInfo(infos, new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                // The hasView check stops the callback from reaching a screen that has already
                // been detached.
                if (hasView()) {
                    getView().uploadResult(data);
                    XLog.d("【承建商协同--房屋维保】-->退回[入库" + data + "]");
                }
            }
        }, context));
    }
}
