/*
 * Defines the callback the receive-building presenter uses to report a room-save result back to
 * its fragment.
 */
package com.peldedor.yjf.ui.receive_building.fragment.receive;

import com.peldedor.yjf.base.BaseUiView;

interface IReceiveBuidingFragmentView extends BaseUiView {
    /**
     * 保存房间信息结果
     *
     * @param result 结果
     */
    void saveRoomInfoResult(int result);
}
