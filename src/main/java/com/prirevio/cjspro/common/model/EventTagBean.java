package com.prirevio.cjspro.common.model;

/**
 * description:EventTag
 */
public class EventTagBean {

    //登录成功
    public static final String Login = "登录";
    //本地项目切换
    public static final String Change_Project = "本地项目切换";
    //更新app
    public static final String Updata_apk ="更新app";
    //退出登录
    public static final String outLogin ="退出登录";
    //同步数据
    public static final String Upload_Data ="同步数据";
    //上传数据失败
    public static final String Upload_Data_Error ="上传数据失败";
    //下载数据
    public static final String Down_Data ="数据下载";
    //下载数据失败
    public static final String Down_Data_Error ="数据下载失败";
    //清除缓存
    public static final String Clear_Data ="清除缓存";
}
