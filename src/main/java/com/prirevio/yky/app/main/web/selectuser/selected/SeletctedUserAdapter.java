/*
 * Renders each selected user as a row with avatar, nickname, role and organization, and reports
 * taps on the row's delete icon to a listener that the screen sets. The adapter changes no data
 * itself; removing the row is left to the listener.
 */
package com.prirevio.yky.app.main.web.selectuser.selected;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.prirevio.yky.R;

import java.util.List;

public class SeletctedUserAdapter extends BaseRVAdapter<SelectedUserEntity> {

    private childClickListener listener;
    public SeletctedUserAdapter(Context context, List<SelectedUserEntity> list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final SelectedUserEntity data, int position) {
        GlideUtil.load(mContext, data.userHeadFilePath, (ImageView) holder.getView(R.id.iv_head), R.mipmap.icon_default_head_image);
        holder.setText(R.id.tv_name, data.userNickName);
        holder.setText(R.id.tv_job, data.userRoleDesc);
        holder.setText(R.id.tv_department, data.userOrganDesc);
        // A new listener is set at every bind, so a recycled row reports the entity it shows now,
        // not one it showed before.
        holder.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (listener!=null) listener.deleteClick(data);
            }
        });

    }

    public void setChildClickListener(childClickListener listener){
        this.listener = listener;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.layout_h5_selected_user_item;
    }

    public interface childClickListener{
        void deleteClick(SelectedUserEntity data);
    }
}
