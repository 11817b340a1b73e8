/*
 * View callback that is told whether saving a question's pass succeeded.
 */
package com.peldedor.yjf.ui.passwork;

import com.peldedor.yjf.base.BaseUiView;

public interface IPassView extends BaseUiView {
    void saveResult(Boolean result);
}
