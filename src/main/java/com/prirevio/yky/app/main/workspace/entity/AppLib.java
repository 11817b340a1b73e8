package com.prirevio.yky.app.main.workspace.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of apps of the workspace (onUsedApp, onAppList); App is one app in it (onSearch2).
 */
public class AppLib {

    public String appTypeName;
    public String appTypeCode;
    public List<App> appList;

    /**
     * One app, or one of the rows the workspace and search lists build around apps (viewType 0
     * spacer, 1 group header, 2 admin tile, 3 app tile, 6 search result).
     */
    public static class App implements Serializable {
        public int viewType;
        public String appTypeName;
        public String appTypeCode;
        public String appName;
        public String appCategoryCode;
        public String appUuid;
        public String appIcon;
        public boolean isShowManager;
        public boolean isEditorApp;
        public boolean isSearch;
        public boolean isShowLine;
        public int appTodoCount;
    }
}
