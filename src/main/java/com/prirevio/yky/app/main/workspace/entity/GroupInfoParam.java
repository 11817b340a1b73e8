package com.prirevio.yky.app.main.workspace.entity;

import java.io.Serializable;

/**
 * Body of onUpdateAppGroupInfo: a group's code and (new) name.
 */
public class GroupInfoParam implements Serializable {
    public String appGroupCode;
    public String appGroupName;
}
