/*
 * Callbacks the list presenter uses to hand results back to the question list screen: a page of
 * questions, per-state counts, and rooms used for the title.
 */
package com.peldedor.yjf.ui.question_list;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

interface IQuesListView extends BaseUiView {

    void loadResult(boolean isRefresh, List<QuestionTabInfo> list);

    void setCountResult(QuesCountEntity countEntity);

    void getRoomInfoResult(List<RoomTabInfo> list);
}
