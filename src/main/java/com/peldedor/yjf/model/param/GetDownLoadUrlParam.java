/*
 * Body for getDownloadUrl, identifying project, batch and building unit by numeric ids set in the
 * constructor.
 */
package com.peldedor.yjf.model.param;

public class GetDownLoadUrlParam {
    public long projectId;
    public long batchId;
    public long buildingUnitId;

    public GetDownLoadUrlParam(long projectId, long batchId, long buildingUnitId) {
        this.projectId = projectId;
        this.batchId = batchId;
        this.buildingUnitId = buildingUnitId;
    }
}
