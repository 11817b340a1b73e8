/*
 * Empty presenter with no state of its own, created by QuesDetailActivity.createPresenter.
 */
package com.prirevio.cjspro.moudle.paywork.quesdetail;

import com.prirevio.cjspro.common.base.BasePresenter;

/**
 * description: 问题详情Presenter
 */
class QuesDetailPresenter extends BasePresenter {
    public QuesDetailPresenter() {
    }
}
