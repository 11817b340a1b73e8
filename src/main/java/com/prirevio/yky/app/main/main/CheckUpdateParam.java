/*
 * Builds the request body for an update check from fixed app and system codes plus the version the
 * caller passes in.
 */
package com.prirevio.yky.app.main.main;

public class CheckUpdateParam {

	public String appCode = "qifuyun";
	public String systemCode = "1042011";
	public String currentVersion;
	
	
	public CheckUpdateParam(String currentVersion) {
		this.currentVersion = currentVersion;
	}
}
