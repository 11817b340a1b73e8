/*
 * Shows a paged list of message details for one app, named by the "id" intent extra, and marks an
 * item read when it is tapped. A single MessageDetailListParam carries the app uuid and the page
 * counter that the presenter advances, so the first load in execute, refresh and load-more all
 * share it. Tapping an item sends a read request and, on its own path, opens the item's redirect
 * target. A successful read posts event 2006 and redraws that row as read.
 */
package com.prirevio.yky.app.main.main.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.gyf.immersionbar.ImmersionBar;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.main.message.bean.DoneToReadParam;
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListEntity;
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListParam;
import com.prirevio.yky.app.main.route.RouteHelper;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.common.model.EventMessage;
import com.prirevio.yky.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements IMessageDetailView{
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rlvContent)
    RefreshListView rlvContent;

    private String appUuid;
    private String title;
    private MessageDetailAdapter messageDetailAdapter;
    private MessageDetailListParam detailListParam;
    /**
     * The last tapped bean; updateDoReadSuccess sets its status to read before redrawing its row.
     */
    private MessageDetailListEntity.MessageDetailListBean currentMessageTypeListBean;
    /**
     * Adapter position of the last tapped item, or -1 before any tap, so that only that row is
     * redrawn after the read succeeds.
     */
    private int mPosition = -1;

    @Override
    protected MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // A missing extra leaves appUuid null, and the request is still built with it.
        appUuid = intent.getStringExtra("id");
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarView(viewStatus)
                .statusBarDarkFont(true)
                .init();
        // Created once and reused by every request because the presenter keeps the page number on
        // it between calls; it must exist before the first load in execute, since getMessageDetail
        // dereferences it.
        detailListParam = new MessageDetailListParam();
        detailListParam.appUuid = appUuid;

        initRecycleView();
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    private void initRecycleView() {
        messageDetailAdapter = new MessageDetailAdapter(this, new ArrayList<MessageDetailListEntity.MessageDetailListBean>());
        rlvContent.setOnRefreshListenner(messageDetailAdapter, new RefreshListView.OnRefreshListViewListenner<MessageDetailListEntity.MessageDetailListBean>() {
            @Override
            public void onRefresh() {
                // true makes the presenter reset the page number to 1.
                getPresenter().getMessageDetail(MessageDetailActivity.this, true, detailListParam);

            }

            @Override
            public void onLoadMore() {
                // false makes the presenter advance the shared page number by one, and the
                // presenter rolls it back if the request fails.
                getPresenter().getMessageDetail(MessageDetailActivity.this, false, detailListParam);

            }

            @Override
            public void onItemClick(int position, final MessageDetailListEntity.MessageDetailListBean bean) {
                currentMessageTypeListBean = bean;
                // The read request takes a list of ids, and here that list holds only the tapped
                // item's id.
                DoneToReadParam param = new DoneToReadParam();
                mPosition = position;
                List<String> list = new ArrayList<>();
                list.add(bean.getId());
                param.idList = list;
                // Sent without waiting for its result, so the navigation below goes ahead even if
                // marking the item read fails.
                getPresenter().updateMessageRead(MessageDetailActivity.this, param);
                // A null or empty redirect shows a toast instead of navigating; the read request
                // has already been sent in both cases.
                if (!TextUtils.isEmpty(currentMessageTypeListBean.getAppRedirect())) {
                    RouteHelper.INSTANCE.navigateTo(MessageDetailActivity.this, currentMessageTypeListBean.getAppRedirect());
                } else {
                    ToastUtils.showShort("跳转链接不能为空");
                }


            }
        });
    }


    @Override
    protected void execute() {
        // The first load is a refresh, so it starts from page 1.
        getPresenter().getMessageDetail(this, true, detailListParam);
    }

    /**
     * 更新待办列表
     * @param isRefresh
     * @param messageDetailListEntity
     */
    @Override
    public void updateMessageDetailResult(boolean isRefresh, MessageDetailListEntity messageDetailListEntity) {
        // Only the first DataBean of the response is used, and its pendingList holds the rows; a
        // null or empty outer list leaves the current rows untouched.
        if (messageDetailListEntity.getList() != null && messageDetailListEntity.getList().size() > 0) {
            MessageDetailListEntity.DataBean dataBean = messageDetailListEntity.getList().get(0);
            if (dataBean != null) {
                // Passes isRefresh through so the list view can tell a first page from a further
                // one.
                rlvContent.setList(isRefresh,dataBean.getPendingList());
            }
        }



    }

    @Override
    public void updateDoReadSuccess() {
        // Code 2006 is the event MessageFragment listens for to reload its type list.
        EventBus.getDefault().post(new EventMessage<>(2006));
        if (currentMessageTypeListBean != null) {
            // Status "1" is the value MessageDetailAdapter treats as read, which hides the unread
            // dot.
            currentMessageTypeListBean.setStatus("1");
            // Checks for the -1 sentinel so no row is redrawn unless a tap has recorded a
            // position.
            if (mPosition != -1) {
                messageDetailAdapter.notifyItemChanged(mPosition);
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }
}
