package com.prirevio.yky.app.main.workspace.entity;

import java.util.List;

/**
 * Body of onGroupAddApp: the apps put into the group.
 */
public class AppAddParam {
    public String appGroupCode;
    public List<String> appUuidList;
}
