/*
 * Per-state question totals, shown in tab order by QuesListActivity.setCountResult.
 */
package com.peldedor.yjf.ui.question_list;

public class QuesCountEntity {
    public int allCount;
    public int tobeCount;
    public int doingCount;
    public int doneCount;
    public int finshCount;
}
