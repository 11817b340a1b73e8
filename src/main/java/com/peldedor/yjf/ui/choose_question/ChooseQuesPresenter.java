/*
 * Loads the question descriptions stored on one check item of a building unit and hands them to
 * the view. The matching CheckListInfo row holds the descriptions as a JSON string, which is
 * parsed and adapted for the selection list before loadResult is called. Every path that finds no
 * row or no string reports null instead of a list.
 */
package com.peldedor.yjf.ui.choose_question;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.special.QuesDescInfo;
import com.peldedor.yjf.utils.JsonHelper;

import java.util.List;

public class ChooseQuesPresenter extends BasePresenter<IChooseQuesView> {
    public void loadData(Context context, String unitId, long checkId) {
        // Rows are filtered by building unit and check id, passed as strings that fill the two
        // placeholders in order.
        CommonMgr.getInstance().getList(
                CheckListInfo.class,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<CheckListInfo>>() {
                    @Override
                    public void onNext(List<CheckListInfo> list) {
                        if (ListUtils.isNotEmpty(list)) {
                            // Only the first matching row is used, and any further matches are
                            // ignored.
                            CheckListInfo info = list.get(0);
                            String qustionStr = info.qustionStr;
                            if (qustionStr!=null){
                                TypeToken<List<QuesDescInfo>> typeToken = new TypeToken<List<QuesDescInfo>>() {
                                };
                                List<QuesDescInfo> quesDescInfos = JsonHelper.fromJson(qustionStr, typeToken.getType());
                                if (quesDescInfos!=null){
                                    // Copies questionName into name and the numeric id into value,
                                    // so id 42 becomes "42", the same form as the selected id
                                    // strings the activity compares against.
                                    for (int i = 0; i < quesDescInfos.size(); i++) {
                                        quesDescInfos.get(i).name = quesDescInfos.get(i).questionName;
                                        quesDescInfos.get(i).value = quesDescInfos.get(i).id+"";
                                    }
                                }
                                // The hasView check skips the callback if the screen has gone away
                                // before the result arrived.
                                if (hasView()) {
                                    getView().loadResult(quesDescInfos);
                                }
                            } else {
                                if (hasView()) {
                                    getView().loadResult(null);
                                }
                            }

                        } else {
                            if (hasView()) {
                                getView().loadResult(null);
                            }
                        }
                    }
                }, context),
                "buildingUnitId = ? and checkId = ?",
                unitId + "",
                checkId + ""
        );
    }
}
