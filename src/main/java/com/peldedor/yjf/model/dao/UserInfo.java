/*
 * One owner entry of RoomTabInfo.roomUserList, read by getConcatRoomUserName for its name and
 * mobile.
 */
package com.peldedor.yjf.model.dao;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public int roomUserId;
    public String roomUserMobile;
    public String roomUserName;
    public int roomId;
}
