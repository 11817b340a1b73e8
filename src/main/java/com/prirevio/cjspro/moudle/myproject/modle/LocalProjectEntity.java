/*
 * One organisation's display group: its name, an open flag and its projects.
 */
package com.prirevio.cjspro.moudle.myproject.modle;

import java.util.ArrayList;
import java.util.List;

public class LocalProjectEntity {
    public String organName;
    public boolean isOpen;
    public List<Project> projectList = new ArrayList<>();

}
