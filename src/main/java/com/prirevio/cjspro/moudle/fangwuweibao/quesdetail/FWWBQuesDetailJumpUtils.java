/*
 * Opens FWWBQuesDetailActivity for one question, passing it as a Serializable extra under
 * "intent_ques_info", the key that activity's getData reads; any exception while starting is
 * caught and its stack trace printed.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.quesdetail;

import android.content.Context;
import android.content.Intent;

import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;

/**
 * 功    能：房屋维保问题详情跳转工具类
 */
public class FWWBQuesDetailJumpUtils {

    public static void jumpToQuesDetailAcitivity(Context context, FWWBQuestionInfo quesInfo){
        try{
            Intent intent = new Intent(context, FWWBQuesDetailActivity.class);
            intent.putExtra("intent_ques_info",quesInfo);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
