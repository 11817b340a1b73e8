/*
 * Question reason name with its id and a type id; id itself carries the bus_question_reason_id.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

public class QuestionReasonTabInfo extends LitePalSupport {
    public long id;  //bus_question_reason_id

    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    public String name;//quesReason

    public long quesReasonId;//问题类型
}
