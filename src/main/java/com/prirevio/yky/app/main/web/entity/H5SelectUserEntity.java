/*
 * The defaults allow one selection, start with an empty user list, use filter value 2, and use
 * empty strings instead of null.
 */
package com.prirevio.yky.app.main.web.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 选择人员参数
 */
public class H5SelectUserEntity implements Serializable {

	public String orgOrganId = "";
	public int filterOrganNature = 2;
	public String busContractorId = "";
	public int maxSelectCount = 1;
	public List<String> userList = new ArrayList<>();
	public String baseUrl = "";
	public String token = "";
}
