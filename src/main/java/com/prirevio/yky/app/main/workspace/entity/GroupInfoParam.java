package com.prirevio.yky.app.main.workspace.entity;

/**
 * Body of onUpdateAppGroupInfo.
 */
public class GroupInfoParam {
}
