package com.peldedor.yjf.ui.batch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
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

public class BatchTodoItemAdapter extends BaseRVAdapter<BuildingUnitTabInfo> {
    private OnBatchLoadClick itemClick;
    private LoadState loadState = LoadState.DEFAULT;
    private final BatchTabInfo batechBean;
    /**
     * Chooses which status column the code-4 room query filters on. ModuleType.ALL falls through
     * to the room status query.
     */
    private ModuleType buildingType = ModuleType.ALL;

    public BatchTodoItemAdapter(Context mContext, BatchTabInfo batechBean, LoadState loadState, ModuleType buildingType) {
        // batechBean must be non-null, since its units list is passed to the base class as the row
        // data.
        super(mContext, batechBean.units);
        this.batechBean = batechBean;
        this.loadState = loadState;
        this.buildingType = buildingType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_batch_todo_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final BuildingUnitTabInfo data, int position) {
        TextView nameTV = holder.getView(R.id.tv_name);
        TextView loadTV = holder.getView(R.id.tv_load);
        // The divider is hidden only on the last row. For example, with 3 units, position 2 gets
        // GONE and positions 0 and 1 stay visible.
        holder.getView(R.id.divide).setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
        // Tagging with the unit happens before any query starts, so each callback can compare the
        // tag with its own unit by identity.
        holder.getView(R.id.tv_load).setTag(data);
        // The listener field is read when the click happens, and the batch, not the unit, is what
        // gets reported.
        holder.setOnClick(R.id.tv_load, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onClick(v, batechBean);
                }
            }
        });
        nameTV.setText(StringUtils.nullToBar(data.buildingUnitName));
        // Visibility, background, colour and text are reset because rows are recycled.
        loadTV.setVisibility(View.VISIBLE);
        loadTV.setBackgroundResource(R.drawable.shape_blue_kuang);
        loadTV.setTextColor(mContext.getResources().getColor(R.color.blue));
        loadTV.setText("");

        // A code outside 1 to 4 leaves a visible outlined button with no text.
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
                // With LoadState.DEFAULT the button is INVISIBLE rather than GONE, so it keeps its
                // space in the row, and no query runs.
                if (loadState == LoadState.DEFAULT) {
                    loadTV.setVisibility(View.INVISIBLE);
                } else {
                    loadTV.setBackground(null);
                    loadTV.setTextColor(mContext.getResources().getColor(R.color.textColor));
                    // These queries exclude only DONE rooms, so any status other than done is
                    // counted. For example, a unit with 10 cached rooms of which 4 are DONE shows
                    // "6".
                    if (buildingType == ModuleType.NORMAL_RECEIVE) {
                        RoomCacheMgr.getInstance().getListMany(new CustomSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                            @Override
                            public void onNext(List<RoomTabInfo> list) {
                                // An empty result leaves the text blank. A row rebound to another
                                // unit since the query began keeps that unit's text.
                                if (ListUtils.isEmpty(list) || loadTV.getTag() != data) {
                                    return;
                                }

                                loadTV.setText(list.size() + "");
                            }
                        }), "onlyId = ? and batchId = ? and buildingUnitId = ? and receiveStatus != ?",
                                UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", ReceiveState.DONE.getId() + "");
                    } else if (buildingType == ModuleType.SITE_OPEN) { //现场开放
                        // For SITE_OPEN the count is taken on receptionStatus, again excluding
                        // ReceptionState.DONE.
                        RoomCacheMgr.getInstance().getListMany(new CustomSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                            @Override
                            public void onNext(List<RoomTabInfo> list) {
                                if (ListUtils.isEmpty(list) || loadTV.getTag() != data) {
                                    return;
                                }

                                loadTV.setText(list.size() + "");
                            }
                        }), "onlyId = ? and batchId = ? and buildingUnitId = ? and receptionStatus != ?",
                                UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", ReceptionState.DONE.getId() + "");
                    } else {
                        // All remaining module types, including ALL, count rooms whose roomStatus
                        // is not RoomState.DONE.
                        RoomCacheMgr.getInstance().getListMany(new CustomSubscriber<List<RoomTabInfo>>(new SubscriberOnNextListener<List<RoomTabInfo>>() {
                            @Override
                            public void onNext(List<RoomTabInfo> list) {
                                if (ListUtils.isEmpty(list) || loadTV.getTag() != data) {
                                    return;
                                }

                                loadTV.setText(list.size() + "");
                            }
                        }), "onlyId = ? and batchId = ? and buildingUnitId = ? and roomStatus != ?",
                                UserMgr.getInstance().getUIdAndProjectId() + "", data.batchId + "", data.buildingUnitId + "", RoomState.DONE.getId() + "");
                    }
                }
                break;
        }
    }

    /**
     * While this is null, button clicks do nothing. It may be set after rows are bound.
     */
    public void setOnBatchLoadClick(OnBatchLoadClick itemClick) {
        this.itemClick = itemClick;
    }
}
