/*
 * Static helpers for moving between the pay-work screens. Each one builds an explicit Intent, puts
 * the batch type under "batch_type" plus any payload under its own key, and starts the screen from
 * the given context. Any exception while building or starting is caught and printed, so callers
 * get no signal when navigation fails.
 */
package com.prirevio.cjspro.moudle.paywork;

import android.content.Context;
import android.content.Intent;

import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.moudle.paywork.back.BackActivity;
import com.prirevio.cjspro.moudle.paywork.passwork.PassWorkActivity;
import com.prirevio.cjspro.moudle.search.SearchBean;
import com.prirevio.cjspro.moudle.search.SearchItemActivity;

import java.io.Serializable;
import java.util.List;

public class PayWorkJumpUtils {

    /**
     * 进入待整改界面
     */
    public static void jumpToPayWorkAcitivity(Context context, int batchType){
        try {
            Intent intent = new Intent(context, PayWorkActivity.class);
            intent.putExtra("batch_type",batchType);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入整改通过界面
     */
    public static void jumpToPassWorkAcitivity(Context context, int batchType, QuestionInfo quesInfo){
        try {
            Intent intent = new Intent(context, PassWorkActivity.class);
            intent.putExtra("batch_type",batchType);
            // The single question travels under "intent_ques_info", the same key that
            // jumpToBackAcitivity uses for a whole list.
            intent.putExtra("intent_ques_info",quesInfo);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入搜索界面
     */
    public static void jumpToSearchItemAcitivity(Context context,int batchType,SearchBean bean){
        try {
            Intent intent = new Intent(context, SearchItemActivity.class);
            intent.putExtra("batch_type",batchType);
            // With a null bean, no "search_item_bean" extra is added, so the search screen
            // receives only the batch type.
            if (bean != null) {
                intent.putExtra("search_item_bean",bean);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入退回界面
     */
    public static void jumpToBackAcitivity(Context context,int batchType, List<QuestionInfo> quesInfo){
        try {
            Intent intent = new Intent(context, BackActivity.class);
            intent.putExtra("batch_type",batchType);
            // The list is passed through the Serializable overload. A list that does not implement
            // Serializable throws ClassCastException here, which the catch below swallows, and no
            // screen opens.
            intent.putExtra("intent_ques_info", (Serializable) quesInfo);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
