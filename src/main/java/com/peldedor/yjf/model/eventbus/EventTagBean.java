/*
 * String labels for user actions, held as constants, with nested interfaces grouping the labels
 * for patrol, quality check, material and epidemic screens. Each value is the Chinese label text
 * itself, so changing a value changes what any comparison or record using it sees, even when the
 * constant name stays the same.
 */
package com.peldedor.yjf.model.eventbus;

/**
 * Top-level labels are public static final Strings; the nested interfaces' fields are implicitly
 * the same.
 */
public class EventTagBean {
    //登录
    public static final String Login = "登录";
    //退出登录
    public static final String outLogin = "退出登录";
    //签名
    public static final String Sign_Name = "工单汇报进展点签名";
    //接待
    public static final String reception = "接待";
    //通过问题
    public static final String passQuestion = "通过问题";
    //退回问题
    public static final String backQuestion = "退回问题";
    //本地新增问题
    public static final String addQuestion = "本地新增问题";
    //下载单元数据
    public static final String downLoadUnit = "下载单元数据";
    //上传单元数据
    public static final String upLoadUnit = "上传单元数据";
    //本地删除问题
    public static final String delQuestion = "本地删除问题";
    //本地检查完毕
    public static final String checkDone = "本地检查完毕";
    //本地收楼
    public static final String receiveBuilding = "本地收楼";
    //本地暂不收楼
    public static final String notReceiveBuilding = "本地暂不收楼";
    //切换项目
    public static final String changeProject = "切换项目";
    //点击应用服务
    public static final String Click_Service = "点击应用服务";
    //工单汇报进展保存
    public static final String Order_Report_Save = "工单汇报进展保存";
    //通过物料审核上传资源包
    public static final String PASS_Material_Audit = "通过物料审核上传资源包";
    //添加公共报修工单
    public static final String ADD_PUBLIC_ORDER = "工区报修点击保存";

    /**
     * Patrol.Add_Order and Quality.Add_Order share a simple name but hold different text, so
     * always qualify them by their interface.
     */
    public interface Patrol {
        //点击扫码/直接执行
        String Scan = "点击扫码/直接执行";
        //点击下一步
        String CHECKITEM_NEXT = "检查项点击下一步";
        //点击提交
        String Patrol_Submit = "巡逻结果点击提交";
        //跳转报修
        String Add_Order = "综合巡逻跳转到工区报修";
    }

    public interface Quality {
        //点击打分
        String Score = "品质核查点击打分";
        //品质核查提交
        String Submit = "品质核查打分提交";
        //品质核查跳转工区报修
        String Add_Order = "品质核查跳转工区报修";
    }

    /**
     * Material labels record the steps of editing, applying for, submitting and auditing
     * materials.
     */
    public interface Material {
        /**
         * 编辑物料增加或者删除
         */
        String Click_Choose = "编辑物料增加或者删除";
        /**
         * 点击申请列表立即申请
         */
        String Click_Apply = "点击申请列表立即申请";
        /**
         * 点击提交申请物料
         */
        String Click_Apply_Sure = "提交申请物料";
        /**
         * 审核物料通过或者驳回
         */
        String Click_Audit = "审核物料通过或者驳回";
    }

    /**
     * Labels for return registration, electronic pass scanning and gate release, and staff health
     * registration.
     */
    public interface Virus {

        /**
         * 疫情返程点击通过和不通过
         */
        String WorkBack_PassOrNot = "点击返程登记通过和不通过";

        /**
         * 疫情 电子通行证
         */
        String EPass_Scan = "电子通行点击扫码";
        /**
         * 疫情 电子通行证放行
         */
        String EPass_Enter = "电子通行点击进门放行";
        /**
         * 疫情 电子通行证放行
         */
        String EPass_Out = "电子通行点击出门放行";
        /**
         * 员工健康登记
         */
        String Health_Registration = "员工健康点击登记";
    }
}
