/*
 * Holds a project id, an int type and a yfQuestionUpdateTime; the constructor takes type before
 * the time.
 */
package com.prirevio.cjspro.httpparam;

public class ResourceParam {
    public ResourceParam(int busProjectId, int type, long yfQuestionUpdateTime) {
        this.busProjectId = busProjectId;
        this.type = type;
        this.yfQuestionUpdateTime = yfQuestionUpdateTime;
    }

    public int busProjectId;
    public int type;
    public long yfQuestionUpdateTime;

}
