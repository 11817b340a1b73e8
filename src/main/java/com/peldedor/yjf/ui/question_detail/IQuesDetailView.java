/*
 * Marker view contract for the question detail screen; it adds nothing to BaseUiView.
 */
package com.peldedor.yjf.ui.question_detail;

import com.peldedor.yjf.base.BaseUiView;

public interface IQuesDetailView  extends BaseUiView {
}
