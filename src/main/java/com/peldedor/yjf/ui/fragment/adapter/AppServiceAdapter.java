/*
 * Recycler adapter that shows one user module per row, with an icon and a name. The mode passed in
 * moduleCode decides whether the list is cut short with a closing "更多业务" tile.
 */
package com.peldedor.yjf.ui.fragment.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;
import com.peldedor.yjf.R;
import com.peldedor.yjf.controler.UserPermisionMgr;
import com.peldedor.yjf.user.UserInfo;

import java.util.List;

public class AppServiceAdapter extends BaseRVAdapter<UserInfo.UserModuleListBean> {

    public static final int HomePageCode = 1001;
    public static final int AppService = 1002;

    private int moduleCode;

    public AppServiceAdapter(Context context, int moduleCode, List<UserInfo.UserModuleListBean> data) {
        super(context, data);
        this.moduleCode = moduleCode;
    }

    @Override
    protected void bindData(BaseViewHolder holder, UserInfo.UserModuleListBean bean, int position) {
        ImageView iv_service_icon = (ImageView) holder.getView(R.id.iv_service_icon);
        TextView tv_service_item = (TextView) holder.getView(R.id.tv_service_item);
        // In HomePageCode mode only positions 0 to 3 show their module. Position 4 and beyond all
        // show the same "更多业务" tile and ignore their bean. With AppService, or any other code,
        // every item shows its own module.
        if (moduleCode == HomePageCode && position >= 4) {
            tv_service_item.setText("更多业务");
            iv_service_icon.setImageResource(R.mipmap.appservice_more);
        } else {
            tv_service_item.setText(StringUtils.nullToBar(bean.moduleName));
            // The icon is chosen by UserPermisionMgr from the bean's iconName and moduleCode.
            UserPermisionMgr.getInstance().setIcon(mContext, iv_service_icon, bean.iconName, bean.moduleCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_service_item_public;
    }
}
