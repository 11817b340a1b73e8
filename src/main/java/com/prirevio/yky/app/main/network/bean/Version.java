package com.prirevio.yky.app.main.network.bean;

/**
 * The newest app version (getAppUpdate, checkAppUpdate).
 */
public class Version {
}
