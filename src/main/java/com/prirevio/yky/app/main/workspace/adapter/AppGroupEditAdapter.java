/*
 * Binds each row from the list the activity owns and calls the activity's RowAction, so the screen
 * decides the label and the tap of the action button. Positions are read at tap time, and the
 * screens check them against rows before using them.
 */
package com.prirevio.yky.app.main.workspace.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.workspace.entity.AppLib;

import java.util.List;

/**
 * Rows of the favourite editor and the app group screens: an app (or a group, by its name) with
 * one action on the right, e.g. "添加", "移除", "上移".
 */
public class AppGroupEditAdapter extends BaseRVAdapter<AppLib.App> {

    public interface RowAction {
        String getActionName(int position);

        void onAction(int position);
    }

    private final RowAction rowAction;

    public AppGroupEditAdapter(Context context, List<AppLib.App> data, RowAction rowAction) {
        super(context, data);
        this.rowAction = rowAction;
        setAdapterType(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_app_group_edit;
    }

    @Override
    protected void bindData(BaseViewHolder holder, AppLib.App data, int position) {
        // Group rows, like those of the group sort screen, have no appName and show appTypeName.
        holder.setText(R.id.item_app_name, data.appName != null ? data.appName : data.appTypeName);
        ImageView icon = holder.getView(R.id.item_app_icon);
        // Rows without an appUuid are groups and get no icon.
        icon.setVisibility(data.appUuid != null ? View.VISIBLE : View.GONE);
        GlideUtil.load(mContext, data.appIcon, icon, R.drawable.app_logo);
        TextView action = holder.getView(R.id.item_app_action);
        action.setText(rowAction.getActionName(position));
        // getBindingAdapterPosition at tap time reflects moves made since the bind. It is -1
        // (NO_POSITION) while an update is pending, and the screens' bounds checks reject that.
        action.setOnClickListener(v -> rowAction.onAction(holder.getBindingAdapterPosition()));
    }
}
