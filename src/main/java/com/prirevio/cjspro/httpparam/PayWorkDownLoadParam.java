/*
 * Holds a project id and a yfQuestionUpdateTime, both primitive long values set by the
 * constructor.
 */
package com.prirevio.cjspro.httpparam;

public class PayWorkDownLoadParam {
    public PayWorkDownLoadParam(long busProjectId, long yfQuestionUpdateTime) {
        this.busProjectId = busProjectId;
        this.yfQuestionUpdateTime = yfQuestionUpdateTime;
    }

    public long busProjectId;

    public long yfQuestionUpdateTime;
}
