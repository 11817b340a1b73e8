package com.prirevio.cjspro.moudle.myproject.modle;

import java.util.List;

/**
 * The projects the user may work in (/gcxt/project/list), with the organs that group them.
 */
public class MyProjectEnt {

    private List<Organ> organList;
    private List<Project> projectList;

    public List<Organ> getOrganList() {
        return organList;
    }

    public List<Project> getProjectList() {
        return projectList;
    }
}
