/*
 * An organization name with its list of projects, each a name and an id, and an isOpen flag that
 * is false until set.
 */
package com.peldedor.yjf.model;

import java.util.List;

public class MyProjectEntity {

    public String organName;
    public List<ProjectListBean> projectList;
    public boolean isOpen;

    public static class ProjectListBean {
        public String projectName;
        public long busProjectId;
    }

}
