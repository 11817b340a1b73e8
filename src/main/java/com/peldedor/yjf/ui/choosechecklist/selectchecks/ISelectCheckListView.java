/*
 * Callback the presenter uses to hand the loaded check items to the screen.
 */
package com.peldedor.yjf.ui.choosechecklist.selectchecks;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.CheckListInfo;

import java.util.List;

public interface ISelectCheckListView  extends BaseUiView{
    void loadResult(List<CheckListInfo> list);
}
