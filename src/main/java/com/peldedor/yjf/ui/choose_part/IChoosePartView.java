/*
 * Callback the part presenter uses to hand loaded parts, possibly an empty list, to the screen.
 */
package com.peldedor.yjf.ui.choose_part;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.PartTabInfo;

import java.util.List;

public interface IChoosePartView extends BaseUiView {

    void loadDataResult(List<PartTabInfo> partTabInfos);

}
