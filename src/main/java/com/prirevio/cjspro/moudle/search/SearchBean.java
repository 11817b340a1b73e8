/*
 * Serializable filter selection passed between screens: urgency and overtime codes default to
 * "-1", and chosen buildings travel alongside.
 */
package com.prirevio.cjspro.moudle.search;

import com.prirevio.cjspro.common.model.SearchItemInfo;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable{
    public String jiJi = "-1";//-1为全部
    public String chaoShi = "-1";//-1为全部
    public List<SearchItemInfo.BatchBuildingBean.BuildingBean> buildingBeans;//楼栋
}
