/*
 * Sends the favourite editor's and group screens' requests through the shared RequestBusiness API
 * and routes each answer to the attached AppGroupView. The three loaders share load, which passes
 * the returned groups to onAppGroups. Every change goes through save, which on success posts the
 * reload event and then calls onSaved. Failures of either kind reach dealNetError through the
 * shared Listener, and hasView drops answers that arrive after the screen has gone.
 */
package com.prirevio.yky.app.main.workspace.presenter;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.prirevio.yky.app.main.network.RequestApiInterface;
import com.prirevio.yky.app.main.network.bean.AppSortParam;
import com.prirevio.yky.app.main.network.bean.GroupSortParam;
import com.prirevio.yky.app.main.network.bean.RemoveAppFromGroupParam;
import com.prirevio.yky.app.main.workspace.entity.AppAddParam;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.GroupInfoParam;
import com.prirevio.yky.app.main.workspace.entity.UsedAppParam;
import com.prirevio.yky.app.main.workspace.view.AppGroupView;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.common.model.EventMessage;
import com.prirevio.yky.network.RequestBusiness;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests of the favourite editor and the app group screens. A saved change tells the workspace
 * to reload: event 1008 for the favourites, 1009 for the groups.
 */
public class AppGroupPresenter extends BasePresenter<AppGroupView> {

    /**
     * Looked up on every call instead of being kept in a field, so each request uses whatever api
     * RequestBusiness holds at that moment.
     */
    private static RequestApiInterface api() {
        return RequestBusiness.getInstance().getApi();
    }

    public void getAppList() {
        load(api().onAppList());
    }

    public void getCurrentGroupApps(String appGroupCode) {
        load(api().onQueryCurrentGroupAppInfo(appGroupCode));
    }

    public void getOtherGroupApps(String appGroupCode) {
        load(api().onQueryOtherGroupAppInfo(appGroupCode));
    }

    public void saveFavorites(List<UsedAppParam> param) {
        save(api().onSaveEditorApp(param), 1008);
    }

    public void createGroup(String appGroupName) {
        save(api().onCreateAppGroup(appGroupName), 1009);
    }

    public void updateGroup(GroupInfoParam param) {
        save(api().onUpdateAppGroupInfo(param), 1009);
    }

    public void deleteGroup(String appGroupCode) {
        save(api().onDeleteCurrentGroup(appGroupCode), 1009);
    }

    public void addApps(AppAddParam param) {
        save(api().onGroupAddApp(param), 1009);
    }

    public void removeApp(RemoveAppFromGroupParam param) {
        save(api().onRemoveAppFromGroup(param), 1009);
    }

    public void sortGroups(GroupSortParam param) {
        save(api().doGroupSort(param), 1009);
    }

    public void sortApps(AppSortParam param) {
        save(api().doAppSort(param), 1009);
    }

    /**
     * All three group queries return the same shape, a list of AppLib, so one subscriber serves
     * them all.
     */
    private void load(Observable<BaseResponse<List<AppLib>>> observable) {
        RequestBusiness.getInstance().toSubscribe(observable, new CustomSubscriber<>(new Listener<List<AppLib>>() {
            @Override
            public void onNext(List<AppLib> groups) {
                if (hasView()) {
                    getView().onAppGroups(groups);
                }
            }
        }));
    }

    /**
     * The event is posted before the view check, so the workspace still reloads even if this
     * screen closed while the save was running; only onSaved depends on hasView.
     */
    private void save(Observable<BaseResponse<Object>> observable, int eventCode) {
        RequestBusiness.getInstance().toSubscribe(observable, new CustomSubscriber<>(new Listener<Object>() {
            @Override
            public void onNext(Object o) {
                EventBus.getDefault().post(new EventMessage<>(eventCode));
                if (hasView()) {
                    getView().onSaved();
                }
            }
        }));
    }

    /**
     * An inner, non-static class, so it can reach this presenter's hasView and getView; each
     * request only supplies onNext.
     */
    private abstract class Listener<T> extends SubscriberOnNextListener<T> {
        @Override
        public void onError(int code, Throwable e) {
            if (hasView()) {
                getView().dealNetError(code, e);
            }
        }
    }
}
