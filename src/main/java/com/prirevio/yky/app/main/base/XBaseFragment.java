package com.prirevio.yky.app.main.base;

import com.prirevio.yky.base.BaseFragment;
import com.prirevio.yky.base.BasePresenter;

/**
 * The fragment base the workspace tab is written on: the host's BaseFragment (ButterKnife binding,
 * presenter, EventBus, initView then requestData) under this name.
 */
public abstract class XBaseFragment<P extends BasePresenter> extends BaseFragment<P> {
}
