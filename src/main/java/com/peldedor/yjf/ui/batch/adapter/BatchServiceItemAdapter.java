/*
 * Renders one batch's building units, each row with a room count, a pending-room figure chosen by
 * module type, question totals and a load button. The button label comes from the unit's numeric
 * loadState: codes 1 to 3 show an action, and code 4 either hides the button or shows a room count
 * queried asynchronously from RoomCacheMgr. Every button click reports the whole batch, not the
 * single unit, to the OnBatchLoadClick listener. The row's unit is stored as the button's tag so
 * that a late query result can tell whether the row still shows that unit.
 */
package com.peldedor.yjf.ui.batch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.controler.RoomCacheMgr;
import com.peldedor.yjf.helper.OnBatchLoadClick;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.ReceiveState;
import com.peldedor.yjf.model.enums.ReceptionState;
import com.peldedor.yjf.model.enums.RoomState;
import com.peldedor.yjf.user.UserMgr;

import java.util.List;

public class BatchServiceItemAdapter extends BaseRVAdapter<BuildingUnitTabInfo> {
    private OnBatchLoadClick itemClick;
    private LoadState loadState = LoadState.DEFAULT;
    private final BatchTabInfo batechBean;
    private ModuleType moduleType = ModuleType.ALL;

    public BatchServiceItemAdapter(Context mContext, BatchTabInfo batechBean, LoadState loadState, ModuleType moduleType) {
        // batechBean must be non-null, and its units list becomes this adapter's row data.
        super(mContext, batechBean.units);
        this.batechBean = batechBean;
        this.loadState = loadState;
        this.moduleType = moduleType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_batch_service_item;
    }


    @Override
    protected void bindData(BaseViewHolder holder, final BuildingUnitTabInfo data, int position) {
        TextView nameTV = holder.getView(R.id.tv_name);
        TextView loadTV = holder.getView(R.id.tv_load);

        //备案单元房间数量
        holder.setText(R.id.tvRoomAmount, String.valueOf(data.roomNum));

        // These defaults, the short label with the wait-receive count, stay in place for ALL and
        // for any module type the switch does not list.
        String undeliverNum = String.valueOf(data.roomWaitReceiveNum);//待交付房间数量
        String undeliverTip = "待交付";
        switch (moduleType) {
            case NORMAL_RECEIVE:
                undeliverTip = "待交付房间";
                undeliverNum = String.valueOf(data.roomWaitReceiveNum);
                break;
            // ALONE_RECEIVE and ALONE_CHECK share one label and both show the wait-check count.
            case ALONE_RECEIVE:
            case ALONE_CHECK:
                undeliverTip = "待检查房间";
                undeliverNum = String.valueOf(data.roomWaitCheckNum);
                break;
            case SITE_OPEN:
                undeliverTip = "待接待房间";
                undeliverNum = String.valueOf(data.roomWaitReceptionNum);
                break;
            case ALL:
                break;
            default:
                break;
        }
        holder.setText(R.id.tvUndeliverTip, undeliverTip);
        holder.setText(R.id.tvUndeliverAmount, undeliverNum);
        holder.setText(R.id.tvTotalAmount, String.valueOf(data.questionNum));//提交问题总数
        String avargeAmount = data.questionNumAvg;//问题平均数
        // A null or empty average is shown as "0.0", so the field is never left blank.
        if (TextUtils.isEmpty(avargeAmount)) {
            avargeAmount = "0.0";
        }
        holder.setText(R.id.tvAverageAmount, avargeAmount);

        holder.setText(R.id.tvUnrectifyAmount, String.valueOf(data.questionRepairNum));//待整改
        holder.setText(R.id.tvUnreviewAmount, data.questionCompleteNum);//待评价

        // The tag is set before any query starts, and the query callbacks compare it by identity
        // with their own unit to find out whether the row has been rebound.
        loadTV.setTag(data);
        loadTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes 1 to 3 are only logged here. Any code, including 4, still fires the
                // listener with the batch.
                if (itemClick != null) {
                    if (data.loadState == 1) {
                        XLog.d("优交付-->点击【下载】");
                    } else if (data.loadState == 2) {
                        XLog.d("优交付-->点击【更新】");
                    } else if (data.loadState == 3) {
                        XLog.d("优交付-->点击【上传】");
                    }
                    itemClick.onClick(v, batechBean);
                }
            }
        });
        nameTV.setText(StringUtils.nullToBar(data.buildingUnitName));
        // Every visual property is reset before the switch because rows are recycled, and code 4
        // changes the background and colour.
        loadTV.setVisibility(View.VISIBLE);
        loadTV.setBackgroundResource(R.drawable.shape_gradient_blue_2dp);
        loadTV.setTextColor(mContext.getResources().getColor(R.color.white));
        loadTV.setText("");
        // A code outside 1 to 4 leaves a visible blue button with empty text.
        switch (data.loadState) {
            case 1:
                loadTV.setText("下载");
                break;
            case 2:
                loadTV.setText("更新");
                break;
            case 3:
                loadTV.setText("上传");
                break;
            case 4: //已下载房间，显示房间数量
                // With LoadState.DEFAULT the button is GONE and takes no space, and no room query
                // runs.
                if (loadState == LoadState.DEFAULT) {
                    loadTV.setVisibility(View.GONE);
                } else {
                    // In the count mode the button loses its blue background and uses the normal
                    // text colour, so it reads as plain text.
                    loadTV.setBackground(null);
                    loadTV.setTextColor(mContext.getResources().getColor(R.color.textColor));
                    // NORMAL_RECEIVE counts rooms whose receiveStatus equals ReceiveState.TO_BE
                    // for this user and project key, batch and unit. For example, a result of 3
                    // rooms sets the text to "3".
                    if (moduleType == ModuleType.NORMAL_RECEIVE) {
                        RoomCacheMgr.getInstance().getListMany(new CustomSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                            @Override
                            public void onNext(List<RoomTabInfo> list) {
                                // An empty result leaves the text blank rather than showing 0. A
                                // row rebound to another unit since the query began keeps that
                                // unit's text.
                                if (ListUtils.isEmpty(list) || loadTV.getTag() != data) {
                                    return;
                                }

                                // Only the size of the result is used. The rooms themselves are
                                // not kept.
                                loadTV.setText(list.size() + "");
                            }
                        }), "onlyId = ? and batchId = ? and buildingUnitId = ? and receiveStatus = ?",
                                UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", ReceiveState.TO_BE.getId() + "");
                    } else if (moduleType == ModuleType.SITE_OPEN) {
                        // SITE_OPEN counts rooms whose receptionStatus equals
                        // ReceptionState.TO_BE. The empty-result and tag checks work as in the
                        // branch above.
                        RoomCacheMgr.getInstance().getListMany(new CustomSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                            @Override
                            public void onNext(List<RoomTabInfo> list) {
                                if (ListUtils.isEmpty(list) || loadTV.getTag() != data) {
                                    return;
                                }

                                loadTV.setText(list.size() + "");
                            }
                        }), "onlyId = ? and batchId = ? and buildingUnitId = ? and receptionStatus = ?",
                                UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", ReceptionState.TO_BE.getId() + "");
                    } else {
                        // Every other module type, including ALL, ALONE_RECEIVE and ALONE_CHECK,
                        // counts rooms whose roomStatus equals RoomState.TO_BE.
                        RoomCacheMgr.getInstance().getListMany(new CustomSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                            @Override
                            public void onNext(List<RoomTabInfo> list) {
                                if (ListUtils.isEmpty(list) || loadTV.getTag() != data) {
                                    return;
                                }

                                loadTV.setText(list.size() + "");
                            }
                        }), "onlyId = ? and batchId = ? and buildingUnitId = ? and roomStatus = ?",
                                UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", RoomState.TO_BE.getId() + "");
                    }
                }
                break;
        }
    }

    /**
     * Read at click time, so the listener can be set before or after rows are bound. While it is
     * null, clicks do nothing.
     */
    public void setOnBatchLoadClick(OnBatchLoadClick itemClick) {
        this.itemClick = itemClick;
    }
}
