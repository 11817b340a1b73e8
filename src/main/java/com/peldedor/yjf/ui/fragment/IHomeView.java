/*
 * Callbacks HomePresenter uses: one gets each module type's filtered unit list, the other fires
 * after a fetched batch list is saved locally.
 */
package com.peldedor.yjf.ui.fragment;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.enums.ModuleType;

import java.util.List;

public interface IHomeView extends BaseUiView {

    /**
     * 设置模块加载状态
     * @param type
     * @param list
     */
    void setLoadStateResult(ModuleType type, List<BuildingUnitTabInfo> list);

    void requestResult();
}
