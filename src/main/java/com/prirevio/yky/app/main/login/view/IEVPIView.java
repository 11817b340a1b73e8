/*
 * Declares the view callbacks for an upload flow: a plain success signal, and an upload result
 * carrying a state flag, error text and the returned entity.
 */
package com.prirevio.yky.app.main.login.view;

import com.prirevio.yky.app.main.base.BaseUserView;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;

public interface IEVPIView  extends BaseUserView {

    void onSuccess();

    void onUploadResult(boolean state, String errMsg, HttpEntity_UploadResource entity);



}
