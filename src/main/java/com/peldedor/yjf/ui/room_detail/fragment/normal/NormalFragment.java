/*
 * Shows one room's detail screen. It reads the batch, unit and room ids from the fragment
 * arguments, asks the presenter for the room record, picks the bottom action bar from the room
 * type, and then loads the house-type image, the question counts and the question list. Button
 * clicks and list taps read the shared roomInfo and open other screens depending on its status
 * fields. Long-pressing a local question deletes it. Incoming EventBus codes 10017, 10010 and
 * 10003 re-fetch the room, which redraws everything.
 */
package com.peldedor.yjf.ui.room_detail.fragment.normal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.RoomQuesCountEntity;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.ReviewQuestionJumpUtils;
import com.peldedor.yjf.ui.SiteOpenJumpUtils;
import com.peldedor.yjf.ui.add_question.AddQuesActivity;
import com.peldedor.yjf.ui.house_type.HouseTypeActivity;
import com.peldedor.yjf.ui.not_receive_building.NotReceivebuidingActivity;
import com.peldedor.yjf.ui.payworkdetail.ReceiveDetailActivity;
import com.peldedor.yjf.ui.question_detail.QuesDetailActivity;
import com.peldedor.yjf.ui.receive_building.ReceivebuidingActivity;
import com.peldedor.yjf.ui.review_question.add.AddReviewAcitivity;
import com.peldedor.yjf.ui.review_question.detail.ReviewDetailActivity;
import com.peldedor.yjf.ui.room_detail.fragment.normal.adapter.RoomDetailQuesAdapter;
import com.peldedor.yjf.ui.site_open.ReceptionActivity;
import com.peldedor.yjf.ui.site_open.detail.ReceptionDetailActivity;
import com.peldedor.yjf.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalFragment extends BaseFragment<NormalFragmentPresenter> implements INormalFragmentView {

    /**
     * The three ids come from the "batch_id", "building_unit_id" and "room_id" arguments. They are
     * passed unchanged to the presenter and to the jump utilities.
     */
    private String batchId;
    private String buildingUnitId;
    private String roomId;

    //------------------------主要业务代码---------------------------
    private boolean isCanChaYan = true;//是否允许复查，有未复验的问题且未复查时不允许
    /**
     * Holds the first record returned to getRoomInfoResult and stays null until a non-empty result
     * arrives. Every click handler and the count logic dereference it.
     */
    private RoomTabInfo roomInfo;//房间信息
    private RoomDetailQuesAdapter quesAdapter;
    /**
     * The same list instance is handed to the adapter, so results are copied into it with
     * clear/addAll followed by notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<QuestionTabInfo> quesList = new ArrayList<>();

    //----------------------------------控件声明-start-----------------------------------
    LinearLayout llQuestionTitle;
    TextView tvQuesCount;
    MaterialRefreshLayout mrlRefresh;
    RecyclerView rvContent;
    LinearLayout llCheck;
    TextView tvCheckLeft, tvCheckRight;
    LinearLayout llReception;
    TextView tvReception, tvReceptionRight;
    LinearLayout llReceive;
    TextView tvReceiveAdd, tvReceiveReview, tvReceiveNot, tvReceive;
    View reviewDivider;
    View checkDivider;

    //----------------------------------控件声明-end-------------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yf_normal;
    }

    @Override
    protected NormalFragmentPresenter createPresenter() {
        return new NormalFragmentPresenter();
    }

    /**
     * tvReception is bound to the tvReceptionLeft id, so the left reception button is the one
     * whose label switches between "接待" and "接待详情".
     */
    private void initViewBinding(View view) {
        llQuestionTitle = view.findViewById(R.id.llQuestionTitle);
        tvQuesCount = view.findViewById(R.id.tvQuesCount);
        mrlRefresh = view.findViewById(R.id.mrlRefresh);
        rvContent = view.findViewById(R.id.rvContent);

        llCheck = view.findViewById(R.id.llCheck);
        tvCheckLeft = view.findViewById(R.id.tvCheckLeft);
        checkDivider = view.findViewById(R.id.checkDivider);
        tvCheckRight = view.findViewById(R.id.tvCheckRight);

        llReception = view.findViewById(R.id.llReception);
        tvReception = view.findViewById(R.id.tvReceptionLeft);
        tvReceptionRight = view.findViewById(R.id.tvReceptionRight);

        llReceive = view.findViewById(R.id.llReceive);

        tvReceiveAdd = view.findViewById(R.id.tvReceiveAdd);
        reviewDivider = view.findViewById(R.id.reviewDivider);
        tvReceiveReview = view.findViewById(R.id.tvReceiveReview);
        tvReceiveNot = view.findViewById(R.id.tvReceiveNot);
        tvReceive = view.findViewById(R.id.tvReceive);
    }

    @Override
    protected void initView(View view) {
        initViewBinding(view);
        addClickListener(view);
        // The arguments must have been set by whoever created the fragment, since getArguments()
        // is used without a check.
        batchId = getArguments().getString("batch_id");
        buildingUnitId = getArguments().getString("building_unit_id");
        roomId = getArguments().getString("room_id");

        // The adapter is built over quesList before the layout manager and adapter are attached,
        // so later loads only need to mutate that list.
        quesAdapter = new RoomDetailQuesAdapter(getContext(), quesList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(manager);

        //------------------------滚动监听-start----------------------------------
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Shows the sticky question title only when the first visible row is not position 0.
            // For example, first visible 3 makes it VISIBLE, and scrolling back to 0 hides it
            // again.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                    linearManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    linearManager.getChildCount();

                    if (firstItemPosition != 0) {
                        llQuestionTitle.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionTitle.setVisibility(View.GONE);
                    }
                }
            }
        });
        //------------------------滚动监听-end----------------------------------

        quesAdapter.setListener(new RoomDetailQuesAdapter.itemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Guards against a tap on a position that no longer exists after the list was
                // cleared or shrunk by a reload.
                if (ListUtils.isEmpty(quesList) || position >= quesList.size()) {
                    return;
                }
                QuestionTabInfo info = quesList.get(position);
                // isAdd == 1 marks a question that was added locally, which reopens the add screen
                // for editing. Any other value opens the read-only detail screen.
                if (info.isAdd == 1) {
                    XLog.d("优交付-->验房普通模式,跳转【" + AddQuesActivity.class.getName() + "】");
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", StringUtils.nullToBar(info.buildingRoomFullName), "点击新增问题");
                    NormalPayWorkJumpUtil.jumpToAddQuesActivity(getContext(), info);
                } else {
                    XLog.d("优交付-->验房普通模式,跳转【" + QuesDetailActivity.class.getName() + "】");
                    NormalPayWorkJumpUtil.jumpToQuesDetailAcitivity(getContext(), info);
                }
            }

            @Override
            public void onItemLongClickListener(int position) {
                // Uses the same bounds guard as a tap. Only local questions (isAdd == 1) react to
                // a long press, and others are silently ignored.
                if (ListUtils.isEmpty(quesList) || position >= quesList.size()) {
                    return;
                }
                QuestionTabInfo info = quesList.get(position);
                //不是提交的问题才删除
                if (info.isAdd == 1) {//删除本地问题
                    // The delete runs only from the dialog's confirm button.
                    showDialog("确认", "是否确定删除？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            XLog.d("优交付-->验房普通模式,点击删除问题");
                            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "房间详情", StringUtils.nullToBar(info.buildingRoomFullName), "点击删除问题");
                            // After the cache delete succeeds, posts code 10031 for other screens
                            // and then reloads the counts and the full list. Reloading keeps the
                            // header ratio and the rows in step with the deletion.
                            QuesCacheMgr.getInstance().deleteQuesInfo(info, new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                @Override
                                public void onNext(Object o) {
                                    EventUtils.setEvent(getContext(), "本地删除问题");
                                    EventBus.getDefault().post(new EventMessage<>(10031));
                                    ToastUtils.showShort("删除成功~");
                                    XLog.d("优交付-->验房普通模式,【长按删除，删除成功】");
                                    getPresenter().loadQuestionCount(roomInfo);
                                    getPresenter().loadQuestion(getContext(), roomInfo, true);
                                }
                            }, getContext()));
                        }
                    });
                }
            }
        });

        rvContent.setAdapter(quesAdapter);

        // Pull-to-refresh reloads the whole list with isRefresh true. Load-more only calls super,
        // so no paging request is made from here.
        mrlRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getPresenter().loadQuestion(getContext(), roomInfo, true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    /**
     * Left empty because loading starts from onViewCreated instead.
     */
    @Override
    protected void requestData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the id fields filled from the arguments. The answer arrives in getRoomInfoResult,
        // which sets roomInfo and chains the remaining loads.
        getPresenter().getRoomInfo(getCurrentContext(), batchId, buildingUnitId, roomId);
    }

    /**
     * Routes all eight bottom-bar buttons to onViewClick, which tells them apart by view id.
     */
    private void addClickListener(View view) {
        view.findViewById(R.id.tvCheckLeft).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvCheckRight).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvReceptionLeft).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvReceptionRight).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvReceiveAdd).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvReceiveReview).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvReceiveNot).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tvReceive).setOnClickListener(this::onViewClick);
    }

    /**
     * Dispatches on the clicked id. Three buttons, one in each bar (tvCheckRight,
     * tvReceptionRight, tvReceiveAdd), share the add-question branch at the end.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCheckLeft) {
            XLog.d("优交付-->按钮点击，验房普通模式【检查完毕】");
            AidlSendDataManager.getInstance().sendDataWithAMPC(
                    "广交付",
                    "房间详情",
                    StringUtils.nullToBar(roomInfo.buildingRoomName),
                    "优交付-->按钮点击，验房普通模式【检查完毕】"
            );
            EventUtils.setEvent(getContext(),"本地检查完毕");
            // Saving happens only after confirmation. Success is reported back through
            // saveCheckResult.
            showDialog("提示", "确认检查完毕？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getPresenter().saveCheck(getContext(), roomInfo);
                }
            });
        } else if (id == R.id.tvReceptionLeft) {//接待
            AidlSendDataManager.getInstance().sendDataWithAMPC(
                    "广交付",
                    "房间详情",
                    StringUtils.nullToBar(roomInfo.buildingRoomName),
                    "优交付-->按钮点击 【接待】"
            );
            // A finished reception opens its detail page. Any other reception status opens the
            // reception form.
            if (roomInfo.receptionStatus == ReceptionState.DONE.getId()) {
                XLog.d("优交付-->按钮点击，验房普通模式【接待】,跳转【" + ReceptionDetailActivity.class.getName() + "】");
                SiteOpenJumpUtils.jumpToReceptionDetailActivity(getContext(), roomInfo);
            } else {
                XLog.d("优交付-->按钮点击，验房普通模式【接待】,跳转【" + ReceptionActivity.class.getName() + "】");
                SiteOpenJumpUtils.jumpToReceptionActivity(getContext(), roomInfo);
            }

        } else if (id == R.id.tvReceiveReview) {//复查确认
            // Reflects the most recent loadQuestionCount, and is true until counts first arrive.
            if (isCanChaYan) {
                // reviewStatus 1 means the room was already reviewed, so only the review detail is
                // shown. Otherwise the user must accept the warning that no new issues can be
                // registered after review before the add-review screen opens.
                if (roomInfo.reviewStatus == 1) {
                    XLog.d("优交付-->按钮点击，验房普通模式【复查确认】,跳转【" + ReviewDetailActivity.class.getName() + "】");
                    AidlSendDataManager.getInstance().sendDataWithAMPC(
                            "广交付",
                            "房间详情",
                            StringUtils.nullToBar(roomInfo.buildingRoomName),
                            "优交付-->按钮点击，点击复查确认"
                    );
                    ReviewQuestionJumpUtils.jumpToReviewDetailAcitivity(getContext(), roomInfo);
                } else {
                    showDialog("温馨提醒", "办理复查确认后，房间将不再允许登记新问题", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            XLog.d("优交付-->按钮点击，验房普通模式【复查确认】,跳转【" + AddReviewAcitivity.class.getName() + "】");
                            AidlSendDataManager.getInstance().sendDataWithAMPC(
                                    "广交付",
                                    "房间详情",
                                    StringUtils.nullToBar(roomInfo.buildingRoomName),
                                    "优交付-->按钮点击，点击复查确认"
                            );
                            ReviewQuestionJumpUtils.jumpToAddReviewAcitivity(getContext(), roomInfo);
                        }
                    });
                }
            } else {
                ToastUtils.showShort("该房间存在问题没有复验，不能进行复查~");
            }
        } else if (id == R.id.tvReceiveNot) {//暂不收楼
            XLog.d("优交付-->按钮点击，验房普通模式【暂不收楼】,跳转【" + NotReceivebuidingActivity.class.getName() + "】");
            AidlSendDataManager.getInstance().sendDataWithAMPC(
                    "广交付",
                    "房间详情",
                    StringUtils.nullToBar(roomInfo.buildingRoomName),
                    "优交付-->按钮点击，暂不收楼"
            );
            // Passes the raw ids rather than roomInfo, so the target screen looks up the room on
            // its own.
            NormalPayWorkJumpUtil.jumpToNotReceiveBuidingActivity(getContext(), batchId, buildingUnitId, roomId);
        } else if (id == R.id.tvReceive) {//收楼
            AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "房间详情", "点击交付信息");
            // A finished handover opens the handover info page. Any other status opens the
            // handover form.
            if (roomInfo.receiveStatus == ReceiveState.DONE.getId()) {
                XLog.d("优交付-->按钮点击，验房普通模式【交付信息】,跳转【" + ReceiveDetailActivity.class.getName() + "】");
                NormalPayWorkJumpUtil.jumpToReceiveInfoActivity(getContext(), batchId, buildingUnitId, roomId);
            } else {
                XLog.d("优交付-->按钮点击，验房普通模式【收楼】,跳转【" + ReceivebuidingActivity.class.getName() + "】");
                NormalPayWorkJumpUtil.jumpToReceiveBuidingActivity(getContext(), batchId, buildingUnitId, roomId);
            }
        } else if (id == R.id.tvCheckRight || id == R.id.tvReceptionRight || id == R.id.tvReceiveAdd) {//新增问题
            AidlSendDataManager.getInstance().sendDataWithAMP(
                    "广交付", "房间详情", "点击新增问题"
            );
            // The house-type image URL is only known after loadHouseTypeImg completes. Until then,
            // or when the room has no image, the add-question screen opens directly instead of the
            // house-type screen.
            if (StringUtils.isNotEmpty(getPresenter().getHouseTypeimgUrl())) {
                XLog.d("优交付-->按钮点击，验房普通模式【新增问题】,跳转【" + HouseTypeActivity.class.getName() + "】");
                NormalPayWorkJumpUtil.jumpToHouseTypeAcitivity(getContext(), batchId, buildingUnitId, roomId);
            } else {
                XLog.d("优交付-->按钮点击，验房普通模式【新增问题】,跳转【" + AddQuesActivity.class.getName() + "】");
                NormalPayWorkJumpUtil.jumpToAddQuesActivity(getContext(), batchId, buildingUnitId, roomId);
            }
        }
    }


    @Override
    public void getRoomInfoResult(List<RoomTabInfo> list) {
        if (ListUtils.isNotEmpty(list)) {
            // Only the first returned record is used.
            roomInfo = list.get(0);
            // Exactly one of the three bars is made visible: check types, site opening, or else
            // handover. The other bars keep whatever visibility the layout gives them. In the
            // check bar, the finish button and its divider are hidden once roomStatus is DONE.
            if (roomInfo.type == ModuleType.ALONE_CHECK.getId() || roomInfo.type == ModuleType.ALONE_RECEIVE.getId()) {
                llCheck.setVisibility(View.VISIBLE);
                tvCheckLeft.setVisibility(roomInfo.roomStatus == RoomState.DONE.getId() ? View.GONE : View.VISIBLE);
                checkDivider.setVisibility(roomInfo.roomStatus == RoomState.DONE.getId() ? View.GONE : View.VISIBLE);
            } else if (roomInfo.type == ModuleType.SITE_OPEN.getId()) {//现场开放
                llReception.setVisibility(View.VISIBLE);
                if (roomInfo.receptionStatus == ReceptionState.DONE.getId()) {
                    tvReception.setText("接待详情");
                } else {
                    tvReception.setText("接待");
                }
            } else {//收楼
                llReceive.setVisibility(View.VISIBLE);

                //复查确认-- 有权限才显示
                PermisionMgr.getInstance().getIsReview(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        tvReceiveReview.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                        reviewDivider.setVisibility(aBoolean ? View.VISIBLE : View.GONE);

                        if (roomInfo.reviewStatus == 1) {//已复查
                            tvReceiveAdd.setVisibility(View.GONE);
                            tvReceiveReview.setText("复查信息");
                        } else {
                            tvReceiveAdd.setVisibility(View.VISIBLE);
                            tvReceiveReview.setText("复查确认");
                        }
                    }
                }));

                //收楼
                if (roomInfo.receiveStatus == ReceiveState.DONE.getId()) {
                    // When the handover is done, the button switches to showing handover info and
                    // the "not yet" button is hidden. Otherwise it stays as the handover action
                    // with "not yet" visible.
                    tvReceive.setText("交付信息");
                    tvReceiveNot.setVisibility(View.GONE);
                } else {
                    tvReceive.setText("收楼");
                    tvReceiveNot.setVisibility(View.VISIBLE);
                }
            }

            //查询户型图
            getPresenter().loadHouseTypeImg(getCurrentContext(), roomInfo.houseTypeId);

            //问题数
            getPresenter().loadQuestionCount(roomInfo);

            //问题列表
            getPresenter().loadQuestion(getCurrentContext(), roomInfo, true);
        } else {
            // On an empty or missing result, roomInfo keeps its earlier value, and no bar, count
            // or list is loaded.
            ToastUtils.showShort("未查询到房间信息");
        }
    }

    @Override
    public void saveCheckResult() {
        // Hides the finish button and divider just as a DONE roomStatus would. It then posts
        // 10017, which this fragment also receives, so the room record is fetched again.
        tvCheckLeft.setVisibility(View.GONE);
        checkDivider.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventMessage<>(10017, true));
        ToastUtils.showShort("提交成功~");
    }

    @Override
    public void loadQuestionCount(RoomQuesCountEntity entiry) {
        //有未复验问题且未复查，不能复查
        if (entiry.unPassCount > 0 && roomInfo.reviewStatus == 0) {
            // Review is blocked while some questions are unpassed and the room has not been
            // reviewed (reviewStatus 0). For example, unPassCount 2 with reviewStatus 0 gives
            // false. The same counts with reviewStatus 1 gives true.
            isCanChaYan = false;
        } else {
            isCanChaYan = true;
        }

        // Passed counts are passed/total. With allCount 10 and unPassCount 3, the adapter gets (7,
        // 10) and the header reads "问题列表（7/10）".
        quesAdapter.setCount(entiry.allCount - entiry.unPassCount, entiry.allCount);

        //问题列表展示
        tvQuesCount.setText(
                "问题列表（" +
                        (entiry.allCount - entiry.unPassCount) + "/" + entiry.allCount +
                        "）"
        );
    }

    @Override
    public void loadHouseTypeResult(HouseTypeTabInfo houseTypeInfo) {
        // Gives the adapter the current room together with its house-type record, for whatever it
        // renders from them.
        quesAdapter.setRoomAndHouseInfo(roomInfo, houseTypeInfo);
    }

    @Override
    public void loadQuestionResult(boolean isRefresh, List<QuestionTabInfo> localList) {
        //刷新
        mrlRefresh.finishRefresh();

        // A refresh replaces the rows. A non-refresh call appends only when the new batch is
        // non-empty, which avoids a needless redraw. The refresh spinner is stopped before either
        // path.
        if (isRefresh) {
            quesList.clear();
            quesList.addAll(localList);
            //更新问题Adapter
           quesAdapter.notifyDataSetChanged();
        } else {//加载更多
            if (ListUtils.isNotEmpty(localList)) {
                quesList.addAll(localList);
                //更新问题Adapter
                quesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean isUseEventBus() {
        // Returns true, marking this fragment as an EventBus user so that onReceiveEvent can
        // receive messages.
        return true;
    }

    //--------------------------------事件监听-start-------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        XLog.d("优交付-->验房普通模式,收到EventBus消息，【code = " + eventMessage.code + "】");
        // Codes 10017, 10010 and 10003 all re-fetch the room, which reruns getRoomInfoResult and
        // its three loads. Any other code, including the 10031 posted after a delete, is ignored
        // here.
        switch (eventMessage.code) {
            case 10017://检查完毕
            case 10010:
            case 10003:
                getPresenter().getRoomInfo(getCurrentContext(), batchId, buildingUnitId, roomId);
                break;
            default:
                break;
        }
    }
    //--------------------------------事件监听-end-------------------------------------------------
}
