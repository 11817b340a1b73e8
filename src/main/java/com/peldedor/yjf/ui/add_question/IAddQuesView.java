/*
 * Callbacks through which AddQuesPresenter returns results to the add question screen: part ids, a
 * clicked part, room rows, a contractor, reason pairs, the save outcome, a part list and messages.
 */
package com.peldedor.yjf.ui.add_question;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;

import java.util.List;

public interface IAddQuesView extends BaseUiView {
    void getPartIdsResult(List<Long> partIdList);

    void getClickPartResult(PartTabInfo partTabInfo);

    void getRoomInfoResult(List<RoomTabInfo> list);

    void getContractorInfoResult(BusContractorTabInfo busContractorTabInfo);

    void loadReasonResult(List<KeyValue> list);

    void saveResult(boolean b);

    @Override
    void showMsg(String msg);

    void loadPartResult(List<PartTabInfo> list);
}
