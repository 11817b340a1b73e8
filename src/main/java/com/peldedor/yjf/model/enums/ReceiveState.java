package com.peldedor.yjf.model.enums;

/**
 * Hand-over status of a room in the formal hand-over (RoomTabInfo.receiveStatus): 0 to hand
 * over, 1 not taken over for now, 2 taken over. The order is that of the room list's tabs.
 */
public enum ReceiveState {
    ALL(-1, "全部"),
    TO_BE(0, "待收楼"),
    DOING(1, "暂不收楼"),
    DONE(2, "已收楼");

    private final int id;
    private final String name;

    ReceiveState(int id, String name) {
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
