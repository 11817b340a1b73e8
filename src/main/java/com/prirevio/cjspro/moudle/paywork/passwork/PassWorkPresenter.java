/*
 * Marks one question as fixed and saves it through QuesCacheMgr. saveData sets operateType 12,
 * isChange 1, the operate and complete times, status FAXED and the current user's name as
 * completeName. It derives a file name for each after-fix image path and stores the paths and
 * names on the question. It then forwards the Boolean result of updateQuestionInfo to
 * IPassWorkView.saveResult.
 */
package com.prirevio.cjspro.moudle.paywork.passwork;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.FileUtils;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.QuesCacheMgr;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

class PassWorkPresenter extends BasePresenter<IPassWorkView> {

    public PassWorkPresenter() {}

    public void saveData(Context mContext, QuestionInfo quesInfo, List<String> completeImageHttpUrl) {
        // A null question returns without a callback, so the screen stays open.
        if(quesInfo == null) return;
        quesInfo.operateType = 12;
        quesInfo.isChange = 1;
        quesInfo.operateTime = DateUtils.getCurrentTimeMillis();
        quesInfo.status = QuesState.FAXED.getStatus();
        quesInfo.completeTime = DateUtils.getCurrentTimeMillis();
        quesInfo.completeName = UserMgr.getInstance().getUserInfo().userInfo.busUserName;
        List<String> completeImageNames = new ArrayList<>();
        // Builds one name per path in the same order, so index i in both lists refers to the same
        // image.
        for(int i=0;i<completeImageHttpUrl.size();i++){
            completeImageNames.add(FileUtils.getFileName(completeImageHttpUrl.get(i)));
        }
        // The same path list is given as both the completed-image URLs and the local pass-image
        // paths.
        quesInfo.setCompleteImageHttpUrl(completeImageHttpUrl);
        quesInfo.setPassImageLocalPath(completeImageHttpUrl);
        quesInfo.setPassImageNames(completeImageNames);
        XLog.d("承建商协同--->"+",验房通过点击确认: "+ JsonHelper.toJson(quesInfo));
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","验房模块","确认整改页面","提交参数："+ JsonHelper.toJson(quesInfo));
        QuesCacheMgr.getInstance().updateQuestionInfo(quesInfo, new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                // The view receives false as well as true, so it decides between closing and
                // staying open.
                getView().saveResult(data);
            }
        }, mContext));
    }
}
