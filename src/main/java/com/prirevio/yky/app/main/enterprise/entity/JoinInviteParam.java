package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of toJoinEnterprise.
 */
public class JoinInviteParam {
}
