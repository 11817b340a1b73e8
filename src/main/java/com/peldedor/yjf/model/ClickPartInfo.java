/*
 * Serializable snapshot of a building part: its name, file URL, id and outline points, plus the
 * coordinates of a click.
 */
package com.peldedor.yjf.model;

import java.io.Serializable;
import java.util.List;

public class ClickPartInfo implements Serializable {
    public String buildingPartName;
    public String partFileUrl;
    public long buildingPartId;
    public List<LatLngBean> latlngs;
    /**
     * The constructor does not set these, so they stay 0 until they are assigned.
     */
    public float clickLat,clickLng;

    public ClickPartInfo(String buildingPartName, String partFileUrl, long buildingPartId, List<LatLngBean> latlngs) {
        this.buildingPartName = buildingPartName;
        this.partFileUrl = partFileUrl;
        this.buildingPartId = buildingPartId;
        this.latlngs = latlngs;
    }
}
