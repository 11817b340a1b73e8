/*
 * Works out how many days a question's repair ran past its deadline, and returns -1 when it is not
 * overdue.
 */
package com.peldedor.yjf.ui

import com.cg.baseproject.utils.DateUtils
import com.peldedor.yjf.model.dao.QuestionTabInfo
import com.peldedor.yjf.model.enums.QuesState

object UIUtil {

    /**
     * 描述：维修 整改超时 天数
     * 未超时返回 -1
     */
    @JvmStatic
    fun isQuestionRepairTimeOut(questionInfo: QuestionTabInfo): Int {
        // By default the completion time is compared with the repair deadline, and DateUtils
        // counts the days between those same two times.
        var isOverdue = questionInfo.completeTime - questionInfo.repairEndTime > 0L
        var offsetDay =
            DateUtils.getTimeOutDay(questionInfo.repairEndTime, questionInfo.completeTime).toInt()
        // For a question still in the FAXING state, the current time takes the place of the
        // completion time in both the check and the day count.
        if (questionInfo.status == QuesState.FAXING.status) {
            offsetDay = DateUtils.getTimeOutDay(questionInfo.repairEndTime).toInt()
            isOverdue = System.currentTimeMillis() - questionInfo.repairEndTime > 0L
        }
        return if (isOverdue) offsetDay else -1
    }

}
