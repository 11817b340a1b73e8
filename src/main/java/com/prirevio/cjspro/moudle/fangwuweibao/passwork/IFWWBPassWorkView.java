/*
 * Callback through which the presenter reports whether the fix confirmation was saved.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.passwork;

import com.prirevio.cjspro.common.base.BaseUiView;

public interface IFWWBPassWorkView extends BaseUiView {
    void saveResult(Boolean result);
}
