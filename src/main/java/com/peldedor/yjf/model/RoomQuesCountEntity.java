/*
 * Counts for one room, for example unPassCount 2 out of allCount 10.
 */
package com.peldedor.yjf.model;

/**
 * 房间任务的未通过数量和总数量
 */
public class RoomQuesCountEntity {
    public int unPassCount;
    public int allCount;

    public RoomQuesCountEntity(int unPassCount, int allCount) {
        this.unPassCount = unPassCount;
        this.allCount = allCount;
    }
}
