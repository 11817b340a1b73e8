/*
 * Callbacks for the project picker: the loaded project groups and a confirmed project switch.
 */
package com.peldedor.yjf.ui.project;

import com.peldedor.yjf.base.BaseUiView;
import com.peldedor.yjf.model.MyProjectEntity;

import java.util.List;

public interface IMyProjectView extends BaseUiView {
    void successData(List<MyProjectEntity> result);

    void switchProjectSuccess(MyProjectEntity.ProjectListBean childData);

}
