/*
 * Callback contract the contractor presenter uses to push loaded entries, possibly an empty list,
 * to the screen.
 */
package com.peldedor.yjf.ui.choose_contractor;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;

import java.util.List;

public interface IChooseContractorView extends BaseUiView {

    void loadResult(List<BusContractorTabInfo> items);

}
