/*
 * Opens the site-entry briefing screen and its question detail screen, giving each only the room
 * object under room_info; launch failures are swallowed by an empty catch.
 */
package com.peldedor.yjf.ui;

import android.content.Context;
import android.content.Intent;

import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.site_open.ReceptionActivity;
import com.peldedor.yjf.ui.site_open.detail.ReceptionDetailActivity;

/**
 * @描述： 进场页面的各种跳转
 */
public class SiteOpenJumpUtils {

    //进场交底界面
    public static void jumpToReceptionActivity(Context context, RoomTabInfo roomTabInfo) {
        // Same single room_info extra as the detail helper below; the caller gets no signal if
        // starting fails.
        try {
            Intent intent = new Intent(context, ReceptionActivity.class);
            intent.putExtra("room_info", roomTabInfo);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //交底问题详情
    public static void jumpToReceptionDetailActivity(Context context, RoomTabInfo roomTabInfo) {
        try {
            Intent intent = new Intent(context, ReceptionDetailActivity.class);
            intent.putExtra("room_info", roomTabInfo);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
