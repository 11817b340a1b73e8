/*
 * Serializable data holder for the signed-in user's profile, session token, project, photo scene
 * settings and module menu tree. UserMgr stores it as one JSON string with Gson and reads it back,
 * so the public field names are also the JSON keys.
 */
package com.peldedor.yjf.user;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {
    /**
     * UserMgr.getUserId parses this string with Integer.parseInt, so it must hold a plain decimal
     * number whenever a profile is stored.
     */
    public String orgUserId;

    /**
     * UserMgr adds this to projectId to build the per-user warehouse settings key.
     */
    public int userId;
    public String userName;
    public String loginName;
    public String password;
    public String mobile;

    //照片场景配置
    public List<ConfPhotoBean> confPhoto;

    public static class ConfPhotoBean {
        public int photoSceneCode; //照片场景编码
        public boolean photoRequireFlag;   //true必拍场景
        public boolean photoAlbumFlag; //true从相册中拿照片验证
    }

    public long projectId;   //项目id
    public String projectName;

    //用户模块信息
    public String userOrganName;  //用户所属组织
    public String userPostName;  //用户岗位
    public String userLoginName;  //用户登录名

    public long busProjectId;//业务系统项目id

    public boolean isBuiness = false;//是否是业务员
    public List<String> moduleCodeList;
    public List<UserModuleListBean> userModuleList;

    public static class UserModuleListBean {
        public String moduleName;// (string, optional): 模块名称 ,
        public int moduleCode;//(integer, optional): 模块编码 1:仓库管理   3：计件   6.考勤记录 9:结算中心 10:安装任务管理 ,
        public String iconName;// (string, optional): 模块图标 ,
        public int showType;//: 1 展示方式 1:按钮一级菜单 2:显示二级菜单 3:显示三级菜单 ,
        /**
         * Holds nested entries of the same type, so modules form a tree; toString prints it
         * recursively through the list's own toString.
         */
        public List<UserModuleListBean> children;// (array[用户模块信息VO], optional)

        @Override
        public String toString() {
            return "{" +
                    "moduleName='" + moduleName + '\'' +
                    ", moduleCode=" + moduleCode +
                    ", iconName='" + iconName + '\'' +
                    ", showType=" + showType +
                    ", children=" + children +
                    '}';
        }
    }

    public String token;
    public String entCode;
    public String userHeadImage;
}
