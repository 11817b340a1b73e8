/*
 * Fetches the list of message types from the network API and hands the result, or the failure, to
 * the attached view. The request comes from the RequestBusiness singleton's API and runs through
 * toSubscribe with a ProgressSubscriber, which receives both callbacks.
 */
package com.prirevio.yky.app.main.main.message;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.main.message.bean.MessageTypeListEntity;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

import java.util.List;

public class MessageTypePresenter extends BasePresenter<IMessageTypeView> {

    /**
     * The context is passed only to the ProgressSubscriber and is not used by the request itself.
     */
    public void getMessageType(Context context){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi()
                .getMessageTypeList(), new ProgressSubscriber<List<MessageTypeListEntity>>(new SubscriberOnNextListener<List<MessageTypeListEntity>>() {
            @Override
            public void onNext(List<MessageTypeListEntity> listResultMessage) {
                // Both callbacks check hasView first, so the view receives the outcome only while
                // one is attached.
                if (hasView()) {
                    getView().updateMessageTypeResult(listResultMessage);
                }
            }

            @Override
            public void onError(int code, Throwable throwable) {
                if (hasView()) {
                    getView().dealNetError(code , throwable);
                }
            }
        },context));
    }

}
