/*
 * Holds a project id, a yfQuestionUpdateTime and an int type, all primitives set together by the
 * constructor.
 */
package com.prirevio.cjspro.httpparam;

public class GetCheckDataParam {

    public int busProjectId;
    public long yfQuestionUpdateTime;
    public int type;

    public GetCheckDataParam(int busProjectId, long yfQuestionUpdateTime, int type) {
        this.busProjectId = busProjectId;
        this.yfQuestionUpdateTime = yfQuestionUpdateTime;
        this.type = type;
    }
}
