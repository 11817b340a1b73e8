package com.peldedor.yjf.model.enums;

/**
 * Status of a room in the inspection modules (RoomTabInfo.roomStatus): 1 to check, 2 in
 * progress, 3 done. The order is that of the room list's tabs.
 */
public enum RoomState {
    ALL(0, "全部"),
    TO_BE(1, "待处理"),
    DOING(2, "处理中"),
    DONE(3, "已完成");

    private final int id;
    private final String name;

    RoomState(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
