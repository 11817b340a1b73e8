/*
 * Static helpers that start workspace screens from any Context and pack their arguments as intent
 * extras. App lists go as Gson JSON strings, group and app objects are put directly, and codes and
 * flags go as plain values. Every helper catches and ignores any exception, so a failed start
 * gives the caller no signal.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.GroupInfoParam;

import java.util.List;

public class WorkSpaceJumpUtils {

    public static void jumpToSearchActivity(Context mContext) {
        try {
            Intent intent = new Intent();
            intent.setClass(mContext, SearchActivity.class);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void jumpToAppEditorActivity(Context mContext, List<AppLib.App> usedApp,List<AppLib.App> otherApp) {
        try {
            Intent intent = new Intent();
            intent.setClass(mContext, AppEditorActivity.class);
            // Both lists are serialized with Gson under "usedApp" and "otherApp"; the receiving
            // screen has to parse them back from JSON using the same keys.
            intent.putExtra("usedApp",new Gson().toJson(usedApp));
            intent.putExtra("otherApp",new Gson().toJson(otherApp));
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void jumpToCreateGroupActivity(Context mContext, GroupInfoParam groupInfoParam, int groupFrom) {
        try {
            Intent intent = new Intent();
            intent.setClass(mContext, CreateGroupActivity.class);
            // Extras are read back by key, so "GroupInfoParam" and "GROUP_FROM" form the contract
            // with CreateGroupActivity.
            intent.putExtra("GroupInfoParam", groupInfoParam);
            intent.putExtra("GROUP_FROM", groupFrom);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void jumpToGroupManagerActivity(Context mContext, AppLib.App bean) {
        try {
            Intent intent = new Intent();
            intent.setClass(mContext, GroupManagerActivity.class);
            intent.putExtra("AppLib.App", bean);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void jumpToGroupSortActivity(Context mContext) {
        try {
            Intent intent = new Intent();
            intent.setClass(mContext, AppGroupSortActivity.class);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void jumpToAppSortActivity(Context mContext, String appGroupCode) {
        try {
            // Delegates to AppSortActivity.start, so the intent is built in that class; this
            // helper only adds the exception handling.
            AppSortActivity.start(mContext, appGroupCode);
        } catch (Exception e) {
        }
    }

    public static void jumpToAppSelectActivity(Context mContext, String appGroupCode) {
        try {
            Intent intent = new Intent();
            intent.setClass(mContext, AppSelectActivity.class);
            // The group code travels under the "appGroupCode" key.
            intent.putExtra("appGroupCode", appGroupCode);
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
