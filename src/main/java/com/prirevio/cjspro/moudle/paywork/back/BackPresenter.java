/*
 * Applies a return action to a list of questions and saves them through QuesCacheMgr. uploadData
 * stamps every question with the reason, note, current time, operateType 11 and isChange 1, and
 * logs the list before and after the edit. It then sets the batch's load state to 2 and calls
 * updateQuestionInfo; the ProgressSubscriber's onNext forwards the Boolean result to
 * IBackView.uploadResult while a view is attached.
 */
package com.prirevio.cjspro.moudle.paywork.back;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.controler.QuesCacheMgr;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.List;

public class BackPresenter extends BasePresenter<IBackView> {
    public void uploadData(Context mContext,int batchType,List<QuestionInfo> questionInfos, String reason, String intro) {
        XLog.d("【承建商协同】-->退回[入库前]"+"\nbatchType = "+batchType+"\nquestionInfos = " + new Gson().toJson(questionInfos) + "\nreason = "+reason+"\nintro = "+intro);
        // For an empty list it returns without any callback, so the view never gets uploadResult
        // and stays open.
        if(ListUtils.isEmpty(questionInfos)) return;
        // Edits the caller's objects in place rather than copies.
        for(QuestionInfo info: questionInfos){
            info.endContent = reason;
            info.backRemark = intro;
            info.operateTime = DateUtils.getCurrentTimeMillis();
            info.operateType = 11;
            info.isChange = 1;
        }
        XLog.d("【承建商协同】-->退回[准备入库]"+"\nbatchType = "+batchType+"\nquestionInfos = " + new Gson().toJson(questionInfos) + "\nreason = "+reason+"\nintro = "+intro);
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","验房模块","问题退回页面","退回参数： batchType = "+batchType + "\nquestionInfos = " + new Gson().toJson(questionInfos) + "\nreason = "+reason+"\nintro = "+intro);

        // The load state is set before the update finishes, whatever its outcome.
        LoadMgr.getInstance().setLoadState(batchType, 2);
        QuesCacheMgr.getInstance().updateQuestionInfo(questionInfos, new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {

            @Override
            public void onNext(Boolean data) {
                // Skips the callback when the activity has already detached from the presenter.
                if(hasView()){
                    getView().uploadResult(data);
                    XLog.d("【承建商协同】-->退回[入库"+ data +"]");
                }
            }
        }, mContext));
    }
}
