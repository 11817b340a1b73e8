/*
 * Image record for a house type: width and height, a local file path, and the building parts
 * placed on it, each with an id, name, file URL and anchor string.
 */
package com.peldedor.yjf.model;

import java.util.List;

/**
 * 户型图片的信息
 */
public class HouseTypeImgInfo {

    public int busHouseTypeImageId;

    public float width;

    public float height;

    public String imageLocalUrl;

    public List<BuildingPartBean> buildingPart;

    public static class BuildingPartBean {
        public long buildingPartId;
        public String buildingPartName;
        public String partFileUrl;
        public String anchorPoint;
    }
}
