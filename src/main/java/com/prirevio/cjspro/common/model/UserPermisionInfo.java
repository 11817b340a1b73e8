/*
 * Permission payload that UserPermisionMgr stores as JSON. moduleList gives a two-level module
 * tree with names, icons and child URLs. functionList is a flat list of granted action codes.
 * project carries the current project's settings.
 */
package com.prirevio.cjspro.common.model;

import java.util.List;

public class UserPermisionInfo {

    public List<ModuleListBean> moduleList;
    /**
     * getItemPermision scans this list for an exact match with a UserPermisionCode value.
     */
    public List<Long> functionList;
    public Project project;

    public static class ModuleListBean{
        public long moduleCode;
        public String moduleName;
        public String iconName;
        public List<ChildrenBean> children;

        public static class ChildrenBean{
            public long moduleCode;
            public String moduleName;
            public String iconName;
            public String moduleHttpUrl;
        }
    }

    public static class Project{

        public long id;
        public String name;
        public int yfCompleteQuestion;
        public int kfCompleteQuestion;
        public int yfUseAlbum;
        public int kfUseAlbum;

    }
}
