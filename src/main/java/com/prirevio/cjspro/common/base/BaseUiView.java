package com.prirevio.cjspro.common.base;

/**
 * The plug-in's UI contract: the yjf plug-in's, plus an empty layout without a message.
 */
public interface BaseUiView extends com.peldedor.yjf.base.BaseUiView {

    /**
     * 显示空布局
     */
    void showEmpty();
}
