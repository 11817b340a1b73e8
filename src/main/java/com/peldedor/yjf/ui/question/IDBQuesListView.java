/*
 * Callbacks the re-inspection list presenter uses to return a loaded page and the outcome of a
 * batch pass.
 */
package com.peldedor.yjf.ui.question;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.QuestionTabInfo;

import java.util.List;

interface IDBQuesListView extends BaseUiView {
    void loadResult(boolean isRefresh, List<QuestionTabInfo> data);

    void passQuesResult(boolean isResult);
}
