/*
 * Presenter for the review detail screen, with no behavior beyond BasePresenter.
 */
package com.peldedor.yjf.ui.review_question.detail;

import com.peldedor.yjf.base.BasePresenter;

public class ReviewViewPresenter extends BasePresenter<IReviewDetailView> {
}
