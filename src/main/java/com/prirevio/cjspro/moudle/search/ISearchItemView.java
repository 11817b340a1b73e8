/*
 * Callback through which the presenter hands loaded filter options to the screen.
 */
package com.prirevio.cjspro.moudle.search;

import com.prirevio.cjspro.common.base.BaseUiView;
import com.prirevio.cjspro.common.model.SearchItemInfo;

public interface ISearchItemView extends BaseUiView {
    void loadDataResult(SearchItemInfo searchItemInfo);
}
