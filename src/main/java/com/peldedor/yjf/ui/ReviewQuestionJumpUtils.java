/*
 * Opens the two review-question screens, one to add and one to view, passing the room object under
 * room_info; any exception during launch is caught and dropped.
 */
package com.peldedor.yjf.ui;

import android.content.Context;
import android.content.Intent;

import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.ui.review_question.add.AddReviewAcitivity;
import com.peldedor.yjf.ui.review_question.detail.ReviewDetailActivity;

/**
 * @描述： 养护添加问题 页面的一些跳转相关
 */
public class ReviewQuestionJumpUtils {

    //跳转新建复查问题
    public static void jumpToAddReviewAcitivity(Context context, RoomTabInfo roomTabInfo) {
        // The room object is the only extra, so nothing else identifies the room to the new-review
        // screen.
        try {
            Intent intent = new Intent(context, AddReviewAcitivity.class);
            intent.putExtra("room_info", roomTabInfo);
            context.startActivity(intent);
        } catch (Exception intent) {
        }
    }

    //跳转查看复查问题
    public static void jumpToReviewDetailAcitivity(Context context, RoomTabInfo roomTabInfo) {
        try {
            Intent intent = new Intent(context, ReviewDetailActivity.class);
            intent.putExtra("room_info", roomTabInfo);
            context.startActivity(intent);
        } catch (Exception intent) {
        }
    }
}
