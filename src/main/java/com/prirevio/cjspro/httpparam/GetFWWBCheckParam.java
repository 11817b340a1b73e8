/*
 * Stores a project id and a primitive kfOrderUpdateTime, both assigned by its one constructor.
 */
package com.prirevio.cjspro.httpparam;

public class GetFWWBCheckParam {


    public GetFWWBCheckParam(int busProjectId, long kfOrderUpdateTime) {
        this.busProjectId = busProjectId;
        this.kfOrderUpdateTime = kfOrderUpdateTime;
    }

    public int busProjectId;
    public long kfOrderUpdateTime;
}
