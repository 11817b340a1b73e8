package com.prirevio.yky.app.main.login.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;

/**
 * Callbacks a presenter drives; onUploadResult carries a success flag, an error message and the
 * returned entity.
 */
public interface IEVPIView  extends BaseView {

    void onSuccess();

    void onUploadResult(boolean state, String errMsg, HttpEntity_UploadResource entity);



}
