/*
 * Marks one question record as fixed and stores it. Both operateType and status become FAXED (12),
 * isChange becomes 1, and the completer's name and time are filled in. If there are after-photos,
 * they replace the photo fields. The record is logged and sent to FWWBQuesMgr, and the Boolean
 * result is passed to the view if one is still attached.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.passwork;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.FileUtils;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.FWWBQuesMgr;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.fangwuweibao.model.FWWBQuesState;
import com.prirevio.cjspro.utils.JsonHelper;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

class FWWBPassWorkPresenter extends BasePresenter<IFWWBPassWorkView> {


    public FWWBPassWorkPresenter() {
    }

    public void saveData(Context context, FWWBQuestionInfo questionInfo, List<String> images) {
        // A null record returns silently, so the view never gets saveResult.
        if (questionInfo == null) {
            return;
        }
        questionInfo.operateType = FWWBQuesState.FAXED.getStatus();
        // operateTime comes from DateUtils, while completeTime below comes from
        // System.currentTimeMillis.
        questionInfo.operateTime = DateUtils.getCurrentTimeMillis();
        questionInfo.isChange = 1;
        questionInfo.status = FWWBQuesState.FAXED.getStatus();
        questionInfo.completeName = UserMgr.getInstance().getUserName();
        questionInfo.completeTime = System.currentTimeMillis();
        // With no photos, any photo fields already on the record stay as they were.
        if (ListUtils.isNotEmpty(images)) {
            List<String> fileNames = new ArrayList<>();
            // fileNames[i] is the file name of images[i], so the names list stays in the same
            // order as the paths.
            for (int i = 0; i < images.size(); i++) {
                fileNames.add(FileUtils.getFileName(images.get(i)));
            }
            // The same list is stored both as the completion URLs and as the local pass paths.
            questionInfo.setCompleteImageHttpUrl(images);
            questionInfo.setPassImageLocalPath(images);
            questionInfo.setPassImageNames(fileNames);
        }
        XLog.d("承建商协同--->,房屋维保通过点击确认: " + JsonHelper.toJson(questionInfo));
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "确认整改页面",
                "房屋维保通过点击确认,提交参数： " + JsonHelper.toJson(questionInfo));
        FWWBQuesMgr.getInstance().updateQuestionInfo(questionInfo, new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                // The hasView check stops the result from reaching a screen that has already been
                // detached.
                if (hasView()) {
                    getView().saveResult(data);
                }
            }
        }, context));
    }

}
