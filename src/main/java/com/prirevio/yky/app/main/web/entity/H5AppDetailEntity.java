/*
 * Serializable holder of a single app code string, with no behavior.
 */
package com.prirevio.yky.app.main.web.entity;

import java.io.Serializable;

public class H5AppDetailEntity implements Serializable {

	public String appCode;

}
