/*
 * Carries a long project id plus two update times; the times are boxed Long, so either may be
 * null, unlike the id.
 */
package com.prirevio.cjspro.httpparam;

public class CheckUpdataParam {

    public long busProjectId;
    public Long yfQuestionUpdateTime;
    public Long kfOrderUpdateTime;

    public CheckUpdataParam(long busProjectId, Long yfQuestionUpdateTime, Long kfOrderUpdateTime) {
        this.busProjectId = busProjectId;
        this.yfQuestionUpdateTime = yfQuestionUpdateTime;
        this.kfOrderUpdateTime = kfOrderUpdateTime;
    }
}
