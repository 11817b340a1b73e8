/*
 * Adds joining an enterprise, and looking up the enterprise behind a scanned code, to the parent
 * presenter. Both join paths build a different request and pass it to the private join, so they
 * share one handling that reports joinSuccess or dealNetError. The parent's view type is narrowed
 * through view(). This holds only while the attached view implements IEnterpriseBeingView. Each
 * callback checks hasView first.
 */
package com.prirevio.yky.app.main.enterprise.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.yky.app.main.enterprise.entity.JoinInviteParam;
import com.prirevio.yky.app.main.enterprise.entity.JoinScanParam;
import com.prirevio.yky.app.main.enterprise.view.IEnterpriseBeingView;
import com.prirevio.yky.app.main.main.setdefaultenterprise.SetDefaultEnterprisePresenter;
import com.prirevio.yky.network.RequestBusiness;

import io.reactivex.rxjava3.core.Observable;

/**
 * The enterprise list and entering one (as SetDefaultEnterprisePresenter), and joining by invite code
 * or by a scanned enterprise code.
 */
public class EnterpriseBeingPresenter extends SetDefaultEnterprisePresenter {

    public void joinByInvite(Context context, JoinInviteParam param) {
        join(context, RequestBusiness.getInstance().getApi().toJoinEnterprise(param));
    }

    public void joinByScan(Context context, JoinScanParam param) {
        join(context, RequestBusiness.getInstance().getApi().toScanJoinEnterprise(param));
    }

    /**
     * Fetches the scanned enterprise so the view can show it before joining. Joining it is a
     * separate joinByScan call with the same uuid.
     */
    public void getScanEnterpriseInfo(Context context, String enterpriseUuid) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getScanEnterpriseInfo(enterpriseUuid),
                new ProgressSubscriber<>(new SubscriberOnNextListener<EnterpriseInto>() {
                    @Override
                    public void onNext(EnterpriseInto enterprise) {
                        if (hasView()) {
                            view().onScanEnterpriseInfo(enterprise);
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

    /**
     * Shared by both join paths. The reply body is unused, and any successful response reports
     * joinSuccess.
     */
    private void join(Context context, Observable<BaseResponse<Object>> request) {
        RequestBusiness.getInstance().toSubscribe(request, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                if (hasView()) {
                    view().joinSuccess();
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

    /**
     * Casts the parent's view type. With a view that is not an IEnterpriseBeingView, this throws
     * ClassCastException.
     */
    private IEnterpriseBeingView view() {
        return (IEnterpriseBeingView) getView();
    }
}
