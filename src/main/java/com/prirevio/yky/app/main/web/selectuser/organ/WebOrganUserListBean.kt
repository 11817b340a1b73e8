package com.prirevio.yky.app.main.web.selectuser.organ

/**
 * Every field has a default, so a node still builds when the response omits any field.
 */
data class WebOrganUserListBean(
    var organUserId: String = "",//用户id
    var type: Int? = null,     //节点类型
    var organUserUuid: String = "", //用户uuid
    var organUserName: String? = null,  //节点名称
    var userRoleDesc: String? = null,  //用户角色
    var userOrganDesc: String? = null,  //用户部门
    var headImage: String? = null,    //头像
    var childrenFlag: Int? = null//是否有子节点
)
