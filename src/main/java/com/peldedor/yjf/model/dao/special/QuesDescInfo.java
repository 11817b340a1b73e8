/*
 * A serializable question-description record, nested in lists under each checklist item of the
 * downloaded project data.
 */
package com.peldedor.yjf.model.dao.special;

import com.peldedor.yjf.model.KeyValue;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;
import java.util.List;

/**查看合格//不合格//未验收详情数据**/
public class QuesDescInfo extends KeyValue implements Serializable {

    /**
     * Set once per instance, at construction, from the current UserMgr value.
     */
    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//自定义Id
    public long id;//问题描述Id
    public String questionName;//问题名称
    public long checkListId;//问题描述主Id
    public List<Long> busContractorId;
}
