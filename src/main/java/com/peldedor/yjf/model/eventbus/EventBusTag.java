/*
 * Integer request codes that tag event-bus messages so a receiver can tell which event it got.
 * Interface fields are implicitly public static final constants, and the nested interfaces group
 * codes by feature, read as for example EventBusTag.Order.Refresh_List. Top-level codes fall in
 * 100xx and 200xx, while the groups use their own blocks such as 201xx for Order, 203xx for
 * Material, 204xx for Quality and 205xx for Patrol. No two codes shown here share a value, nested
 * groups included; a duplicate would make two events indistinguishable by code.
 */
package com.peldedor.yjf.model.eventbus;

/**
 * description：项目中事件总线的请求码
 */
public interface EventBusTag {


    /**
     * 切换项目
     */
    int CHANGE_PROJECT = 10002;

    /**
     * 问题的类型更改
     */
    int ChANGE_QUESTION = 10003;

    /**
     * 删除缓存
     */
    int DELETE_CACHE = 10004;

    /**
     * 下载图纸完毕之后
     */
    int DOWNLOAD_SUCCESS = 10006;

    /**
     * 通知界面刷新整个页面
     */
    int REFRESH_ONLINE_DETAIL = 10029;

    /**
     * 删除问题
     */
    int DELETE_QUESTION = 10031;

    /**
     * 保存完毕问题选择之后刷新问题列表
     */
    int SAVE_QUESTION = 10010;

    /**
     * 系统上传之后接收消息
     */
    int UPLOAD_APK_SUCCESS = 10009;

    /**
     * 选择部位
     */
    int CHOOSE_PART = 10011;

    /**
     * 选择检查项
     */
    int CHOOSE_CHECK_LIST = 10012;

    /**
     * 问题
     */
    int CHOOSE_QUES = 10013;

    /**
     * 签字
     */
    int SAVE_SIGN_NAME = 10014;

    /**
     * 选择承包商
     */
    int CHOOSE_CONTRACTOR = 10015;

    /**
     * 责任单位
     */
    int CHOOSE_ZRDW = 10016;

    /**
     * 刷新收楼的房间信息
     */
    int ChANGE_ROOM_INFO = 10017;

    /**
     * 刷新主控界面
     */
    int GET_BATCH_SUCCESS = 10018;

    /**
     * 选择图片之后
     */
    int PIC_SUCCESS = 10019;

    /**
     * 选择物料信息
     */
    int CHOOSE_MATERIAL_INFO = 20004;

    /**
     * 审核成功
     */
    int AUDIT_MATERIAL_SUCCESS = 20005;

    /**
     * 设置界面title
     */
    int WEBVIEW_SET_TITLE = 10020;

    /**
     * 点击房屋户型
     */
    int CLICK_HOUSETYPE_IMG = 10021;

    /**
     * 刷新用户信息
     */
    int REFRESH_USER_INFO = 10022;

    /**
     * 选择公司
     */
    int SELECT_COMPANY = 10023;

    /**
     * 切换模块
     */
    int CHANGE_MODULE = 10024;

    /**
     * 报修选择房间
     */
    int SELECT_ROOM = 20002;

    /**
     * 选择用户
     */
    int SELECT_USER_SUCCESS = 20001;

    /**
     * 选择建造商
     */
    int SELECT_BUILDER = 20003;

    /**
     * 智首检查完毕
     */
    int ZS_CHECK_FINISH = 10030;

    /**
     * 物料消息接收
     */
    interface Material {
        /**
         * 往材料列表中添加或者减材料
         */
        int DELETE_MATERIAL = 20301;

        /**
         * 20302, the second Material code, referenced as EventBusTag.Material.Refresh_Apply and
         * given no description here; the other Material code is 20301, so a new one in this group
         * would take a free 203xx value.
         */
        int Refresh_Apply = 20302;
    }

    /**
     * 跳转各个页面的刷新
     */
    interface Order {

        /**
         * 刷新列表
         */
        int Refresh_List = 20101;

        /**
         * 刷新详情
         */
        int Refresh_Detail = 20102;

        /**
         * 分配建造商
         */
        int ASSIGN_BUILDER = 20103;

        /**
         * 整改时间审核
         */
        int TIME_AUDIT = 20104;

        /**
         * 整改完成
         */
        int COMPLETE_RECTIFY = 20105;

        /**
         * 常用语
         */
        int COMMON_WORDS = 20106;
        /**
         * 刷新承包商详情
         */
        int REFRESH_CONTRACTOR_DETAIL = 20107;

    }

    /**
     * 品质核查消息接收
     */
    interface Quality {
        /**
         * 品质核查提交分数
         */
        int Submit_Score = 20401;
    }

    /**
     * JsBridge
     */
    interface JSBridge {
        /**
         * 刷新网页
         */
        int REFRESH_WEB = 10040;

        /**
         * 保存图片
         */
        int SAVE_IMG = 10041;

        /**
         * 刷新位置
         */
        int LOCATION = 10042;

        /**
         * 保存数据到本地文件
         */
        int SAVE_FILE = 10043;
    }

    /**
     * 综合巡逻
     */
    interface Patrol {
        /**
         * 提交点位
         */
        int Submit_Point = 20501;

        /**
         * 提交问题
         */
        int Submit_Question = 20502;

        /**
         * 操作问题
         */
        int Operate_Question = 20503;
    }

    /**
     * 产品定义审核界面
     */
    interface Product {
        /**
         *  产品定义审核
         */
        int PRODUCT_AUDIT = 20207;
    }
}
