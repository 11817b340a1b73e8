/*
 * Callback through which the return presenter reports whether the questions were saved.
 */
package com.prirevio.cjspro.moudle.paywork.back;

import com.prirevio.cjspro.common.base.BaseUiView;

public interface IBackView extends BaseUiView {
    void uploadResult(Boolean success);
}
