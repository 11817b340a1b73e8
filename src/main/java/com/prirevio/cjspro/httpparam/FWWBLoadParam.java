/*
 * Pairs an int project id with a kfOrderUpdateTime that, being a boxed Long, may be null.
 */
package com.prirevio.cjspro.httpparam;

public class FWWBLoadParam {


    public int busProjectId;
    public Long kfOrderUpdateTime;

    public FWWBLoadParam(int busProjectId, Long kfOrderUpdateTime) {
        this.busProjectId = busProjectId;
        this.kfOrderUpdateTime = kfOrderUpdateTime;
    }
}
