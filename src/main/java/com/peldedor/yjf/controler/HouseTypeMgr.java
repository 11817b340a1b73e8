/*
 * Turns house-type entries from the all-info HTTP payload into HouseTypeTabInfo rows and stores
 * the whole batch through the inherited updataAllList. Instances come from a lazily created
 * singleton behind a synchronized getInstance.
 */
package com.peldedor.yjf.controler;

import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.http.HttpEntity_AllInfo;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeMgr extends BaseCacheMgr {
    private static HouseTypeMgr quesCacheMgr;
    private HouseTypeMgr(){

    }
    public static synchronized HouseTypeMgr getInstance() {
        HouseTypeMgr queryMgr = quesCacheMgr;
        if (queryMgr == null) {
            quesCacheMgr = new HouseTypeMgr();
        }
        return quesCacheMgr;
    }
    public void saveHouseType(List<HttpEntity_AllInfo.HouseTypeListBean> HouseTypeList){
        List<HouseTypeTabInfo> HouseTypeTabInfoList = new ArrayList<>();
        for(int i=0;i<HouseTypeList.size();i++){
            HouseTypeTabInfo houseTabInfo = new HouseTypeTabInfo();
            List<HttpEntity_AllInfo.HouseTypeListBean.HouseTypeImageBean> houseTypeImageLists = HouseTypeList.get(i).houseTypeImage;
            houseTabInfo.houseTypeId = HouseTypeList.get(i).houseTypeId;
            // The nested image list becomes one JSON string per row, so reading images back means
            // parsing that string.
            houseTabInfo.houseTypeImg = JsonHelper.toJson(houseTypeImageLists);
            HouseTypeTabInfoList.add(houseTabInfo);
        }
        // One batch call after the loop; an empty input list still reaches updataAllList.
        updataAllList(HouseTypeTabInfo.class,HouseTypeTabInfoList);
    }

}
