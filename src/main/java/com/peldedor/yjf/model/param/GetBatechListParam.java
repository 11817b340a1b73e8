/*
 * Body for requestBatchData: a project id and a type that may be null.
 */
package com.peldedor.yjf.model.param;

public class GetBatechListParam {

    private long projectId;
    private Integer type;

    public GetBatechListParam(long projectId, Integer type) {
        this.projectId = projectId;
        this.type = type;
    }


}
