/*
 * The contract through which TongJiPresenter delivers the fetched report list.
 */
package com.peldedor.yjf.ui.web;

import com.peldedor.yjf.base.BaseUiView;

import java.util.List;

public interface ITongJiView extends BaseUiView {

    void requestDataResult(List<TongJiInfo> data);
}
