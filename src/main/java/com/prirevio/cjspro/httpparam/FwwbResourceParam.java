/*
 * Holds an int project id and a primitive update time, so neither can be null.
 */
package com.prirevio.cjspro.httpparam;

public class FwwbResourceParam {

    public FwwbResourceParam(int busProjectId, long kfOrderUpdateTime) {
        this.busProjectId = busProjectId;
        this.kfOrderUpdateTime = kfOrderUpdateTime;
    }

    public int busProjectId;
    public long kfOrderUpdateTime;
}
