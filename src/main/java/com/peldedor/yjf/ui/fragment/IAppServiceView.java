/*
 * Callbacks for the app-service screen: one receives the user's module list to build items, the
 * other receives the TongJiEntity list.
 */
package com.peldedor.yjf.ui.fragment;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.TongJiEntity;
import com.peldedor.yjf.user.UserInfo;

import java.util.List;

public interface IAppServiceView extends BaseUiView {

    /**
     * 动态生成数据
     *
     * @param list
     */
    void makeDataResult(List<UserInfo.UserModuleListBean> list);

    void getTongJiResult(List<TongJiEntity> list);
}
