/*
 * Loads the service tab's data for its view. getUserInfo makes a blocking request on the IO
 * scheduler and copies selected fields of the result onto the cached user. It also updates the
 * permission manager and rebuilds the stored UserPermisionTab rows for the current user and
 * project, carrying over the click counts of child modules. Back on the main thread it posts event
 * 10022 and hands the view the main-permission modules, minus those with showType 2. getTongJiData
 * fetches the report list. Both requests send status 3004 to loginOut and any other error to the
 * view's dealNetError.
 */
package com.peldedor.yjf.ui.fragment;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.UserPermisionMgr;
import com.peldedor.yjf.model.TongJiEntity;
import com.peldedor.yjf.model.dao.UserPermisionTab;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AppServicePresenter extends BasePresenter<IAppServiceView> {

    public void getUserInfo(Context context) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // execute() blocks, which is why the whole block is subscribed on the IO scheduler and
            // only its result is observed on the main thread.
            Response<BaseResponse<UserInfo>> response = RequestBusiness.getInstance().getApi().requestUserInfo(UserMgr.getInstance().getProjectId()).execute();
            // When the response, its body or its data is missing, nothing is cached or saved. True
            // is still emitted below, so the view is rebuilt from the permission data already
            // held.
            if (response != null && response.body() != null && response.body().data != null) {
                UserInfo userInfo = response.body().data;

                // Only the listed fields are copied onto the existing cached object, so any field
                // of the cached user not named here keeps its earlier value.
                UserInfo cacheUser = UserMgr.getInstance().getUserInfo();
                cacheUser.orgUserId = userInfo.orgUserId;
                cacheUser.userName = userInfo.userName;
                cacheUser.userLoginName = userInfo.userLoginName;
                cacheUser.userOrganName = userInfo.userOrganName;
                cacheUser.busProjectId = userInfo.busProjectId;
                cacheUser.projectName = userInfo.projectName;
                cacheUser.userHeadImage = userInfo.userHeadImage;
                cacheUser.userPostName = userInfo.userPostName;
                cacheUser.userModuleList = userInfo.userModuleList;
                cacheUser.moduleCodeList = userInfo.moduleCodeList;
                cacheUser.confPhoto = userInfo.confPhoto;

                UserMgr.getInstance().setUserInfo(cacheUser);
                UserPermisionMgr.getInstance().setData(userInfo);

                // The old rows for this user and project are read before the deleteAll below, so
                // that child modules can keep their click counts. If that order were reversed,
                // every count would reset to 0.
                List<UserPermisionTab> userPermisionTabs = UserPermisionMgr.getInstance().
                        queryList(UserPermisionTab.class, -1, "cUserId = ? and cProjectId = ?",
                                UserMgr.getInstance().getUserIdStr(), UserMgr.getInstance().getProjectIdStr());
                List<UserPermisionTab> save_data = new ArrayList<>();
                if (ListUtils.isNotEmpty(userInfo.userModuleList)) {
                    for (int i = 0; i < userInfo.userModuleList.size(); i++) {
                        // Top-level modules get a fresh row with no carried-over click count. Only
                        // child rows receive their parent's code and their earlier count.
                        UserPermisionTab tab = new UserPermisionTab();
                        tab.iconName = userInfo.userModuleList.get(i).iconName;
                        tab.moduleCode = userInfo.userModuleList.get(i).moduleCode;
                        tab.moduleName = userInfo.userModuleList.get(i).moduleName;
                        save_data.add(tab);
                        if (ListUtils.isNotEmpty(userInfo.userModuleList.get(i).children)) {
                            for (int j = 0; j < userInfo.userModuleList.get(i).children.size(); j++) {
                                UserPermisionTab tabChild = new UserPermisionTab();
                                tabChild.iconName = userInfo.userModuleList.get(i).children.get(j).iconName;
                                tabChild.moduleCode = userInfo.userModuleList.get(i).children.get(j).moduleCode;
                                tabChild.moduleName = userInfo.userModuleList.get(i).children.get(j).moduleName;
                                tabChild.parentsModuleCode = userInfo.userModuleList.get(i).moduleCode;
                                tabChild.clickCount = getClickCount(userPermisionTabs, userInfo.userModuleList.get(i).children.get(j).moduleCode);
                                save_data.add(tabChild);
                            }
                        }
                    }
                }
                // The rows for the current user and project are replaced as a whole with the
                // rebuilt list.
                LitePal.deleteAll(UserPermisionTab.class, "cUserId = ? and cProjectId = ?", UserMgr.getInstance().getUserIdStr(), UserMgr.getInstance().getProjectIdStr());
                LitePal.saveAll(save_data);
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Event 10022 is posted before the view receives its module list.
                        EventBus.getDefault().post(new EventMessage<>(10022, true));
                        makeData();
                    }

                    @Override
                    public void onError(int status, Throwable throwable) {
                        // Status 3004 logs the user out; other errors go to the view, which ends
                        // the pull-to-refresh.
                        if (hasView() && status == 3004) {
                            getView().loginOut();
                        } else if (hasView()) {
                            getView().dealNetError(status, throwable);
                        }
                    }
                }, context));
    }

    /**
     * Searches the old rows by module code alone and ignores the parent code. The first matching
     * row's count wins, and 0 comes back for a null or empty list or for no match. Example: old
     * rows with code 5 (count 3) and code 7 (count 1) give 3 for code 5 and 0 for code 6.
     */
    private int getClickCount(List<UserPermisionTab> userPermisionTabs, int cModuleCode) {
        if (ListUtils.isNotEmpty(userPermisionTabs)) {
            for (int i = 0; i < userPermisionTabs.size(); i++) {
                if (userPermisionTabs.get(i).moduleCode == cModuleCode) {
                    return userPermisionTabs.get(i).clickCount;
                }
            }
        }
        return 0;
    }

    private void makeData() {
        List<UserInfo.UserModuleListBean> userModuleListBeans = UserPermisionMgr.getInstance().mainPermission();
        if (hasView()) {
            if (userModuleListBeans != null) {
                // Walks backwards so that removing an entry does not shift the entries still to be
                // visited. For showType values [1, 2, 2], i = 2 and i = 1 are removed and [1]
                // remains. A null list skips this step and reaches the view as null.
                for (int i = userModuleListBeans.size() - 1; i >= 0; i--) {
                    if (userModuleListBeans.get(i).showType == 2) {
                        userModuleListBeans.remove(i);
                    }
                }
            }
            getView().makeDataResult(userModuleListBeans);
        }
    }

    public void getTongJiData(Context context) {
        // Report errors follow the same routing as getUserInfo: status 3004 logs the user out and
        // anything else goes to the view.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getReportList(1),
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<TongJiEntity>>() {
                    @Override
                    public void onNext(List<TongJiEntity> result) {
                        if (hasView()) {
                            getView().getTongJiResult(result);
                        }
                    }

                    @Override
                    public void onError(int status, Throwable e) {
                        if (hasView() && status == 3004) {
                            getView().loginOut();
                        } else if (hasView()) {
                            getView().dealNetError(status, e);
                        }
                    }
                }, context));
    }

}
