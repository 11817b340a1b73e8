/*
 * Wraps a single currentVersion string, passed in through the constructor.
 */
package com.prirevio.cjspro.httpparam;

public class GetVersionParam {
    public GetVersionParam(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String currentVersion;
}
