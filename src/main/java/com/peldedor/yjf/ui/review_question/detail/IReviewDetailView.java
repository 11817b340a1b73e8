/*
 * View contract for the review detail screen; it adds nothing to BaseUiView.
 */
package com.peldedor.yjf.ui.review_question.detail;

import com.peldedor.yjf.base.BaseUiView;

interface IReviewDetailView extends BaseUiView {

}
