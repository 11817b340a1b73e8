/*
 * Callback through which AddReviewPresenter reports whether the review was saved.
 */
package com.peldedor.yjf.ui.review_question.add;

import com.peldedor.yjf.base.BaseUiView;

interface IAddReviewView extends BaseUiView {
    void submitResult(Boolean isSuccess);
}
