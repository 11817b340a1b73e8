/*
 * Two order identifiers plus a flag; isSolution is true only when the flag equals 1.
 */
package com.prirevio.yky.app.main.web.entity;

import java.io.Serializable;

public class H5PayJson implements Serializable {

	public String platformOrderNumber;
	public String businessOrderUuid;

	public int solutionFlag;

	public boolean isSolution(){
		return solutionFlag == 1;
	}
}
