/*
 * Selection callback that passes a BatchTabInfo record together with a BuildingUnitTabInfo record.
 */
package com.peldedor.yjf.helper;

import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;

public interface OnUnitClick {
    void onClick(BatchTabInfo batch, BuildingUnitTabInfo unit);
}
