package com.peldedor.yjf.model.enums;

/**
 * Reception status of a room at the site opening (RoomTabInfo.receptionStatus): 1 to receive,
 * 2 in progress, 3 received. The order is that of the room list's tabs.
 */
public enum ReceptionState {
    ALL(0, "全部"),
    TO_BE(1, "待接待"),
    DOING(2, "接待中"),
    DONE(3, "已接待");

    private final int id;
    private final String name;

    ReceptionState(int id, String name) {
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
