/*
 * Starts QuesDetailActivity for one question record, putting the batch type and the record under
 * the extra keys that its getData reads.
 */
package com.prirevio.cjspro.moudle.paywork.quesdetail;

import android.content.Context;
import android.content.Intent;

import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.common.model.table.QuestionInfo;

/**
 * description: 问题详情页面跳转
 */
public class QuesDetailJumpUtils {


    /**
     * 问题单详情界面
     *
     * @param context
     */
    public static void jumpToQuesDetailAcitivity(Context context, int batchType, QuestionInfo quesInfo) {
        // Any exception while building or starting the intent is only logged, so the caller gets
        // no sign of failure.
        try {
            Intent toQuestionReviseDetailActivityIntent = new Intent(context, QuesDetailActivity.class);
            toQuestionReviseDetailActivityIntent.putExtra("batch_type", batchType);
            toQuestionReviseDetailActivityIntent.putExtra("intent_ques_info", quesInfo);
            context.startActivity(toQuestionReviseDetailActivityIntent);
        } catch (Exception e) {
            XLog.e("QuesDetailJumpUtils " + e.getMessage());
        }
    }


}
