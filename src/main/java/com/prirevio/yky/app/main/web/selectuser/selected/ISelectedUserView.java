/*
 * View contract for the selected-people screen; it receives the fetched user entities for display.
 */
package com.prirevio.yky.app.main.web.selectuser.selected;

import com.cg.baseproject.base.BaseView;

import java.util.List;

/**
 * 选择人员
 */
public interface ISelectedUserView extends BaseView {

    void getUserListResult(List<SelectedUserEntity> entityList);
}
