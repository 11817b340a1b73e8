/*
 * Plain data holder for an upload payload: a project id, a resource path, an update time, and a
 * list of operation entries with text, local image paths and timestamps.
 */
package com.prirevio.cjspro.moudle.main;

import java.util.List;

public class PayWorkUpLoadParam {

    public int busProjectId;
    public String resourcePath;
    public long yfQuestionUpdateTime;
    public List<Data> yfQuestionData;


    public static class Data {
        public long yfContractorOrderId;
        public int operateType;
        public String content;
        public String remark;
        public List<String> imageLocalUrl;
        public long operateTime;
    }
}
