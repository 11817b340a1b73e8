/*
 * Carries a question payload: an update timestamp, the QuestionInfo list and a project id.
 */
package com.prirevio.cjspro.moudle.paywork.model;

import com.prirevio.cjspro.common.model.table.QuestionInfo;

import java.util.List;

public class HttpEntity_QuesInfo {
    //更新时间戳
    public  long yfQuestionUpdateTime;
    //问题数据
    public List<QuestionInfo> yfQuestionData;
    //项目id
    public long busProjectId;
}
