/*
 * Callback contract for the reception screen: the presenter passes the row update count to
 * saveRoomInfoResult.
 */
package com.peldedor.yjf.ui.site_open;

import com.peldedor.yjf.base.BaseUiView;

public interface IReceptionView extends BaseUiView {
    void saveRoomInfoResult(Integer result);
}
