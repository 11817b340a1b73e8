/*
 * Static helpers that open this feature's screens, each with an explicit Intent. The pass-work and
 * back screens both get their data under the extra key "intent_ques_info": one question for
 * pass-work, a whole list for back. Any exception thrown while starting is printed and swallowed,
 * so callers get no sign of failure.
 */
package com.prirevio.cjspro.moudle.fangwuweibao;

import android.content.Context;
import android.content.Intent;

import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.moudle.fangwuweibao.back.FWWBBackActivity;
import com.prirevio.cjspro.moudle.fangwuweibao.passwork.FWWBPassWorkActivity;

import java.io.Serializable;
import java.util.List;

public class FWWBJumpUtils {
    public static void jumpToFWWBAcitivity(Context context) {
        try {
            Intent intent = new Intent(context, FWWBActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void jumpToPassWorkAcitivity(Context context, FWWBQuestionInfo info) {
        try {
            Intent intent = new Intent(context, FWWBPassWorkActivity.class);
            intent.putExtra("intent_ques_info", info);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void jumpToBackAcitivity(Context context, List<FWWBQuestionInfo> lists) {
        try {
            Intent intent = new Intent(context, FWWBBackActivity.class);
            // The list must be Serializable at runtime for this cast; if it is not, the
            // ClassCastException is caught below like any other error.
            intent.putExtra("intent_ques_info", (Serializable) lists);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
