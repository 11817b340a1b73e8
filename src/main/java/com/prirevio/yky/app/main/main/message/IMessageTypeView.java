/*
 * Declares the single callback that delivers the list of message type entries to the message list
 * screen.
 */
package com.prirevio.yky.app.main.main.message;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.app.main.main.message.bean.MessageTypeListEntity;

import java.util.List;

interface IMessageTypeView extends BaseView {

    void updateMessageTypeResult(List<MessageTypeListEntity> messageTypeListBeans);




}
