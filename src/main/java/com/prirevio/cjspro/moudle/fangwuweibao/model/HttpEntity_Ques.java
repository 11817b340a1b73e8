/*
 * Data holder that pairs a list of question records with an update timestamp and a project id.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.model;

import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;

import java.util.List;

public class HttpEntity_Ques {
    public List<FWWBQuestionInfo> kfOrderData;
    public Long kfOrderUpdateTime;
    public int projectId;
}
