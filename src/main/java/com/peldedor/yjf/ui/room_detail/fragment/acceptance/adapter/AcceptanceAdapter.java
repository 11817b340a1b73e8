/*
 * Binds one row per acceptance project: the project name, a nested vertical list of its questions
 * driven by AcceptanceItemAdapter, and a guide link that appears only when the project has a
 * non-empty checkGuideUrl. The room set through setRoomInfo is handed to each nested adapter, so
 * question rows can open the add-question screen for that room.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.web.WebViewActivity;

import java.util.List;

public class AcceptanceAdapter extends BaseRVAdapter<AcceptanceProjectTab> {

    private RoomTabInfo roomInfo;

    public AcceptanceAdapter(Context context, List<AcceptanceProjectTab> list) {
        super(context, list);
    }

    /**
     * Stores the room and rebinds every row, because each nested question adapter receives
     * roomInfo only when its parent row is bound.
     */
    public void setRoomInfo(RoomTabInfo roomInfo) {
        this.roomInfo = roomInfo;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(BaseViewHolder holder, AcceptanceProjectTab data, int position) {
        holder.setText(R.id.tv_result_name, data.acceptanceProjectName);

        RecyclerView recyclerView = holder.getView(R.id.rv_acceptance_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh nested adapter is made on each bind, so a recycled row lists this project's
        // questionTab together with the current roomInfo.
        recyclerView.setAdapter(new AcceptanceItemAdapter(mContext, roomInfo, data.questionTab));
        LinearLayout jczy = holder.getView(R.id.jczy);
        if (StringUtils.isNotEmpty(data.checkGuideUrl)) {
            jczy.setVisibility(View.VISIBLE);
            jczy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.jumpToWebView(mContext, data.checkGuideUrl, "检查指引");
                }
            });
        } else {
            jczy.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_acceptance_item;
    }
}
