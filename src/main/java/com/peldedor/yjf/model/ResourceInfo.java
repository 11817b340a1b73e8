/*
 * Holds two local URL strings, a download URL, batch, unit and project ids, and an update time.
 */
package com.peldedor.yjf.model;

public class ResourceInfo {
    public String basicDataLocalUrl;
    public int batchId;
    public long updateTime;
    public String questionLocalUrl;
    public int buildingUnitId;
    public String downloadUrl;
    public int projectId;
}
