package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of toJoinEnterprise: the enterprise's invite code.
 */
public class JoinInviteParam {
    public String inviteCode;
}
