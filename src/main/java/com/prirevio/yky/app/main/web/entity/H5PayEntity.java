/*
 * Serializable holder of one integer order status code, which defaults to 0.
 */
package com.prirevio.yky.app.main.web.entity;

import java.io.Serializable;

public class H5PayEntity implements Serializable {

	public int orderStatusCode;
}
