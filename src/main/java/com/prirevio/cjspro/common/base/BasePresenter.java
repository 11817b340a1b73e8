package com.prirevio.cjspro.common.base;

/**
 * 业务基类: the yjf plug-in's, bound to the plug-in's views.
 */
public abstract class BasePresenter<V extends BaseUiView> extends com.peldedor.yjf.base.BasePresenter<V> {
}
