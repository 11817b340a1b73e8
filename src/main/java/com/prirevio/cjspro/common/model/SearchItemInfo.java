/*
 * Describes search filter options as a nested tree: batches, each holding buildings with a name
 * and virtual id, plus a flat list of urgency sources by id and name. Every class is Serializable,
 * because Java serialization fails on any nested element that is not.
 */
package com.prirevio.cjspro.common.model;

import java.io.Serializable;
import java.util.List;

public class SearchItemInfo implements Serializable {

    public List<BatchBuildingBean> batchBuilding;
    public List<UrgencySourceBean> urgencySource;

    public static class BatchBuildingBean implements Serializable{
        public String batchName;
        public List<BuildingBean> building;

        public static class BuildingBean implements Serializable{
            public String buildingName;
            public int virtualBuildingId;
        }
    }

    public static class UrgencySourceBean implements Serializable {

        public int id;
        public String resourceName;
    }
}
