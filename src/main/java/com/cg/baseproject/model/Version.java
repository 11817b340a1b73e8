package com.cg.baseproject.model;

/**
 * A released version of the app.
 */
public class Version {

    private String versionDownLoadUrl;

    public String getVersionDownLoadUrl() {
        return versionDownLoadUrl;
    }
}
