/*
 * Runs the search screen's three requests and passes each result to the attached SearchView. Hot
 * keywords use a plain CustomSubscriber, while the search and the jump-link request use a
 * ProgressSubscriber built with the given context. All three share Listener for failures. Each
 * checks hasView before calling back, so an answer arriving after the screen has closed goes
 * nowhere.
 */
package com.prirevio.yky.app.main.workspace.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.AppLink;
import com.prirevio.yky.app.main.workspace.entity.AppLinkParam;
import com.prirevio.yky.app.main.workspace.view.SearchView;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

import java.util.List;

/**
 * Hot keywords, the app search and a result's jump link for SearchActivity.
 */
public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Uses CustomSubscriber, which takes no context, unlike the two requests below.
     */
    public void onHotSearch() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onHotSearch(),
                new CustomSubscriber<>(new Listener<List<String>>() {
                    @Override
                    public void onNext(List<String> hotSearchList) {
                        if (hasView()) {
                            getView().onHotSearch(hotSearchList);
                        }
                    }
                }));
    }

    /**
     * searchParam is sent as given; the answer is a flat list of apps, delivered to onSearch2.
     */
    public void onSearch2(Context context, String searchParam) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onSearch2(searchParam),
                new ProgressSubscriber<>(new Listener<List<AppLib.App>>() {
                    @Override
                    public void onNext(List<AppLib.App> list) {
                        if (hasView()) {
                            getView().onSearch2(list);
                        }
                    }
                }, context));
    }

    /**
     * The returned AppLink goes to onAppLinkResult; opening it, for example through
     * AppLink.toJump, is left to the view.
     */
    public void getJumpAppLink(Context context, AppLinkParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getJumpAppLink(param),
                new ProgressSubscriber<>(new Listener<AppLink>() {
                    @Override
                    public void onNext(AppLink appLink) {
                        if (hasView()) {
                            getView().onAppLinkResult(appLink);
                        }
                    }
                }, context));
    }

    /**
     * A failure shows the server's message on the view.
     */
    private abstract class Listener<T> extends SubscriberOnNextListener<T> {
        /**
         * Forwards the code as well, so the view can react to specific codes such as login expiry
         * in BaseActivity.
         */
        @Override
        public void onError(int code, Throwable e) {
            if (hasView()) {
                getView().dealNetError(code, e);
            }
        }
    }
}
