package com.prirevio.yky.app.main.web.selectuser.selected;

/**
 * 已选人员实体
 */
public class SelectedUserEntity {

    /**id**/
    public String id;
    /**userId**/
    public String userUuid;
    /**登录用户名**/
    public String userLoginName;
    /**用户昵称**/
    public String userNickName;
    /**用户当前组织**/
    public String userOrganDesc;
    /**用户所有的组织**/
    public String userKeyOrganDesc;
    /**用户当前角色**/
    public String userRoleDesc;
    /**用户所有的角色**/
    public String userKeyRoleDesc;
    /**用户手机号**/
    public String userMobile;
    /**用户头像**/
    public String userHeadFilePath;
    /**用户性别**/
    public int userSexCode;
    /**用户名首字母拼音**/
    public String userFirstWord;
    /**所属企业**/
    public String orgBusinessId;
}
