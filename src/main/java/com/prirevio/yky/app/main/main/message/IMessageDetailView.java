/*
 * Declares the callbacks of the message detail screen: a page of detail results tagged as a
 * refresh or an append, and a signal that marking items read succeeded.
 */
package com.prirevio.yky.app.main.main.message;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListEntity;

interface IMessageDetailView extends BaseView {

    void updateMessageDetailResult(boolean isRefresh, MessageDetailListEntity messageDetailListEntity);

    void updateDoReadSuccess();

}
