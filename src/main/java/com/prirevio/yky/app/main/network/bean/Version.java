package com.prirevio.yky.app.main.network.bean;

/**
 * The newest app version (getAppUpdate, checkAppUpdate): updateFlag when it is newer than the version
 * asked about.
 */
public class Version {
    public String versionNo;
    public String versionDesc;
    public String versionDownLoadUrl;
    public boolean updateFlag;
}
