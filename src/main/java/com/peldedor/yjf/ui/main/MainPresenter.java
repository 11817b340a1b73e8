/*
 * Presents the main screen's startup work: it checks for a cached user, refreshes that user's
 * profile and module permissions from the server, registers device details with a remote service,
 * and rewrites old local question records. getUserInfo and transLateDataBase each do blocking work
 * inside Observable.create on the io scheduler and deliver a single true on the main thread.
 * Results reach the screen in two ways: directly through the IMainView callbacks, or, for the
 * profile refresh, only through an EventBus message. Both background methods emit true whether or
 * not anything was changed, so whatever listens should treat the signal as "finished", not
 * "succeeded".
 */
package com.peldedor.yjf.ui.main;

import android.content.Context;
import android.os.Build;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.UserPermisionMgr;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.UserPermisionTab;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.model.param.InitAppParam;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Talks to its IMainView through getView() and hasView() inherited from BasePresenter; only the
 * database conversion result is guarded with hasView().
 */
public class MainPresenter extends BasePresenter<IMainView> {

    /**
     * 判断是否处于登录状态
     *
     * @param context
     */
    public void isLogin(Context context) {
        // Only a missing cached user triggers relogin; when a user is present nothing is sent to
        // the view.
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo == null) {
            getView().relogin();
        }
    }

    /**
     * Must run after a user has been cached, because the fetched fields are copied onto the
     * existing UserMgr user object rather than replacing it.
     */
    public void getUserInfo() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // execute() is a blocking Retrofit call, which is acceptable only because
                // subscribe runs on Schedulers.io() below.
                Response<BaseResponse<UserInfo>> userInfo = RequestBusiness.getInstance().getApi().requestUserInfo(UserMgr.getInstance().getProjectId()).execute();
                // When the response, its body or its data is missing, everything is skipped and
                // the method still emits true, so the 10022 event is posted even after a failed
                // refresh.
                if (userInfo != null && userInfo.body() != null && userInfo.body().data != null) {
                    UserInfo data = userInfo.body().data;
                    // Copying field by field keeps any cached fields not listed here on the stored
                    // user; only these eleven are overwritten from the server.
                    UserInfo old = UserMgr.getInstance().getUserInfo();
                    old.orgUserId = data.orgUserId;
                    old.userName = data.userName;
                    old.userLoginName = data.userLoginName;
                    old.userOrganName = data.userOrganName;
                    old.busProjectId = data.busProjectId;
                    old.projectName = data.projectName;
                    old.userHeadImage = data.userHeadImage;
                    old.userPostName = data.userPostName;
                    old.userModuleList = data.userModuleList;
                    old.moduleCodeList = data.moduleCodeList;
                    old.confPhoto = data.confPhoto;
                    UserMgr.getInstance().setUserInfo(old);
                    // The permission manager receives the raw server data, while the cache above
                    // receives the merged old object.
                    UserPermisionMgr.getInstance().setData(data);

                    // The current rows for this user and project are read before the deleteAll
                    // further down, so that their click counts can be carried over into the
                    // rebuilt rows.
                    List<UserPermisionTab> userPermisionTabList = UserPermisionMgr.getInstance().
                            queryList(UserPermisionTab.class, -1, "cUserId = ? and cProjectId = ?", UserMgr.getInstance().getUserIdStr(), UserMgr.getInstance().getProjectIdStr());
                    // The list is flattened: each top-level module is followed by its children, so
                    // a module with two children adds three rows.
                    List<UserPermisionTab> saveList = new ArrayList<>();
                    if (ListUtils.isNotEmpty(data.userModuleList)) {
                        for (int i = 0; i < data.userModuleList.size(); i++) {
                            UserPermisionTab module = new UserPermisionTab();
                            module.iconName = data.userModuleList.get(i).iconName;
                            module.moduleCode = data.userModuleList.get(i).moduleCode;
                            module.moduleName = data.userModuleList.get(i).moduleName;
                            saveList.add(module);
                            // Only child rows get a parent code and a restored click count;
                            // top-level rows leave both at their defaults.
                            if (ListUtils.isNotEmpty(data.userModuleList.get(i).children)) {
                                for (int j = 0; j < data.userModuleList.get(i).children.size(); j++) {
                                    UserPermisionTab child = new UserPermisionTab();
                                    child.iconName = data.userModuleList.get(i).children.get(j).iconName;
                                    child.moduleCode = data.userModuleList.get(i).children.get(j).moduleCode;
                                    child.moduleName = data.userModuleList.get(i).children.get(j).moduleName;
                                    child.parentsModuleCode = data.userModuleList.get(i).moduleCode;
                                    // The count is looked up by module code alone among this
                                    // user's and project's old rows, so a child that was renamed
                                    // or moved under another parent keeps its count as long as its
                                    // code stays the same.
                                    child.clickCount = getClickCount(userPermisionTabList, data.userModuleList.get(i).children.get(j).moduleCode);
                                    saveList.add(child);
                                }

                            }
                        }
                    }
                    // Replace, not merge: every row for this user and project is removed and the
                    // freshly built list saved, so modules the server no longer returns disappear.
                    // If the server sends an empty module list, this user and project end up with
                    // no rows.
                    LitePal.deleteAll(UserPermisionTab.class, "cUserId = ? and cProjectId = ?", UserMgr.getInstance().getUserIdStr(), UserMgr.getInstance().getProjectIdStr());
                    LitePal.saveAll(saveList);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {
                        // Completion is reported only through this EventBus message, not through
                        // the view; subscribers recognise it by the code 10022.
                        EventBus.getDefault().post(new EventMessage<>(10022, true));
                    }
                }));
    }

    /**
     * Linear scan over the rows read before the rebuild.
     */
    private int getClickCount(List<UserPermisionTab> userPermisionTab, int moudleCode) {
        if (ListUtils.isNotEmpty(userPermisionTab)) {
            for (int i = 0; i < userPermisionTab.size(); i++) {
                // The first match wins. With old rows having codes 5 and 7 and counts 3 and 9,
                // looking up 7 returns 9.
                if (userPermisionTab.get(i).moduleCode == moudleCode) {
                    return userPermisionTab.get(i).clickCount;
                }
            }
        }
        // Used when the list is empty or null, or when no row has the code, so a newly granted
        // child module starts at 0.
        return 0;
    }

    /**
     * 友盟注册App信息
     *
     * @param context
     */
    public void registerUM(Context context, String userIdStr) {
        // Fire-and-forget: the response is ignored and the empty onNext does nothing. The last
        // field joins brand and model with "*", so brand B and model M are sent as "B*M".
        RequestBusiness.getInstance()
                .toSubscribe(RequestBusiness.getInstance().getApi().
                                initAppInfo(new InitAppParam(userIdStr, "jiaofangtong", "Android", "",
                                        Build.VERSION.RELEASE, UserMgr.getInstance().getAndroidId(context),
                                        Build.BRAND + "*" + Build.MODEL)),
                        new CustomSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o) {
                            }
                        }));
    }


    /**
     * 转换数据库数据
     *
     * @param context 上上下文
     */
    public void transLateDataBase(String version, Context context) {
        // Upgrades locally stored question records in place. The view's transLateDataBaseResult is
        // called once the work finishes or is skipped.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The version comparison works part by part on the numeric values. For example,
                // "1.1.6" and "1.2.0" sort after "1.1.5" and trigger the conversion, while "1.1.5"
                // itself does not.
                if (StringUtils.compareVersion(version, "1.1.5") > 0) {
                    XLog.i("Thresh  开始旧数据转换");
                    // Only records whose isChange column equals "1" are examined; every other
                    // record is left as it is.
                    List<QuestionTabInfo> questionTabInfoList = CommonMgr.getInstance().queryList(QuestionTabInfo.class, -1, "isChange = ?", "1");
                    XLog.i("Thresh  本地未提交的问题数量：" + questionTabInfoList.size());
                    int changeCount = 0;
                    for (int i = 0; i < questionTabInfoList.size(); i++) {
                        // The record is logged as JSON before and after the checks, so the effect
                        // of the conversion can be compared in the log.
                        XLog.i("Thresh  问题Json111：" + JsonHelper.toJson(questionTabInfoList.get(i)));
                        boolean isChangeData = false;
                        // Each of the nine checks that follows uses the same rule: if the string
                        // column is empty but the matching list is not, the list is passed back to
                        // its own setter and the record counts as changed. A record whose string
                        // column is already filled is never rewritten, which makes repeated runs
                        // harmless.
                        if (StringUtils.isEmpty(questionTabInfoList.get(i).passImageHttpUrlStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).passImageHttpUrl)) {
                            questionTabInfoList.get(i).setPassImageHttpUrl(questionTabInfoList.get(i).passImageHttpUrl);
                            isChangeData = true;
                            XLog.i("Thresh  passImageHttpUrlStr: 需要转换");
                        } else {
                            XLog.i("Thresh  passImageHttpUrlStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).passImageHttpUrlStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).passImageHttpUrl));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).completeImageHttpUrlStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).completeImageHttpUrl)) {
                            questionTabInfoList.get(i).setCompleteImageHttpUrl(questionTabInfoList.get(i).completeImageHttpUrl);
                            isChangeData = true;
                            XLog.i("Thresh  completeImageHttpUrlStr: 需要转换");
                        } else {
                            XLog.i("Thresh  completeImageHttpUrlStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).completeImageHttpUrlStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).completeImageHttpUrl));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).imageHttpUrlStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).imageHttpUrl)) {
                            questionTabInfoList.get(i).setImageHttpUrl(questionTabInfoList.get(i).imageHttpUrl);
                            isChangeData = true;
                            XLog.i("Thresh  imageHttpUrlStr: 需要转换");
                        } else {
                            XLog.i("Thresh  imageHttpUrlStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).imageHttpUrlStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).imageHttpUrl));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).backImageLocalUrlStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).backImageLocalUrl)) {
                            questionTabInfoList.get(i).setBackImageLocalUrl(questionTabInfoList.get(i).backImageLocalUrl);
                            isChangeData = true;
                            XLog.i("Thresh  backImageLocalUrlStr: 需要转换");
                        } else {
                            XLog.i("Thresh  backImageLocalUrlStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).backImageLocalUrlStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).backImageLocalUrl));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).imageLocalUrlStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).imageLocalUrl)) {
                            questionTabInfoList.get(i).setImageLocalUrl(questionTabInfoList.get(i).imageLocalUrl);
                            isChangeData = true;
                            XLog.i("Thresh  imageLocalUrlStr: 需要转换");
                        } else {
                            XLog.i("Thresh  imageLocalUrlStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).imageLocalUrlStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).imageLocalUrl));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).imageLocalPathStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).imageLocalPath)) {
                            questionTabInfoList.get(i).setImageLocalPath(questionTabInfoList.get(i).imageLocalPath);
                            isChangeData = true;
                            XLog.i("Thresh  imageLocalPathStr: 需要转换");
                        } else {
                            XLog.i("Thresh  imageLocalPathStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).imageLocalPathStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).imageLocalPath));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).passImageLocalUrlStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).passImageLocalUrl)) {
                            questionTabInfoList.get(i).setPassImageLocalUrl(questionTabInfoList.get(i).passImageLocalUrl);
                            isChangeData = true;
                            XLog.i("Thresh  passImageLocalUrlStr: 需要转换");
                        } else {
                            XLog.i("Thresh  passImageLocalUrlStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).passImageLocalUrlStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).passImageLocalUrl));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).passImageLocalPathStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).passImageLocalPath)) {
                            questionTabInfoList.get(i).setPassImageLocalPath(questionTabInfoList.get(i).passImageLocalPath);
                            isChangeData = true;
                            XLog.i("Thresh  passImageLocalPathStr: 需要转换");
                        } else {
                            XLog.i("Thresh  passImageLocalPathStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).passImageLocalPathStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).passImageLocalPath));
                        }

                        if (StringUtils.isEmpty(questionTabInfoList.get(i).backImageLocalPathStr) && ListUtils.isNotEmpty(questionTabInfoList.get(i).backImageLocalPath)) {
                            questionTabInfoList.get(i).setBackImageLocalPath(questionTabInfoList.get(i).backImageLocalPath);
                            isChangeData = true;
                            XLog.i("Thresh  backImageLocalPathStr: 需要转换");
                        } else {
                            XLog.i("Thresh  backImageLocalPathStr：" + StringUtils.isEmpty(questionTabInfoList.get(i).backImageLocalPathStr)
                                    + "  " + ListUtils.isNotEmpty(questionTabInfoList.get(i).backImageLocalPath));
                        }

                        XLog.i("Thresh  问题Json222：" + JsonHelper.toJson(questionTabInfoList.get(i)));

                        // changeCount counts records, not fields, so a record needing three field
                        // conversions adds one.
                        if (isChangeData) {
                            changeCount++;
                            // update by id returns the number of affected rows; anything above 0
                            // is logged as a successful save. A failed save is only logged, and
                            // the loop carries on.
                            boolean isSave = questionTabInfoList.get(i).update(questionTabInfoList.get(i).id) > 0;
                            XLog.i("Thresh  问题转换保存结果：" + isSave);
                        }
                    }
                    XLog.i("转换的问题数量：" + changeCount);
                }
                // Reached both after the conversion and when the version check fails, so the view
                // callback always follows.
                emitter.onNext(true);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {
                        // The io work may outlive the screen, so the view is checked before
                        // calling it back.
                        if (hasView()) {
                            getView().transLateDataBaseResult();
                        }
                    }
                }, context));
    }


}
