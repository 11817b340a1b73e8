/*
 * Fetches the filter options for a batch type from SearchItemMgr synchronously and hands them to
 * the attached view; if no view is attached, it does nothing.
 */
package com.prirevio.cjspro.moudle.search;

import android.content.Context;

import com.prirevio.cjspro.common.base.BasePresenter;
import com.prirevio.cjspro.common.controler.SearchItemMgr;
import com.prirevio.cjspro.common.model.SearchItemInfo;

public class SearchItemPresenter extends BasePresenter<ISearchItemView> {

    public void loadData(Context context,int batchType){
        if (hasView()) {
            SearchItemInfo itemInfo = SearchItemMgr.getInstance(batchType).getData();
            getView().loadDataResult(itemInfo);
        }
    }


}
