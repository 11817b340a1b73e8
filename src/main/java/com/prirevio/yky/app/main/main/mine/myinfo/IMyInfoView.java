/*
 * Callbacks the profile presenter calls on its view: the loaded profile data, a finished edit, and
 * the result of an image upload.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import com.prirevio.yky.app.main.base.BaseUserView;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;

public interface IMyInfoView extends BaseUserView{

	/**
	 * 查询个人详细信息成功回调方法
	 */
	void getUserShortInfoResult(UserShortInfo userInfo);

	/**
	 * 修改用户信息成功回调
	 */
	void editUserInfoResult();

	/**
	 * 上传结果回调
	 */
	void onUploadResult(boolean isSuccess, String message, HttpEntity_UploadResource resource);
}
