/*
 * Callback through which the presenter reports whether the send-back was stored.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.back;

import com.prirevio.cjspro.common.base.BaseUiView;

public interface IFWWBBackView extends BaseUiView {
    void uploadResult(Boolean result);
}
