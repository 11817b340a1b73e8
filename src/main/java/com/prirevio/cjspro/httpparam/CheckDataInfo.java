/*
 * Holds a project id and two update times as primitive public fields.
 */
package com.prirevio.cjspro.httpparam;

public class CheckDataInfo {


    public int busProjectId;
    public long yfQuestionUpdateTime;
    public long kfOrderUpdateTime;


}
