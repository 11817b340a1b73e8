/*
 * Presenter for the detail screen; it adds no logic of its own to BasePresenter.
 */
package com.peldedor.yjf.ui.question_detail;

import com.peldedor.yjf.base.BasePresenter;

class QuesDetailPresenter extends BasePresenter {
    public QuesDetailPresenter() {
    }
}
