/*
 * Holds an organization's uuid, name and id; it is not Serializable.
 */
package com.prirevio.yky.app.main.web.entity;

public class H5TransOrganEntity {

	/**组织机构id*/
	public String organUuid;

	/**组织机构名称*/
	public String organName;

	/**组织机构编号*/
	public String organId;
}
