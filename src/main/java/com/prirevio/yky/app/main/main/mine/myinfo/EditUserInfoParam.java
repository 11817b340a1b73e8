package com.prirevio.yky.app.main.main.mine.myinfo;

import java.io.Serializable;

/**
 * 修改用户信息参数
 */
public class EditUserInfoParam implements Serializable {

	/**
	 * 用户头像
	 */
	public String userHeadImg;
	/**
	 * 用户姓名
	 */
	public String userName;
	/**
	 * 用户性别
	 */
	public String userSex;
	/**
	 * 用户生日
	 */
	public String userBirthday;

}
