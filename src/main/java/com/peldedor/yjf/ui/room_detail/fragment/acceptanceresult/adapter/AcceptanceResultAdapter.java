/*
 * Shows one card per acceptance project, with the project name, a nested vertical list of that
 * project's check results, and a link to an inspection guide when the project has one. The room
 * set through setRoomInfo is handed to each nested AcceptanceResultItemAdapter at bind time, so
 * its ids travel into the item-level click handlers.
 */
package com.peldedor.yjf.ui.room_detail.fragment.acceptanceresult.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.web.WebViewActivity;

import java.util.List;

public class AcceptanceResultAdapter extends BaseRVAdapter<AcceptanceProjectTab> {

    /**
     * Room whose batch, building unit and room ids the nested item rows use when opening question
     * screens; it stays null until setRoomInfo is called.
     */
    private RoomTabInfo roomInfo;

    public AcceptanceResultAdapter(Context context, List<AcceptanceProjectTab> data) {
        super(context, data);
    }

    /**
     * Rebinds every visible row so that nested adapters built before the room was known are
     * rebuilt with this room.
     */
    public void setRoomInfo(RoomTabInfo roomInfo) {
        this.roomInfo = roomInfo;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(BaseViewHolder holder, final AcceptanceProjectTab data, int position) {
        holder.setText(R.id.tv_result_name, data.acceptanceProjectName);
        RecyclerView mRvAcceptanceItem = holder.getView(R.id.rv_acceptance_item);
        // Default child layout params are overridden so each nested result row fills the card's
        // width and wraps its height.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public LayoutParams generateDefaultLayoutParams() {
                return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAcceptanceItem.setLayoutManager(manager);
        // A fresh item adapter is built on every bind, so a recycled holder always shows this
        // project's resultTabs with the current roomInfo.
        mRvAcceptanceItem.setAdapter(new AcceptanceResultItemAdapter(mContext, roomInfo, data.resultTabs));

        final LinearLayout jczyLayout = holder.getView(R.id.jczy);
        // The guide entry is shown only for a non-empty checkGuideUrl; the else branch hides it
        // again because a recycled holder may still be visible from an earlier project.
        if (StringUtils.isNotEmpty(data.checkGuideUrl)) {
            jczyLayout.setVisibility(View.VISIBLE);
            jczyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the project's guide URL in the in-app web view, titled "inspection
                    // guide".
                    WebViewActivity.jumpToWebView(mContext, data.checkGuideUrl, "检查指引");
                }
            });
        } else {
            jczyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_acceptance_item;
    }
}
