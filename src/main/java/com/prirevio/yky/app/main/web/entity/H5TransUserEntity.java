/*
 * Holds one organization user's ids, name, descriptions and head image address; every field starts
 * null.
 */
package com.prirevio.yky.app.main.web.entity;

public class H5TransUserEntity {

	public String organUserUuid; //A0001,组织机构用户表uuid
	public String organUserId; //B0101,组织机构用户表id
	public String organUserName; //姓名,组织机构用户名称
	public String userOrganDesc; //xx公司,组织机构描述
	public String userRoleDesc; //系统管理员,用户在组织机构担任的角色
	public String headImage; //头像地址
}
