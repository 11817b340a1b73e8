/*
 * Saves a question as passed in two asynchronous stages. First it asks
 * PermisionMgr.getPassQuestion for a flag; when the flag is true and no photos were supplied, it
 * stops with a toast. Otherwise it stamps the question with pass state, operator and time and
 * records the photo names and paths. Then, on an io thread, it updates the stored question by
 * questionNo and marks its building unit changed, delivering that flag to the view on the main
 * thread.
 */
package com.peldedor.yjf.ui.passwork;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.utils.FileUtils;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class PassPresenter extends BasePresenter<IPassView> {
    public void saveData(Context context, QuestionTabInfo questionInfo, List<String> picDataList) {
        PermisionMgr.getInstance().getPassQuestion(new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {


            @Override
            public void onNext(Boolean result) {
                // With the flag true a photo is mandatory; with it false the save goes ahead even
                // with no photos.
                if (result && ListUtils.isEmpty(picDataList)) {
                    ToastUtils.showShort("请添加通过照片~");
                } else {
                    if (questionInfo == null) return;
                    // operateType, isChange and status are set together with the pass fields below
                    // before anything is written, so one update stores them all.
                    questionInfo.operateType = 14;
                    questionInfo.operateTime = DateUtils.getCurrentTimeMillis();
                    questionInfo.isChange = 1;
                    questionInfo.status = QuesState.FINSH.getStatus();


                    List<String> passImageLocalUrl = new ArrayList<>();
                    List<String> passImageLocalPath = new ArrayList<>();

                    questionInfo.passName = UserMgr.getInstance().getUserName();
                    // operateTime and passTime come from separate calls, so they may differ by a
                    // few milliseconds.
                    questionInfo.passTime = DateUtils.getCurrentTimeMillis();

                    // Both lists stay index-aligned: entry i of the URL list is
                    // FileUtils.getFileName of the path at entry i of the path list.
                    for (int i = 0; i < picDataList.size(); i++) {
                        passImageLocalUrl.add(FileUtils.getFileName((String) picDataList.get(i)));
                        passImageLocalPath.add(picDataList.get(i));

                    }

                    questionInfo.setPassImageLocalUrl(passImageLocalUrl);
                    questionInfo.setPassImageLocalPath(passImageLocalPath);

                    XLog.i("通过问题: " + JsonHelper.toJson(questionInfo));
                    //广交付-问题-确认通过页面-点击确认按钮，提交数据：
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付","问题","确认通过页面","点击确认按钮，提交数据："+JsonHelper.toJson(questionInfo));


                    Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                            // The update matches rows by questionNo. Its return value is not
                            // checked, so the emitted result reflects only
                            // BuildingUnitMgr.setChange.
                            CommonMgr.getInstance().updataInfo(QuestionTabInfo.class, questionInfo,"questionNo = ?",questionInfo.questionNo);
                            //状态修改
                            boolean flag = BuildingUnitMgr.getInstance().setChange(questionInfo.buildingUnitId);
                            // Exactly one value is emitted before completion, so saveResult runs
                            // at most once per save.
                            emitter.onNext(flag);

                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Boolean>() {
                                @Override
                                public void onNext(Boolean result) {
                                    // The outcome is recorded through EventUtils before the view
                                    // is told, and is recorded even when the view has gone.
                                    EventUtils.setEvent(context, "通过问题", result + "");
                                    XLog.i("通过问题保存结果: " + result);
                                    if (hasView()) {
                                        getView().saveResult(result);
                                    }
                                }

                                // Errors reach only the log and EventUtils.setError; the view's
                                // saveResult is not called on this path.
                                @Override
                                public void onError(int code, Throwable e) {
                                    super.onError(code, e);
                                    XLog.i("通过问题保存报错: " + e.getMessage());
                                    EventUtils.setError(context, "通过问题", e.getMessage());
                                }
                            }, context));
                }

            }
        },context));
    }
}
