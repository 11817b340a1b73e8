/*
 * Response entity for downloading all data of a project: public fields named after the response
 * keys, mostly lists of table records, plus nested beans for users, house-type images and question
 * items. House-type data nests three levels deep, from type to image to building part with anchor
 * points.
 */
package com.peldedor.yjf.model.http;

import com.peldedor.yjf.model.dao.AccQuestionResultTab;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.AcceptanceQuestionTab;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.ContractorRangeTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.PermisionTabInfo;
import com.peldedor.yjf.model.dao.QuestionReasonTabInfo;
import com.peldedor.yjf.model.dao.special.QuesDescInfo;

import java.util.List;

/**
 * description：下载项目的所有数据对应的实体
 */
public class HttpEntity_AllInfo {

    public List<AcceptanceProjectTab> acceptanceProject;
    public List<AcceptanceQuestionTab> acceptanceQuestion;
    public List<AccQuestionResultTab> roomAcceptanceQuestionInfo;

    /**
     * Each item is a CheckListInfo with its question descriptions attached in the question list.
     */
    public List<BusQuestionItemBean> busQuestionItem;
    /**
     * busContractorId : 1
     * contractorRangeName : 封板类
     * baseServiceId : 900101
     */

    public List<ContractorRangeTabInfo> contractorRange;

    public List<BusContractorTabInfo> busContractorList;

    public int nowPassFlag;

    //照片限制
    public PermisionTabInfo photoLimit;

    /**
     * busUserId : 用户ID
     * busUserName: 用户名称
     */

    public List<UserListBean> userList;

    public static class UserListBean {
        public int busUserId;
        public String busUserName;

    }

    /**
     * questionReasonId : 问题原因ID
     * reasonName : 问题原因名称
     * baseServiceId : 服务类型ID
     */

    public List<QuestionReasonTabInfo> questionReason;

    //房屋的户型图
    public List<HouseTypeListBean> houseTypeList;

    //楼层信息
    public List<FloorTabInfo> buildingFloorList;
    //房间的部位
    public List<PartTabInfo> buildingPartList;

    /**
     * houseTypeId : 1
     * houseTypeImage : [{"imageLocalUrl":"upload/typefile/20180921182608011.png","width":2000,"buildingPart":[{"buildingPartId":1,"anchorPoint":"[[200,200],[20,30]]"}],"height":3000}]
     */

    public static class HouseTypeListBean {
        public int houseTypeId;
        /**
         * imageLocalUrl : upload/typefile/20180921182608011.png
         * width : 2000
         * buildingPart : [{"buildingPartId":1,"anchorPoint":"[[200,200],[20,30]]"}]
         * height : 3000
         */

        public List<HouseTypeImageBean> houseTypeImage;

        /**
         * One floor-plan image with its width and height, for example 2000 by 3000 in the sample,
         * and the building parts anchored on it.
         */
        public static class HouseTypeImageBean {
            public String imageLocalUrl;
            public int width;
            public int height;
            public int busHouseTypeImageId;
            /**
             * buildingPartId : 1
             * anchorPoint : [[200,200],[20,30]]
             */

            public List<BuildingPartBean> buildingPart;

            public static class BuildingPartBean {
                public int buildingPartId;
                public String buildingPartName;
                /**
                 * Kept as a string holding a nested array of coordinate pairs, such as
                 * "[[200,200],[20,30]]", so it needs parsing before use.
                 */
                public String anchorPoint;
            }
        }
    }

    /**
     * Inherits every CheckListInfo field and adds only the question list, so one object carries a
     * checklist entry and its descriptions.
     */
    public static class BusQuestionItemBean extends CheckListInfo {

        public List<QuesDescInfo> question;

    }

}
