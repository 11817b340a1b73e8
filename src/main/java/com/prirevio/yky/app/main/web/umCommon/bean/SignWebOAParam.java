package com.prirevio.yky.app.main.web.umCommon.bean;

/**
 * Body of signWebOA.
 */
public class SignWebOAParam {
}
