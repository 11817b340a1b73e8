/*
 * Callbacks the normal room-inspection presenter uses to deliver room rows, the save confirmation,
 * question counts, question pages and house-type data back to the screen.
 */
package com.peldedor.yjf.ui.room_detail.fragment.normal;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.RoomQuesCountEntity;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface INormalFragmentView extends BaseUiView {
    void getRoomInfoResult(List<RoomTabInfo> result);

    void saveCheckResult();

    void loadQuestionCount(RoomQuesCountEntity data);

    /**
     * isRefresh tells the screen whether the list replaces the shown questions or follows a
     * load-more request.
     */
    void loadQuestionResult(boolean isRefresh, List<QuestionTabInfo> result);

    void loadHouseTypeResult(HouseTypeTabInfo result);
}
