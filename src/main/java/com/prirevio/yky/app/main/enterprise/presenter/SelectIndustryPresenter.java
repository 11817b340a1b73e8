/*
 * Requests industry lists and passes them to ISelectIndustryView. The first level has its own
 * request and callback. The two ways of getting second-level entries, by parent id or by name,
 * build different requests but share level2, so both land in onLevel2Result. The view cannot tell
 * which request a level-2 list came from. A parent lookup and a search in flight together report
 * through the same callback, in whatever order their responses arrive.
 */
package com.prirevio.yky.app.main.enterprise.presenter;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel1;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel1Param;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel2;
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel2Param;
import com.prirevio.yky.app.main.enterprise.view.ISelectIndustryView;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The industries: the first level, the second level under one, or the second level found by name.
 */
public class SelectIndustryPresenter extends BasePresenter<ISelectIndustryView> {

    /**
     * IndustryLevel1Param has no fields, so every call sends the same request.
     */
    public void getLevel1() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getLevel1Classify(new IndustryLevel1Param()),
                new CustomSubscriber<>(new SubscriberOnNextListener<List<IndustryLevel1>>() {
                    @Override
                    public void onNext(List<IndustryLevel1> list) {
                        if (hasView()) {
                            getView().onLevel1Result(list);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }
                }));
    }

    /**
     * parentId should be an IndustryLevel1 id. It is copied into the body unchanged, null
     * included, with no check here.
     */
    public void getLevel2(String parentId) {
        IndustryLevel2Param param = new IndustryLevel2Param();
        param.parentId = parentId;
        level2(RequestBusiness.getInstance().getApi().getLevel2Classify(param));
    }

    /**
     * Second-level industries of any first level whose name holds keyword.
     */
    public void search(String keyword) {
        // keyword is passed as given: it is not trimmed, and an empty keyword is not blocked here.
        level2(RequestBusiness.getInstance().getApi().getLevel2Classify2("", keyword));
    }

    /**
     * Common subscription for both level-2 requests. Errors go to dealNetError, as they do for
     * level 1.
     */
    private void level2(Observable<BaseResponse<List<IndustryLevel2>>> request) {
        RequestBusiness.getInstance().toSubscribe(request, new CustomSubscriber<>(new SubscriberOnNextListener<List<IndustryLevel2>>() {
            @Override
            public void onNext(List<IndustryLevel2> list) {
                if (hasView()) {
                    getView().onLevel2Result(list);
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                if (hasView()) {
                    getView().dealNetError(code, e);
                }
            }
        }));
    }
}
