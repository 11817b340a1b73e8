/*
 * One room's question counts per status, filled by column name from the presenter's SQL query.
 */
package com.peldedor.yjf.ui.room;

public class RoomQuesEntity {
    /**
     * 房间id
     */
    public String roomId;
    /**
     * 状态为10的问题数
     */
    public int dzgQuestionNum;
//    状态为1的问题数
    public int dpdQuestionNum;
//    状态为12的问题数
    public int yzgQuestionNum;
//    状态为14的问题数
    public int ytgQuestionNum;
}
