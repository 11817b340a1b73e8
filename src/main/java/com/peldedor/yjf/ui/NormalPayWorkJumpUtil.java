/*
 * Static helpers that open the app's screens. Each builds an explicit Intent for one target
 * activity, copies the caller's identifiers into named extras and starts it from the given
 * Context. Every helper that does this wraps the work in a try block whose catch discards any
 * exception, so a failed launch neither crashes nor tells the caller. The extra key strings are
 * the only link to the receiving screen, and several are reused with different value types:
 * unit_info carries a BuildingUnitTabInfo for room and question lists but a plain String for the
 * chooser screens.
 */
package com.peldedor.yjf.ui;

import android.content.Context;
import android.content.Intent;

import com.peldedor.yjf.model.ClickPartInfo;
import com.peldedor.yjf.model.dao.AccQuestionResultInfo;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.ui.add_question.AddQuesActivity;
import com.peldedor.yjf.ui.back.BackActivity;
import com.peldedor.yjf.ui.batch.BatchListActivity;
import com.peldedor.yjf.ui.choose_contractor.ChooseContractorActivity;
import com.peldedor.yjf.ui.choose_part.ChoosePartActivity;
import com.peldedor.yjf.ui.choose_question.ChooseQuesActivity;
import com.peldedor.yjf.ui.choosechecklist.ChooseCheckListActivity;
import com.peldedor.yjf.ui.choosechecklist.selectchecks.SelectCheckListActivity;
import com.peldedor.yjf.ui.house_type.HouseTypeActivity;
import com.peldedor.yjf.ui.jiao_fu.ZSJiaoFuActivity;
import com.peldedor.yjf.ui.not_receive_building.NotReceivebuidingActivity;
import com.peldedor.yjf.ui.not_receive_list.ZSNotReceiveListActivity;
import com.peldedor.yjf.ui.passwork.PassActivity;
import com.peldedor.yjf.ui.payworkdetail.ReceiveDetailActivity;
import com.peldedor.yjf.ui.question.DBQuesListActivity;
import com.peldedor.yjf.ui.question_detail.QuesDetailActivity;
import com.peldedor.yjf.ui.question_list.QuesListActivity;
import com.peldedor.yjf.ui.receive_building.ReceivebuidingActivity;
import com.peldedor.yjf.ui.room.RoomListActivity;
import com.peldedor.yjf.ui.room_db.DBRoomListActivity;
import com.peldedor.yjf.ui.room_detail.RoomDetailActivity;
import com.peldedor.yjf.ui.sign_name.SignNameActivity;

import java.io.Serializable;
import java.util.List;

public class NormalPayWorkJumpUtil {
    //批次列表界面
    public static void jumpToBatchListActivity(Context context, ModuleType buildingType) {
        // The ModuleType enum goes in through the Serializable overload of putExtra.
        try {
            Intent intent = new Intent(context, BatchListActivity.class);
            intent.putExtra("building_type", buildingType);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void jumpToBatchListActivity(Context context, ModuleType buildingType, LoadState from) {
    }

    public static void jumpToRoomListActivity(Context context, BatchTabInfo batchInfo, BuildingUnitTabInfo buildingUnitInfo, ModuleType buildingType) {
        // Room list target: the batch and unit objects go under batch_info and unit_info, next to
        // the same building_type key the batch list uses.
        try {
            Intent intent = new Intent(context, RoomListActivity.class);
            intent.putExtra("batch_info", batchInfo);
            intent.putExtra("unit_info", buildingUnitInfo);
            intent.putExtra("building_type", buildingType);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //待办房间列表
    public static void jumpToDBRoomListActivity(Context context, BatchTabInfo batchInfo, BuildingUnitTabInfo buildingUnitInfo, ModuleType buildingType) {
        // Carries exactly the extras of jumpToRoomListActivity; only the target activity differs.
        try {
            Intent intent = new Intent(context, DBRoomListActivity.class);
            intent.putExtra("batch_info", batchInfo);
            intent.putExtra("unit_info", buildingUnitInfo);
            intent.putExtra("building_type", buildingType);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }


    //房间详情界面
    public static void jumpToRoomDetailActivity(Context context, int checkType, String batchId, String buildingUnitId, String roomId) {
        // The room is addressed by three string ids plus check_type, which is stored as an int
        // extra and is not interpreted here.
        try {
            Intent intent = new Intent(context, RoomDetailActivity.class);
            intent.putExtra("check_type", checkType);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //新增问题界面
    public static void jumpToAddQuesActivity(Context context, String batchId, String buildingUnitId, String roomId) {
        // is_ques_edit false marks a new question, and the batch, unit and room ids tell the
        // screen where it belongs.
        try {
            Intent intent = new Intent(context, AddQuesActivity.class);
            intent.putExtra("is_ques_edit", false);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //新增问题界面
    public static void jumpToAddQuesActivity(Context context, String batchId, String buildingUnitId, String roomId, ClickPartInfo clickPartInfo, int busHouseTypeImageId) {
        // Adds the tapped part and the house-type image id to the plain new-question extras, keyed
        // click_part_info and busHouseTypeImageId.
        try {
            Intent intent = new Intent(context, AddQuesActivity.class);
            intent.putExtra("is_ques_edit", false);
            intent.putExtra("click_part_info", clickPartInfo);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            intent.putExtra("busHouseTypeImageId", busHouseTypeImageId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //新增问题界面（带验收项目和验收问题）
    public static void jumpToAddQuesActivity(Context context, String batchId, String buildingUnitId, String roomId, long acceptanceProjectId, long acceptanceQuestionId) {
        // Both ids are primitive longs, so unlike the Long parameters elsewhere in this class they
        // cannot be null.
        try {
            Intent intent = new Intent(context, AddQuesActivity.class);
            intent.putExtra("is_ques_edit", false);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            intent.putExtra("acceptanceProjectId", acceptanceProjectId);
            intent.putExtra("acceptanceQuestionId", acceptanceQuestionId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //问题编辑界面
    public static void jumpToAddQuesActivity(Context context, QuestionTabInfo intentQuesInfo) {
        // Edit mode: is_ques_edit is true, and the whole question object replaces the separate
        // batch, unit and room ids.
        try {
            Intent intent = new Intent(context, AddQuesActivity.class);
            intent.putExtra("is_ques_edit", true);
            intent.putExtra("intent_ques_info", intentQuesInfo);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //选择部位界面
    public static void jumpToChoosePartActivity(Context context, String buildingType, long acceptanceProjectId, List<Long> selectdPartId, long selectid) {
        // The selected part id list is cast to Serializable; a list type that does not implement
        // it throws ClassCastException here, the catch swallows it, and the screen silently fails
        // to open. In this chooser unit_info holds the building type string.
        try {
            Intent intent = new Intent(context, ChoosePartActivity.class);
            intent.putExtra("part_id", (Serializable) selectdPartId);
            intent.putExtra("unit_info", buildingType);
            intent.putExtra("acceptanceProjectId", acceptanceProjectId);
            intent.putExtra("select_id", selectid);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //选择问题界面
    public static void jumpToChooseQuesActivity(Context context, String buildingType, Long partId, String selectidlist) {
        // partId is a boxed Long, so the Serializable overload of putExtra is chosen and a null id
        // is stored as null instead of being unboxed; it is filed under check_list_id, not
        // part_id.
        try {
            Intent intent = new Intent(context, ChooseQuesActivity.class);
            intent.putExtra("unit_info", buildingType);
            intent.putExtra("check_list_id", partId);
            intent.putExtra("select_id_list", selectidlist);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //选择检查表界面
    public static void jumpToChooseCheckListActivity(Context context, String buildingType, Long partId, long selectid) {
        // Here part_id is a single Long, while jumpToChoosePartActivity puts a list under the same
        // key.
        try {
            Intent intent = new Intent(context, ChooseCheckListActivity.class);
            intent.putExtra("part_id", partId);
            intent.putExtra("unit_info", buildingType);
            intent.putExtra("select_id", selectid);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //选择检查表界面
    public static void jumpToSelectCheckListActivity(Context context, String buildingType, Long partId, long selectid) {
        // Extras identical to jumpToChooseCheckListActivity; only the target screen differs.
        try {
            Intent intent = new Intent(context, SelectCheckListActivity.class);
            intent.putExtra("part_id", partId);
            intent.putExtra("unit_info", buildingType);
            intent.putExtra("select_id", selectid);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //完工签字界面
    public static void jumpToReceiveBuidingActivity(Context context, String batchId, String buildingUnitId, String roomId) {
        // Uses the same batch, unit and room id keys as the room detail screen, without
        // check_type.
        try {
            Intent intent = new Intent(context, ReceivebuidingActivity.class);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //未完工签字界面
    public static void jumpToNotReceiveBuidingActivity(Context context, String batchId, String buildingUnitId, String roomId) {
        // Same three id extras as jumpToReceiveBuidingActivity; only the target differs.
        try {
            Intent intent = new Intent(context, NotReceivebuidingActivity.class);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception intent) {
        }
    }

    //用户签字界面
    public static void jumpToUserSignActivity(Context context) {
        try {
            // No extras are passed, so the signature screen starts with nothing from the caller.
            Intent intent = new Intent(context, SignNameActivity.class);
            context.startActivity(intent);
        } catch (Exception intent) {
        }
    }

    //问题列表界面
    public static void jumpToQuesListActivity(Context context, BuildingUnitTabInfo intentBuildingUnitInfo) {
        try {
            // Opens the question list with only the unit object and no question_type extra, unlike
            // the two overloads below.
            Intent intent = new Intent(context, QuesListActivity.class);
            intent.putExtra("unit_info", intentBuildingUnitInfo);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //问题列表界面
    public static void jumpToQuesListActivity(Context context, String batchId, String buildingUnitId, String roomId) {
        try {
            // question_type 2 together with the three location ids sets this call apart from the
            // unit-based overload; the value is not interpreted here.
            Intent intent = new Intent(context, QuesListActivity.class);
            intent.putExtra("question_type", 2);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //问题列表界面（带检查结果）
    public static void jumpToQuesListActivity(Context context, String batchId, String buildingUnitId, String roomId, AccQuestionResultInfo checkResult) {
        try {
            // Same ids as the previous overload, but question_type is 3 and a check_result object
            // is added.
            Intent intent = new Intent(context, QuesListActivity.class);
            intent.putExtra("question_type", 3);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            intent.putExtra("check_result", checkResult);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //问题详情界面
    public static void jumpToQuesDetailAcitivity(Context context, QuestionTabInfo intentQuesInfo) {
        try {
            // The detail screen receives the full question object under intent_ques_info, the key
            // that the edit and pass helpers also use.
            Intent intent = new Intent(context, QuesDetailActivity.class);
            intent.putExtra("intent_ques_info", intentQuesInfo);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //问题回退界面
    public static void jumpToBackAcitivity(Context context, List<String> intentQuesList) {
        try {
            // Under this key the value is a list of strings cast to Serializable, not a question
            // object; a list that is not Serializable makes the cast throw, and the launch is
            // skipped silently.
            Intent intent = new Intent(context, BackActivity.class);
            intent.putExtra("intent_ques_info", (Serializable) intentQuesList);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    //问题通过界面
    public static void jumpToPassAcitivity(Context context, QuestionTabInfo questionTabInfo) {
        try {
            // Passes the question object under the same intent_ques_info key as the detail screen.
            Intent intent = new Intent(context, PassActivity.class);
            intent.putExtra("intent_ques_info", questionTabInfo);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    //选择分包商界面
    public static void jumpToContractorActivity(Context context, String mBuildUnitInfo, boolean choose, long typeratedid) {
        try {
            // choose goes in as is_contractor and typeratedid as select_id, next to the unit
            // string under unit_info.
            Intent intent = new Intent(context, ChooseContractorActivity.class);
            intent.putExtra("is_contractor", choose);
            intent.putExtra("unit_info", mBuildUnitInfo);
            intent.putExtra("select_id", typeratedid);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //接楼详情界面
    public static void jumpToReceiveInfoActivity(Context context, String batchId, String buildingUnitId, String roomId) {
        try {
            // The receiving detail screen is keyed by the usual batch, unit and room ids.
            Intent intent = new Intent(context, ReceiveDetailActivity.class);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //待办问题列表界面
    public static void jumpToDBQuesListActivity(Context context) {
        try {
            // Starts the to-do question list with no extras.
            Intent intent = new Intent(context, DBQuesListActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //户型检查
    public static void jumpToHouseTypeAcitivity(Context context, String batchId, String buildingUnitId, String roomId) {
        try {
            // The house-type check takes the three location ids only.
            Intent intent = new Intent(context, HouseTypeActivity.class);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    //交付交房
    public static void jumpToJiaoFuAcitivity(Context context, String batchId, String buildingUnitId, String roomId) {
        try {
            // Delivery screen, with the same three id extras.
            Intent intent = new Intent(context, ZSJiaoFuActivity.class);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    //未交付交房
    public static void jumpToZSNotReceiveListActivity(Context context, String batchId, String buildingUnitId, String roomId) {
        try {
            // Not-delivered list, with the same three id extras as jumpToJiaoFuAcitivity.
            Intent intent = new Intent(context, ZSNotReceiveListActivity.class);
            intent.putExtra("batch_id", batchId);
            intent.putExtra("building_unit_id", buildingUnitId);
            intent.putExtra("room_id", roomId);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
