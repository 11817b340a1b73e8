package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

/**
 * 权限
 */
public class PermisionTabInfo extends LitePalSupport {
    public long id;
    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    /**
     * Any non-zero value means yes, so test against 0 rather than 1.
     */
    public int isSingle;//是否是单体 0 不是 非0是。

    /**
     * The per-action limits below default to 0 until set.
     */
    public int backQuestion;//最大可退回问题个数

    public int createQuestion;//最大可上报问题个数

    public int passQuestion;//最大可复验问题个数

    public int completeQuestion;//最大可完成问题个数

    public int nowPassFlag;//全部复验权限

    public int isReview;//是否需要复验

    public int useAlbum;//是否允许从相册选取
}
