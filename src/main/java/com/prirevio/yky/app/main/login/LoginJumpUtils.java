/*
 * Static helpers that open the login-flow screens with explicit intents, passing each screen's
 * inputs as named extras. Every method catches and discards any exception from building or
 * starting the intent, so a failed navigation leaves the caller on its current screen with no
 * error shown.
 */
package com.prirevio.yky.app.main.login;

import android.content.Context;
import android.content.Intent;

import com.prirevio.yky.app.main.login.cofing.SmsType;

public class LoginJumpUtils {

  public static void jumpToPwdLoginActivity(Context context) {
    try {
      Intent intent = new Intent();
      intent.setClass(context, PwdLoginActivity.class);
      context.startActivity(intent);
    } catch (Exception ignored) {
    }
  }

  /**
   * 设置密码 或 注册
   *
   * @param context 当前页面
   * @param type    设置密码模式或注册模式
   */
  public static void jumpToPwdSetActivity(Context context, SmsType type) {
    try {
      Intent intent = new Intent();
      intent.setClass(context, PwdSetActivity.class);
      // The mode travels under the key activity_model; these key strings must match what each
      // target activity reads.
      intent.putExtra("activity_model", type);
      context.startActivity(intent);
    } catch (Exception ignored) {
    }
  }

  /**
   * Carries the phone number and the image-code answer with its uuid forward, so the next step
   * receives them together.
   */
  public static void jumpToStepOneActivity(Context context, SmsType type, String uPhone, String iCode, String iUuid) {
    try {
      Intent intent = new Intent();
      intent.setClass(context, StepOneActivity.class);
      intent.putExtra("activity_model", type);
      intent.putExtra("user_input_mobile", uPhone);
      intent.putExtra("imgCode", iCode);
      intent.putExtra("imgUuid", iUuid);
      context.startActivity(intent);
    } catch (Exception ignored) {
    }
  }

  public static void jumpToStepTwoActivity(Context context, SmsType type, String uPhone, String smsCode) {
    try {
      Intent intent = new Intent();
      intent.setClass(context, StepTwoActivity.class);
      intent.putExtra("activity_model", type);
      intent.putExtra("user_input_mobile", uPhone);
      intent.putExtra("smsCode", smsCode);
      context.startActivity(intent);
    } catch (Exception ignored) {
    }
  }

  public static void jumpToEVPIActivity(Context context) {
    try {
      Intent intent = new Intent();
      intent.setClass(context, EVPIActivity.class);
      context.startActivity(intent);
    } catch (Exception e) {
    }
  }
}
