package com.cg.baseproject.view.detailcardhelper;

import com.cg.baseproject.model.FileBean;

/**
 * 各个点击事件监听
 */
public interface DetailCardItemClickListener {
    /**
     * 多功能item
     */
    default void onDetailCardItemClick(DetailCard card, FileBean bean) {}
}
