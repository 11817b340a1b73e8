/*
 * Shows a house-inspection screen as a list: one header row at adapter position 0, then one row
 * per QuestionTabInfo in mDatas, so getItemCount is mDatas.size() + 1 and content position p reads
 * mDatas.get(p - 1). The header binds roomInfo and its roomReceive record. Its stars, key counter,
 * four meter fields and remark write every user change straight back into roomInfo.roomReceive, so
 * callers read the edited values through getRoomInfo. setRoomInfo, setSignInfo and setmDatas each
 * replace state and rebind every row. Taps on the signature image and the phone number go to this
 * adapter's own onClick, while row taps and long presses are passed to itemClickListener as mDatas
 * indices.
 */
package com.peldedor.yjf.ui.receive_building.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.Star;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.SaveSignNameBean;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.UIUtil;
import com.peldedor.yjf.utils.GlideUtil;
import com.peldedor.yjf.widget.AmountView;
import com.peldedor.yjf.widget.NiceImageView;

import java.util.List;

/**
 * Implements View.OnClickListener so that the header's signature image and phone number can share
 * one handler that switches on the view id.
 */
public class ReceiveBuidingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<QuestionTabInfo> mDatas;
    /**
     * Holds the most recently created header holder; headViewOprate, onClick and getHeadHolder all
     * use this field rather than the holder passed to onBindViewHolder.
     */
    private HeadHolder headHolder;
    // Header holder whose text fields already carry the change watchers
    private HeadHolder watchedHeadHolder;
    private itemClickListener listener;
    // 当前验房房号信息
    private RoomTabInfo roomInfo;
    // 验房保存签名信息
    private SaveSignNameBean signNameBean;
    /**
     * View type returned only for position 0; every other position gets the base adapter's default
     * type and so gets the question layout.
     */
    private int TYPE_HEADER = 1001;
    // item数据为空时是否显示为空item
    private boolean isShowEmpty = true;
    // 是否显示问题
    private boolean isQuesOpen = false;
    // 是否添加上签名信息
    private boolean isSignName = false;

    public void setListener(itemClickListener listener) {
        this.listener = listener;
    }

    public void setRoomInfo(RoomTabInfo roomInfo) {
        this.roomInfo = roomInfo;
        // Rebinds all rows so the header shows the new room; until a non-null room is set, the
        // header is never filled in.
        notifyDataSetChanged();
    }


    /**
     * Stores the given list reference itself, so later changes to that list show up only after
     * another notify call; the list must not be null, because getItemCount calls size() on it.
     */
    public void setmDatas(List<QuestionTabInfo> mDatas, boolean isShowEmpty) {
        this.mDatas = mDatas;
        this.isShowEmpty = isShowEmpty;
        notifyDataSetChanged();
    }

    /**
     * mDatas must be non-null from construction onward, because getItemCount runs before any
     * setter is called.
     */
    public ReceiveBuidingAdapter(Context context, List<QuestionTabInfo> mDatas) {
        mContext = context;
        this.mDatas = mDatas;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    public RoomTabInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * 保存签名后，设值签名HeadImage
     */
    public void setSignInfo(SaveSignNameBean signInfo) {
        // The bean is applied on the next header bind, where its path and name are copied into
        // roomInfo.roomReceive and the image is loaded into rivSign.
        this.signNameBean = signInfo;
        isSignName = true;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //判断创建的ViewHolder
        if (viewType == TYPE_HEADER) {
            View headView = mLayoutInflater.inflate(R.layout.layout_receive_buiding_head, parent, false);
            // Kept in the field because the header's later binding and click handling go through
            // headHolder rather than through a holder argument.
            headHolder = new HeadHolder(headView);
            return headHolder;
        } else {
            // 内容
            View view = mLayoutInflater.inflate(R.layout.layout_ques_item, parent, false);
            return new ContentHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // 第一个item验房信息
        if (holder instanceof HeadHolder) {
            // With no room set, the header keeps whatever its views already show, and no listeners
            // are attached.
            if(roomInfo == null)return;
            headViewOprate();
            return;
        }
        // 第二个item-------内容

            if (mDatas.size() > 0) {
                ContentHolder contentHolder = (ContentHolder) holder;
                contentViewOprate(contentHolder, position);
            }

    }

    private void contentViewOprate(ContentHolder holder, final int position) {
        // Shifts by one for the header row; for example, adapter position 3 binds mDatas.get(2).
        QuestionTabInfo info = mDatas.get(position - 1);

        // 问题编号，点击+新增加时，编号为-号
        if (info.isAdd == 1) {
            holder.tvNo.setText("-");
        } else {
            holder.tvNo.setText(StringUtils.nullToBar(info.questionNo));
        }

        RelativeLayout rlBack = holder.rlBack;
        TextView tvBackCount = holder.tvBackCount;
        RelativeLayout rlOver = holder.rlOver;
        TextView tvOverCount = holder.tvOverCount;

        // 紧急
        holder.ivUrgent.setVisibility(info.urgencyFlag == 1 ? View.VISIBLE : View.GONE);
        //退回次数
        if (info.backNum != 0) {
            rlBack.setVisibility(View.VISIBLE);
            if (info.backNum > 99) {
                tvBackCount.setText("99+");
            } else {
                tvBackCount.setText(String.valueOf(info.backNum));
            }
        } else {
            rlBack.setVisibility(View.GONE);
        }

        // 超期
        int due = UIUtil.isQuestionRepairTimeOut(info);
        if (due <= 0) {
            rlOver.setVisibility(View.GONE);
        } else {
            rlOver.setVisibility(View.VISIBLE);
            if (due > 99) {
                tvOverCount.setText("99+");
            } else {
                tvOverCount.setText(String.valueOf(due));
            }
        }


        // 任务状态
        if (info.status == QuesState.FAXING.getStatus()) {
            //整改时限
            holder.tvTimeTip.setText("整改时限");
            //时限时间
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(info.repairEndTime)));
            //整改状态
            holder.tvStatus.setText("待整改");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (info.status == QuesState.FAXED.getStatus()) {
            //整改时间
            holder.tvTimeTip.setText("整改时间");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(info.completeTime)));
            //整改状态
            holder.tvStatus.setText("已整改");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (info.status == QuesState.TOBE_FAX.getStatus()) {
            // 待派单
            //登记时间
            holder.tvTimeTip.setText("登记时间");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(info.createTime)));
            //整改状态
            holder.tvStatus.setText("待派单");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_17D2BC));
        } else if (info.status == QuesState.FINSH.getStatus()) {
            //通过时间
            holder.tvTimeTip.setText("通过时间");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(info.passTime)));
            //整改状态
            holder.tvStatus.setText("已通过");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));

        } else if (info.status == QuesState.All.getStatus()) {
            // 全部
            //登记时间
            holder.tvTimeTip.setText("登记时间");
            // The "all" status clears the status text but does not set a colour, so the colour
            // from the previous bind of this holder stays.
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(info.createTime)));
            //整改状态
            holder.tvStatus.setText("");
        }

        NiceImageView nivPic = holder.nivPic;
        // 添加时，查询本地
        if (info.isAdd == 1) {
            // A newly added question has no server preview, so the first locally stored image is
            // shown; with no local images, an empty path is passed to the loader.
            if (ListUtils.isNotEmpty(info.getImageLocalPath()))
                GlideUtil.load(mContext, info.getImageLocalPath().get(0), nivPic);
            else
                GlideUtil.load(mContext, "", nivPic);
        } else {
            // Existing questions load from previewImageLocalUrl, which the helper treats as either
            // a local file or an HTTP address.
            GlideUtil.loadLocalOrHttp(mContext, info.previewImageLocalUrl, nivPic);
        }

        // 验房部位
        holder.tvPart.setText(StringUtils.nullToBar(info.buildingPartName));
        // 验房问题与问题描述
        StringBuilder checkSub = new StringBuilder();
        // Builds the text "itemName-description", running each half through nullToBar separately,
        // so a missing half does not remove the dash.
        checkSub.append(StringUtils.nullToBar(info.questionItemName));
        checkSub.append("-");
        checkSub.append(StringUtils.nullToBar(info.questionItemDescription));
        holder.tvCheckItem.setText(checkSub.toString());
        // 房号
        holder.tvRoom.setText(StringUtils.nullToBar(info.buildingRoomFullName));
        // 验房人
        holder.tvPerson.setText(StringUtils.nullToBar(info.createName));

        //单击问题，查看问题详细
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onItemClickListener(position - 1);
                }

            }
        });

        //长按事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClickListener(position - 1);
                }
                // Returning true consumes the long press, so a long press does not also fire the
                // click listener above.
                return true;
            }
        });
    }

    /**
     * Fills the header from roomInfo and roomInfo.roomReceive, then attaches the listeners that
     * keep roomReceive in step with user edits.
     */
    private void headViewOprate() {
        if (roomInfo != null) {
            // 房间号
            headHolder.tvRoom.setText(StringUtils.nullToBar(roomInfo.buildingRoomFullName));
            // 验房人姓名
            headHolder.tvUserName.setText(StringUtils.nullToBar(roomInfo.getConcatRoomUserName()));
            // 验房人电话
            headHolder.tvPhone.setText(StringUtils.nullToBar(roomInfo.roomUserMobile));
            // 验房签名
            if (signNameBean != null) {
                    // The saved signature is written into the room record on every header bind, so
                    // the record carries it even if signNameBean is set before roomInfo changes.
                    roomInfo.roomReceive.signLocalUrl = signNameBean.imgPath;
                    roomInfo.roomReceive.signLocalName = signNameBean.imgName;
                    GlideUtil.load(mContext, signNameBean.imgPath, headHolder.rivSign);
                }

                // 已有收房记录时直接显示保存的信息
                if (roomInfo != null && roomInfo.roomReceive.createTime > 0) {
                    // 效率/综合/服务
                    headHolder.starEfficiency.setMark(roomInfo.roomReceive.efficiencyScore);
                    // This branch applies when roomReceive.createTime is positive, meaning a
                    // receive record was already saved. Every saved field is then written to the
                    // views, even empty ones.
                    headHolder.starSatisfaction.setMark(roomInfo.roomReceive.satisfactionScore);
                    headHolder.starService.setMark(roomInfo.roomReceive.serviceScore);
                    // 钥匙数
                    headHolder.avKey.setCount(roomInfo.roomReceive.keyNumber);

                    // 燃气表
                    headHolder.etGasCount.setText(roomInfo.roomReceive.gasMeterNumber);
                    // 电表
                    headHolder.etElectricCount.setText(roomInfo.roomReceive.electricMeterNumber);
                    // 自来水表
                    headHolder.etWaterCount.setText(roomInfo.roomReceive.waterMeterNumber);
                    // 中水表
                    headHolder.etRecycleWaterCount.setText(roomInfo.roomReceive.mediumWaterMeterNumber);

                    // 房屋评价
                    headHolder.cevEdit.setText(roomInfo.roomReceive.remark);

                } else {
                    // When no record was saved, three zero scores are treated as "never rated" and
                    // each star shows the default of 4. Text fields are only overwritten when the
                    // record has a non-empty value, so text typed into a recycled header is not
                    // blanked.
                    if (roomInfo.roomReceive.efficiencyScore == 0
                            && roomInfo.roomReceive.satisfactionScore == 0
                            && roomInfo.roomReceive.serviceScore == 0) {
                        //初始化默认值
                        headHolder.starEfficiency.setMark(4);
                        headHolder.starSatisfaction.setMark(4);
                        headHolder.starService.setMark(4);
                    } else {
                        // 效率/综合/服务
                        headHolder.starEfficiency.setMark(roomInfo.roomReceive.efficiencyScore);
                        headHolder.starSatisfaction.setMark(roomInfo.roomReceive.satisfactionScore);
                        headHolder.starService.setMark(roomInfo.roomReceive.serviceScore);
                    }

                    // keyNumber is stored as a String and passed that way to the amount view.
                    if (!TextUtils.isEmpty(roomInfo.roomReceive.keyNumber)) {
                        // 钥匙数
                        headHolder.avKey.setCount(roomInfo.roomReceive.keyNumber);
                    }
                    if (!TextUtils.isEmpty(roomInfo.roomReceive.gasMeterNumber)) {
                        // 燃气表
                        headHolder.etGasCount.setText(roomInfo.roomReceive.gasMeterNumber);
                    }
                    if (!TextUtils.isEmpty(roomInfo.roomReceive.electricMeterNumber)) {
                        // 电表
                        headHolder.etElectricCount.setText(roomInfo.roomReceive.electricMeterNumber);
                    }
                    if (!TextUtils.isEmpty(roomInfo.roomReceive.waterMeterNumber)) {
                        // 自来水表
                        headHolder.etWaterCount.setText(roomInfo.roomReceive.waterMeterNumber);
                    }
                    if (!TextUtils.isEmpty(roomInfo.roomReceive.mediumWaterMeterNumber)) {
                        // 中水表
                        headHolder.etRecycleWaterCount.setText(roomInfo.roomReceive.mediumWaterMeterNumber);
                    }
                    if (!TextUtils.isEmpty(roomInfo.roomReceive.remark)) {
                        // 房屋评价
                        headHolder.cevEdit.setText(roomInfo.roomReceive.remark);
                    }
                }

                // 评价添加变更事件
                headHolder.starEfficiency.setStarChangeLister(new Star.OnStarChangeListener() {
                    @Override
                    public void onStarChange(int mark) {
                        // roomInfo is read when the callback fires, so after setRoomInfo the marks
                        // go into the new room's record.
                        roomInfo.roomReceive.efficiencyScore = mark;
                    }
                });
                headHolder.starSatisfaction.setStarChangeLister(new Star.OnStarChangeListener() {
                    @Override
                    public void onStarChange(int mark) {
                        roomInfo.roomReceive.satisfactionScore = mark;
                    }
                });
                headHolder.starService.setStarChangeLister(new Star.OnStarChangeListener() {
                    @Override
                    public void onStarChange(int mark) {
                        roomInfo.roomReceive.serviceScore = mark;
                    }
                });
                // 钥匙数添加数据加减变更事件
                headHolder.avKey.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                    @Override
                    public void onAmountChange(View view, int amount) {
                        // The counter's int is stored as a String, matching how keyNumber is read
                        // back in the bind above.
                        roomInfo.roomReceive.keyNumber = String.valueOf(amount);
                    }
                });
                // addTextChangedListener adds to a list rather than replacing, so without this
                // guard every rebind would stack another watcher on each field. The watchers are
                // attached once per header holder instance. The star and amount listeners above
                // are set outside the guard on every bind.
                if (watchedHeadHolder != headHolder) {
                watchedHeadHolder = headHolder;
                // 燃气表添加数据变更事件
                headHolder.etGasCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // This also fires when the bind code itself calls setText, which writes
                        // the same value back into the record.
                        roomInfo.roomReceive.gasMeterNumber = String.valueOf(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // 电表数添加数据变更事件
                headHolder.etElectricCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        roomInfo.roomReceive.electricMeterNumber = String.valueOf(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // 自来水表数添加数据变更事件
                headHolder.etWaterCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        roomInfo.roomReceive.waterMeterNumber = String.valueOf(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // 中水表数添加数据变更事件
                headHolder.etRecycleWaterCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        roomInfo.roomReceive.mediumWaterMeterNumber = String.valueOf(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // cevEdit exposes its own addTextChangeListener method, and the watcher is guarded
                // by the same once-per-holder check as the meter fields.
                headHolder.cevEdit.addTextChangeListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        roomInfo.roomReceive.remark = String.valueOf(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                }

                //签名
                headHolder.rivSign.setOnClickListener(this);

                //点击电话号，拨打电话
                headHolder.tvPhone.setOnClickListener(this);


        }
    }


    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty list still gives a count of 1.
        return mDatas.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the first position is a header; the rest return the base class type and are built
        // as question rows in onCreateViewHolder.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rivSign: // 签名区域
                // Opens the signature screen. A saved signature is expected to come back into this
                // adapter through setSignInfo.
                NormalPayWorkJumpUtil.jumpToUserSignActivity(mContext);
                break;
            case R.id.tvPhone: // 点击电话号
                //点击电话号，拨打电话
                String tel = headHolder.tvPhone.getText().toString();
                // A number containing "*" is treated as masked and not dialled; for example
                // "138****0000" does nothing, while "13800000000" opens the dialer.
                if (StringUtils.nullToBar(tel).indexOf("*") < 0) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"
                            + tel));
                    mContext.startActivity(phoneIntent);
                }

            default:
                break;

        }
    }

    /**
     * Returns the last header holder created, or null if no header view has been created yet.
     */
    public HeadHolder getHeadHolder() {
        return headHolder;
    }


    /**
     * Both callbacks receive an index into mDatas (adapter position minus one), not an adapter
     * position.
     */
    public interface itemClickListener {
        // 单击
        void onItemClickListener(int position);

        // 长按事件
        void onItemLongClickListener(int position);

    }

}
