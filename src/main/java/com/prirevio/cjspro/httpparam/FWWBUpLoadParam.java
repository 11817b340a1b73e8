/*
 * Groups a project id, a resource path and an update time with a list of nested Data records.
 */
package com.prirevio.cjspro.httpparam;

import java.util.List;

public class FWWBUpLoadParam {
    public int busProjectId;
    public String resourcePath;
    public long kfOrderUpdateTime;
    public List<Data> kfOrderData;
    /**
     * Each entry carries one item's text fields, id, operation type and time, and a list of image
     * URL strings.
     */
    public static class Data{
        public String content;
        public long id;
        public int operateType;
        public long operateTime;
        public String remark;
        public List<String> imageLocalUrl;
        public String orderNo;
        public String manHour;
        public String fee;
        public String finishRemark;
    }
}
