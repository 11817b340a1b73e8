/*
 * Issues the three requests behind creating an enterprise and hands each result to the attached
 * ICreateEnterpriseView. Every call goes through the RequestBusiness singleton's toSubscribe. Each
 * listener checks hasView before calling back, so a response that arrives after the view has
 * detached is dropped. The two lookups use CustomSubscriber with no context. The creation uses
 * ProgressSubscriber with the caller's context. All three send failures to dealNetError with the
 * code and throwable unchanged.
 */
package com.prirevio.yky.app.main.enterprise.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.enterprise.entity.AreaTree;
import com.prirevio.yky.app.main.enterprise.entity.Category;
import com.prirevio.yky.app.main.enterprise.entity.CreateParam;
import com.prirevio.yky.app.main.enterprise.view.ICreateEnterpriseView;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

import java.util.List;

/**
 * Creating an enterprise: categories, the area tree, then the creation.
 */
public class CreateEnterprisePresenter extends BasePresenter<ICreateEnterpriseView> {

    /**
     * Loads the category choices. The list reaches the view exactly as received, with no sorting
     * or filtering here.
     */
    public void getCategory() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getCategory(),
                new CustomSubscriber<>(new SubscriberOnNextListener<List<Category>>() {
                    @Override
                    public void onNext(List<Category> categories) {
                        if (hasView()) {
                            getView().onCategoryResult(categories);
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
     * One request returns the areas. Per AreaTree's shape, lower levels sit nested in each node's
     * children, so this presenter makes no per-level calls.
     */
    public void getAreaTree() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getAreaTree(),
                new CustomSubscriber<>(new SubscriberOnNextListener<List<AreaTree>>() {
                    @Override
                    public void onNext(List<AreaTree> areas) {
                        if (hasView()) {
                            getView().onAreaTreeResult(areas);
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
     * The reply body is ignored: any successful response counts as createSuccess. The caller fills
     * param, with areaCode being the last level's code.
     */
    public void toCreateEnterprise(Context context, CreateParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().toCreateEnterprise(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().createSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }
                }, context));
    }
}
