/*
 * Callback through which the pass-work presenter reports whether the confirmed fix was saved.
 */
package com.prirevio.cjspro.moudle.paywork.passwork;

import com.prirevio.cjspro.common.base.BaseUiView;

public interface IPassWorkView extends BaseUiView {
    void saveResult(Boolean success);
}
