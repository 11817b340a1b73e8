package com.peldedor.yjf.ui.web;

public class TongJiInfo {

    /**
     * reportName : 代办事项汇总
     * reportDescription : 待发起代办统计情况
     * httpUrl : sss
     */

    public String iconName;
    public String reportName;
    public String reportDescription;
    public String httpUrl;

}
