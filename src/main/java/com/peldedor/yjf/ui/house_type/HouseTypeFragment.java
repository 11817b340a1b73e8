/*
 * Shows a room's floor-plan images and lets the user tap them to add defect questions or open
 * existing ones. requestData queries the room by its three ids. getRoomInfoResult then uses the
 * room's houseTypeId to load the house type record, and loadResult parses that record's
 * houseTypeImg JSON into an image list. setHouseTypeImg loads one image from local storage with
 * Glide, wraps it in an ImageClickView, wires its tap handlers and fills in that image's
 * questions. The previous and next buttons move currentPosition through the list, and an EventBus
 * event with code 10010 reloads the house type data.
 */
package com.peldedor.yjf.ui.house_type;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.model.ClickPartInfo;
import com.peldedor.yjf.model.HouseTypeImgInfo;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.utils.JsonHelper;
import com.peldedor.yjf.widget.ImageClickView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseTypeFragment extends BaseFragment<HouseTypePresenter> implements IHouseTypeView {
    LinearLayout imgLL,llOperate,nodataLL;
    ImageClickView houseTypeIV;
    TextView tvCount;
    private List<HouseTypeImgInfo> houseTypeImg;
    /**
     * Index into houseTypeImg of the image on screen. It is reset to 0 only when a list with more
     * than one image loads.
     */
    private int currentPosition = 0;
    private String batchId,buildingUnitId,roomId;
    /**
     * Set from the first room the room query returns. The tap handler, the question query and the
     * 10010 handler all read it, so they depend on that query having found a room.
     */
    private RoomTabInfo roomInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_type;
    }

    @Override
    protected HouseTypePresenter createPresenter() {
        return new HouseTypePresenter();
    }

    private void initViewBinding(View view){
        nodataLL = (LinearLayout) view.findViewById(R.id.ll_nodata);
        llOperate = view.findViewById(R.id.ll_operate);
        imgLL = (LinearLayout) view.findViewById(R.id.ll_img);
        tvCount = view.findViewById(R.id.tvCount);
    }

    private void addClickListener(View view){
        view.findViewById(R.id.tv_befor).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.tv_next).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView(View view) {
        initViewBinding(view);
        addClickListener(view);
        // getArguments is used without a check, so the fragment must be created with a Bundle
        // under these keys, as HouseTypeActivity does.
        batchId = getArguments().getString("batch_id");
        buildingUnitId = getArguments().getString("building_unit_id");
        roomId = getArguments().getString("room_id");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener removes itself on the first global layout and does nothing else, so it runs
        // at most once.
        imgLL.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                imgLL.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void requestData() {
        getPresenter().getRoomInfo(getContext(),batchId,buildingUnitId,roomId);
    }

    @Override
    public void getRoomInfoResult(List<RoomTabInfo> infos) {
        if(ListUtils.isNotEmpty(infos)) {
            // Only the first matching room is used, and its houseTypeId chooses the floor-plan
            // record to load.
            roomInfo = infos.get(0);
            //loading
            getPresenter().loadData(roomInfo.houseTypeId);
        }else {
            ToastUtils.showShort("未查询到房间信息");
        }
    }

    @Override
    public void loadResult(List<HouseTypeTabInfo> infos) {
        if(ListUtils.isNotEmpty(infos)){
            //解析json
            houseTypeImg = JsonHelper.fromJson(infos.get(0).houseTypeImg,new TypeToken<List<HouseTypeImgInfo>>(){}.getType());
            // For example, a JSON array of three entries gives a list of size 3, so the counter
            // reads 1/3 and image 0 is shown.
            if (ListUtils.isNotEmpty(houseTypeImg)) {
                // With a single image there is nothing to page through, so the previous/next bar
                // is hidden.
                if (houseTypeImg.size() <= 1) {
                    llOperate.setVisibility(View.GONE);
                } else {
                    llOperate.setVisibility(View.VISIBLE);
                    currentPosition = 0;
                    tvCount.setText((currentPosition + 1) + "/" + houseTypeImg.size());
                }
                setHouseTypeImg(houseTypeImg.get(0));
            }
        }
    }

    private void setHouseTypeImg(HouseTypeImgInfo houseTypeImgInfo){
        // A null entry is skipped, which leaves whatever image was shown before on screen.
        if (null == houseTypeImgInfo) return;
        //使用Glide加载本地图片
        Glide.with(this).load(AppConfig.filePath + File.separator + houseTypeImgInfo.imageLocalUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // A drawable with no intrinsic width counts as no image. The empty-state
                        // layout is shown and the container is not cleared.
                        if(resource.getIntrinsicWidth() <= 0){
                            nodataLL.setVisibility(View.VISIBLE);
                            return;
                        }
                        nodataLL.setVisibility(View.GONE);
                        houseTypeIV = new ImageClickView(getContext(),resource);
                        // Clearing first leaves exactly one ImageClickView in the container each
                        // time the page changes.
                        imgLL.removeAllViews();
                        imgLL.addView(houseTypeIV,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
                        houseTypeIV.setData(houseTypeImgInfo);
                        houseTypeIV.setOnClick(new ImageClickView.OnClickListenner() {
                            @Override
                            public void onClick(View view, boolean status,final ClickPartInfo clickPartInfo, double x, double y) {
                                // getIsReview answers asynchronously. If it yields true and the
                                // room's reviewStatus is non-zero, the tap only shows a toast.
                                // Otherwise it opens the add-question screen with the tapped part
                                // and this image's id.
                                PermisionMgr.getInstance().getIsReview(new CustomSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                                    @Override
                                    public void onNext(Boolean data) {
                                        //不是复查、或者房间未复查--直接新增问题
                                        if(data && roomInfo.reviewStatus != 0) {
                                            ToastUtils.showShort("该房间已复查~");
                                        } else {
                                            XLog.d("优交付-->户型图点击,跳转【新增问题】");
                                            NormalPayWorkJumpUtil.jumpToAddQuesActivity(getContext(),batchId,buildingUnitId,roomId,clickPartInfo,houseTypeImgInfo.busHouseTypeImageId);
                                            // Code 10021 makes HouseTypeActivity finish, so the
                                            // floor-plan screen closes behind the newly opened
                                            // screen.
                                            EventBus.getDefault().post(new EventMessage<>(10021, Boolean.valueOf(true)));
                                        }
                                    }
                                }));
                            }
                        });
                        houseTypeIV.setOnQuesClick(new ImageClickView.OnQuesPointClickListenner() {
                            @Override
                            public void onClick(View view, QuestionTabInfo questionTabInfo) {
                                XLog.d("优交付-->户型图点击,跳转【问题详情】");
                                NormalPayWorkJumpUtil.jumpToQuesDetailAcitivity(getContext(),questionTabInfo);
                                EventBus.getDefault().post(new EventMessage<>(10021, Boolean.valueOf(true)));
                            }
                        });
                        //填充问题数据
                        final ImageClickView quesIV = houseTypeIV;
                        // Questions are filtered by the room's ids and this image's
                        // busHouseTypeImageId, each made a string by concatenation. The callback
                        // writes to quesIV, the view that made the request, so a later page change
                        // cannot send them to a newer view.
                        CommonMgr.getInstance().getList(QuestionTabInfo.class, new ProgressSubscriber<>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
                            @Override
                            public void onNext(List<QuestionTabInfo> data) {
                                if (ListUtils.isNotEmpty(data)){
                                    quesIV.setQuesInfo(data);
                                }
                            }
                        },getCurrentContext()),"batchId = ? and buildingUnitId = ? and roomId = ? and busHouseTypeImageId = ?",roomInfo.batchId + "",roomInfo.buildingUnitId + "",roomInfo.roomId + "",houseTypeImgInfo.busHouseTypeImageId + "");
                    }
                });
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Next is refused with no list or at the last index. For example, with 3 images at
                // position 2, 3 <= 3 shows the toast.
                if ((ListUtils.isEmpty(houseTypeImg) || houseTypeImg.size() <= currentPosition + 1)) {
                    ToastUtils.showShort("没有下一张");
                    return;
                }
                currentPosition++;
                tvCount.setText((currentPosition + 1) + "/" + houseTypeImg.size());
                setHouseTypeImg(houseTypeImg.get(currentPosition));
                break;
            case R.id.tv_befor:
                // Previous is refused with no list or at index 0. Otherwise the counter and the
                // image step back by one.
                if ((ListUtils.isEmpty(houseTypeImg) || currentPosition <= 0)) {
                    ToastUtils.showShort("没有上一张");
                    return;
                }
                currentPosition--;
                tvCount.setText((currentPosition + 1) + "/" + houseTypeImg.size());
                setHouseTypeImg(houseTypeImg.get(currentPosition));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // Reloading the house type record parses the images again and shows the first one.
        // roomInfo must already be set by the room query.
        if(eventMessage.code == 10010){
            getPresenter().loadData(roomInfo.houseTypeId);
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

}
