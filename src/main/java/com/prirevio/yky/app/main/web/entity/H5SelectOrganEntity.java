/*
 * The defaults allow one selectable organization, with an empty preselected list, filter value 2,
 * and empty strings instead of null.
 */
package com.prirevio.yky.app.main.web.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : h5 选择组织机构参数传递
 */
public class H5SelectOrganEntity implements Serializable {

	public int maxSelectCount = 1;
	public List<String> organList = new ArrayList<>();
	public int filterOrganNature = 2;
	public String busContractorId = "";
	public String baseUrl = "";
	public String token = "";

}
