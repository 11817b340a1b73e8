package com.cg.baseproject.refreshview;

public abstract class MaterialRefreshListener {

    /**
     * The content was pulled down far enough; call finishRefresh when the data is in.
     */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /**
     * With load more on, the content was pulled up at its end; call finishRefreshLoadMore when the data is in.
     */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
