/*
 * Makes the two network calls of the message detail screen through RequestBusiness with a
 * ProgressSubscriber, and reports back to IMessageDetailView only while a view is attached.
 * getMessageDetail keeps pagination on the caller's param object and changes its page number
 * before each request. updateMessageRead marks items read and reports only success; its errors are
 * ignored.
 */
package com.prirevio.yky.app.main.main.message;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.yky.app.main.main.message.bean.DoneToReadParam;
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListEntity;
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListParam;
import com.prirevio.yky.app.main.main.message.bean.PageParam;
import com.prirevio.yky.base.BasePresenter;
import com.prirevio.yky.network.RequestBusiness;

public class MessageDetailPresenter extends BasePresenter<IMessageDetailView> {


    /**
     * 获取消息详情列表
     */
    public void getMessageDetail(Context context, final boolean isRefresh, final MessageDetailListParam param) {
        // The page object is created on the first call and then stays on the shared param.
        if (param.page == null) {
            param.page = new PageParam();
        }
        // Example: a refresh sets pageNum to 1, and two load-mores that follow request pages 2 and
        // 3, because the number is incremented before each call.
        if (isRefresh) {
            param.page.pageNum = 1;
        } else {
            param.page.pageNum++;
        }

        ProgressSubscriber<MessageDetailListEntity> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<MessageDetailListEntity>() {
            @Override
            public void onNext(MessageDetailListEntity messageDetailListEntity) {
                // hasView guards against the screen having been detached while the request was
                // running.
                if (hasView()) {
                    getView().updateMessageDetailResult(isRefresh, messageDetailListEntity);
                }
            }

            @Override
            public void onError(int code, Throwable throwable) {
                // A failed load-more undoes its increment, so pageNum 3 failing falls back to 2
                // and the next load-more asks for 3 again; a failed refresh stays at 1.
                if (!isRefresh) {
                    param.page.pageNum--;
                }
                if (hasView()) {
                    getView().dealNetError(code, throwable);
                }
            }
        }, context);
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getMessageDetailList(param), subscriber);
    }

    public void updateMessageRead(Context context, DoneToReadParam param) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // The view is told only of success; the presenter itself changes no item state.
                if (hasView()) {
                    getView().updateDoReadSuccess();
                }
            }

            // Failures are swallowed, so the view gets no callback and the tapped row keeps its
            // unread status.
            @Override
            public void onError(int code, Throwable throwable) {
            }
        }, context);
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().doneToRead(param), subscriber);
    }





}
