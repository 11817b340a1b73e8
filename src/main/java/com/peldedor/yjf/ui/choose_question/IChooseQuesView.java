/*
 * Callback through which the question presenter hands parsed descriptions, or null, to its screen.
 */
package com.peldedor.yjf.ui.choose_question;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.special.QuesDescInfo;

import java.util.List;

public interface IChooseQuesView extends BaseUiView {
    void loadResult(List<QuesDescInfo> quesDescInfos);
}
