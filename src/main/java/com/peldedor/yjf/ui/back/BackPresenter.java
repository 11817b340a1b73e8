/*
 * Applies a return to a set of question records and saves it, and loads those records by number
 * for the screen. uploadData first asks PermisionMgr for the pass-question flag; when the flag is
 * true and no photo was given it stops with a toast, otherwise it stamps the return fields on
 * every record, saves them through QuesCacheMgr on an IO thread and reports the result to the view
 * on the main thread. loadQues fetches records from QuesCacheMgr and hands them to the view. Each
 * view callback is guarded by hasView, so a result arriving with no view attached is dropped.
 */
package com.peldedor.yjf.ui.back;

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
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 退回确认
 */
public class BackPresenter  extends BasePresenter<IBackView> {

    /**
     * 更新退回信息并保存到本地缓存
     */
    public void uploadData(final Context context, final List<String> picList, String backReason, String backRemark, final List<QuestionTabInfo> questionInfos) {

        // The whole save chain runs inside this callback, so nothing is written until the flag has
        // been delivered.
        PermisionMgr.getInstance().getPassQuestion(new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean show) {
                // A true flag makes at least one photo mandatory; with a false flag an empty photo
                // list is accepted.
                if (show && ListUtils.isEmpty(picList)) {
                    ToastUtils.showShort("请上传退回照片");
                } else {
                    for (int i = 0; i < questionInfos.size(); i++) {
                        //更新退回信息
                        questionInfos.get(i).backReason = backReason;
                        questionInfos.get(i).backRemark = backRemark;
                        // Every record gets the same reason and remark; backTime and operateTime
                        // are read by separate calls and may differ by a few milliseconds.
                        questionInfos.get(i).backTime = DateUtils.getCurrentTimeMillis();
                        questionInfos.get(i).operateType = 13;

                        //退回次数加1
                        questionInfos.get(i).backNum++;
                        questionInfos.get(i).operateTime = DateUtils.getCurrentTimeMillis();
                        // Along with the incremented backNum, isChange is set to 1 and the status
                        // to QuesState.FAXING on every record.
                        questionInfos.get(i).isChange = 1;
                        questionInfos.get(i).status = QuesState.FAXING.getStatus();

                        XLog.i("退回问题: " + JsonHelper.toJson(questionInfos.get(i)));
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "问题详情", "退回确认", "退回数据：" + JsonHelper.toJson(questionInfos.get(i)));
                    }
                    //保存问题信息并标记楼栋
                    Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                            //更新问题
                            QuesCacheMgr.getInstance().upDateListFromQuesNo(questionInfos);
                            //标记楼栋有变更
                            if (ListUtils.isNotEmpty(questionInfos)) {
                                // Only the first record's buildingUnitId is passed to setChange.
                                BuildingUnitMgr.getInstance().setChange(questionInfos.get(0).buildingUnitId);
                            }
                            // True is emitted whenever the updates return without throwing; an
                            // exception thrown inside subscribe is routed to onError instead.
                            emitter.onNext(true);
                            emitter.onComplete();
                        }

                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                                @Override
                                public void onNext(Boolean result) {
                                    EventUtils.setEvent(context, "退回问题", result + "");
                                    XLog.i("退回问题保存结果: " + result);
                                    // hasView guards against the screen having been detached
                                    // before the save finished.
                                    if (hasView()) {
                                        getView().uploadResult(result);
                                    }
                                }

                                @Override
                                public void onError(int code, Throwable e) {
                                    super.onError(code, e);
                                    // uploadResult is not called on error, so the view's loading
                                    // state is dismissed here directly.
                                    if (hasView()) {
                                        getView().dismissLoading();
                                    }
                                    EventUtils.setError(context, "退回问题", e.getMessage());
                                    XLog.i("退回问题保存结果: " + e.getMessage());
                                }
                            }, context));

                }
            }
        }, context));


    }


    public void loadQues(Context context, List<String> quesNos) {
        // Results go to LoadQuesResult, which BackActivity stores for its confirm step.
        QuesCacheMgr.getInstance().getListFromNos(quesNos, new ProgressSubscriber<List<QuestionTabInfo>>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
            @Override
            public void onNext(List<QuestionTabInfo> questionInfos) {
                if (hasView()) {
                    getView().LoadQuesResult(questionInfos);
                }
            }
        }, context));
    }
}
