/*
 * Shows the list of message types and opens the detail screen for a tapped type. requestData
 * fetches the types through MessageTypePresenter on pull-to-refresh and whenever an EventBus event
 * with code 2006 arrives, which MessageDetailActivity posts after a message is marked read. The
 * list has no paging: each result replaces the rows, and load-more ends at once.
 */
package com.prirevio.yky.app.main.main.message;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.gyf.immersionbar.ImmersionBar;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.MainJumpUtils;
import com.prirevio.yky.app.main.main.message.bean.MessageTypeListEntity;
import com.prirevio.yky.base.BaseFragment;
import com.prirevio.yky.common.model.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment<MessageTypePresenter> implements IMessageTypeView {

    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.rlvContent)
    RefreshListView rlvContent;

    @Override
    protected MessageTypePresenter createPresenter() {
        return new MessageTypePresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarView(viewStatus)
                .statusBarDarkFont(true)
                .init();
        MessageTypeAdapter messageTypeAdapter = new MessageTypeAdapter(getActivity(), new ArrayList<MessageTypeListEntity>());
        rlvContent.setOnRefreshListenner(messageTypeAdapter, new RefreshListView.OnRefreshListViewListenner<MessageTypeListEntity>() {
            @Override
            public void onRefresh() {
                // The refresh animation ends right after the request starts, not when the request
                // returns.
                requestData();
                rlvContent.finishRefresh();
            }

            @Override
            public void onLoadMore() {
                // Types have no further pages, so load-more is closed at once.
                rlvContent.finishRefreshLoadMore();
            }

            @Override
            public void onItemClick(int position, MessageTypeListEntity data) {
                // Passes the tapped type's app uuid and name on to the detail screen.
                MainJumpUtils.jumpToMessageDetailActivity(getContext(), data.appUuid,data.appName);
            }
        });

    }

    @Override
    protected void requestData() {
        getPresenter().getMessageType(getContext());
    }



    @Override
    public void updateMessageTypeResult(List<MessageTypeListEntity> messageTypeListBeans) {
        // Always true, so every result replaces the current rows.
        rlvContent.setList(true, messageTypeListBeans);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // Events with any other code are ignored.
        if (msg.code == 2006) {
            // 通过EventBus分发事件进行刷新
            requestData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_type;
    }


    @Override
    public boolean isUseEventBus() {
        return true;
    }


}
