/*
 * Presenter for the question detail screen, adding nothing to BasePresenter.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.quesdetail;

import com.prirevio.cjspro.common.base.BasePresenter;

/**
 * 功    能：问题详情mvp
 */
class FWWBQuesDetailPresenter extends BasePresenter {
    public FWWBQuesDetailPresenter() {
    }
}
