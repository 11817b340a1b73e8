/*
 * Response entity for the batch data the main screen requests, with parseBatch turning the
 * response batches into BatchTabInfo cache rows.
 */
package com.peldedor.yjf.model.http;

import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description：主控界面补全请求的批次数据
 */
public class HttpEntity_Batch {

    /**
     * batchId : 10
     * batchName : 181124 第一次
     * listPatternFlag :0标准 , 1非标准
     */

    public List<Batch> batch;
    /**
     * batch : [{"batchId":10,"batchName":"181124 第一次","listPatternFlag":0,"buildingUnit":[{"buildingUnitId":"","buildingUnitName":"一期/","buildingFloorFlag":1}]}]
     * projectId : 4
     * type : 1
     */


    public int projectId;
    public int type;

    /**
     * One batch as received; listPatternFlag is 0 for standard and 1 for non-standard per the
     * field note.
     */
    public static class Batch {
        public long batchId;
        public String batchName;
        public int listPatternFlag;
        /**
         * buildingUnitId :
         * buildingUnitName : 一期/
         * buildingFloorFlag : 1
         */

        public List<BuildingUnitTabInfo> buildingUnit;

    }

    /**
     * 封装成缓存类
     */
    public static List<BatchTabInfo> parseBatch(int type, List<HttpEntity_Batch.Batch> batches) {
        // Null input gives null rather than an empty list, while an empty input gives an empty
        // list, so callers must handle both.
        if (batches != null) {
            List<BatchTabInfo> batchTabInfos = new ArrayList<>();
            for (HttpEntity_Batch.Batch b : batches) {
                BatchTabInfo temp = new BatchTabInfo();
                temp.batchId = b.batchId;
                // type comes from the argument, since the Batch items carry none; buildingUnit is
                // not copied, so unit lists are dropped from the rows.
                temp.type = type;
                temp.batchName = b.batchName;
                temp.listPatternFlag = b.listPatternFlag;
                batchTabInfos.add(temp);
            }
            return batchTabInfos;
        } else {
            return null;
        }
    }
}
