package com.peldedor.yjf.ui.room;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.dao.FloorTabInfo;

import java.util.List;

/**
 * Callbacks the room list presenter uses to hand results to the screen. Each count list holds the
 * total first, then one count per state.
 */
interface IRommListView extends BaseUiView {
    /**
     * 获取所有楼栋数据
     * @param list
     */
    void loadResult(List<FloorTabInfo> list);

    /**
     * 楼栋及房间数量统计
     * @param list
     */
    void getCountResult(List<String> list);

    /**
     * 常规交付楼栋及房间数量统计
     * @param list
     */
    void getNormalCountResult(List<String> list);

    /**
     * 现场开放楼栋及房间数量统计
     * @param list
     */
    void getReceptionCountResult(List<String> list);

    /**
     * 读取所有数据进行数据库操作
     */
    void loadAllDataResult();
}
