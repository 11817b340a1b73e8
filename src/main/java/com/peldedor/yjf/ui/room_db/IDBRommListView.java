/*
 * Callbacks for the presenter: loadAllDataResult once all lists are loaded, and loadResult with
 * the merged floors.
 */
package com.peldedor.yjf.ui.room_db;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.FloorTabInfo;

import java.util.List;

interface IDBRommListView extends BaseUiView {
    void loadResult(List<FloorTabInfo> result);

    void loadAllDataResult();
}
