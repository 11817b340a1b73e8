/*
 * Callbacks the project-selection screen receives: the loaded organisation and project data, and
 * the project that was switched to.
 */
package com.prirevio.cjspro.moudle.myproject;

import com.prirevio.cjspro.common.base.BaseUiView;
import com.prirevio.cjspro.moudle.myproject.modle.MyProjectEnt;
import com.prirevio.cjspro.moudle.myproject.modle.Project;

public interface IMyProjectView extends BaseUiView {
    void successData(MyProjectEnt ent);
    void switchProjectSuccess(Project project);
}
