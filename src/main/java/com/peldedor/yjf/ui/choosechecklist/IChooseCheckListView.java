/*
 * Callback through which the check-item presenter hands a possibly empty list of check items to
 * its screen.
 */
package com.peldedor.yjf.ui.choosechecklist;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.CheckListInfo;

import java.util.List;

public interface IChooseCheckListView extends BaseUiView {
    void loadResult(List<CheckListInfo> checkListInfos);
}
