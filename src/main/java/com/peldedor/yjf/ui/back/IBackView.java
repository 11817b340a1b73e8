/*
 * Callbacks that BackPresenter uses to report loaded question records and the outcome of saving a
 * return.
 */
package com.peldedor.yjf.ui.back;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.QuestionTabInfo;

import java.util.List;

public interface IBackView extends BaseUiView {
    public void uploadResult(Boolean result);
    public void LoadQuesResult(List<QuestionTabInfo> questionTabInfos);
}
