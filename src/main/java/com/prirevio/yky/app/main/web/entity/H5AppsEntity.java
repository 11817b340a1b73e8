/*
 * Serializable wrapper around a list of SuggestApp entries; the list stays null until assigned.
 */
package com.prirevio.yky.app.main.web.entity;

import com.prirevio.yky.app.main.enterprise.entity.SuggestApp;

import java.io.Serializable;
import java.util.List;

public class H5AppsEntity implements Serializable {

	public List<SuggestApp> appArray;

}
