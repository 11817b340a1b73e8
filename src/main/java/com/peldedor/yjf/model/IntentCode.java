/*
 * Shared string key constants, so the code that stores a value under a key and the code that reads
 * it back use the same spelling and the lookup matches.
 */
package com.peldedor.yjf.model;

public class IntentCode {
    public static final String ROOM_ID = "room_id";
    public static final String ROOM_INFO = "room_info";
    public static final String PID = "pid";
    public static final String PART_ID = "part_id";
    /**
     * Keys say nothing about value types; the type is fixed only by the code that stores and reads
     * each key.
     */
    public static final String IS_TODO= "is_todo";
    public static final String CHECK_LIST_ID = "check_list_id";
    public static final String CHECK_LIST_INFO = "check_list_info";
    public static final String IS_QUES_EDIT= "is_ques_edit";
    public static final String INTENT_QUES_INFO= "intent_ques_info";
    public static final String DAIBAN_TYPE= "daiban_type";
    public static final String INTENT_IMAGE_URL= "intent_image_url";
    public static final String CHECK_TYPE = "check_type";
    public static final String CHECK_RESULT = "check_result";
    public static final String QUES_DESC_ID = "ques_desc_id";
    public static final String CLICK_PART_INFO= "click_part_info";
    public static final String CONTRACTOR_ID= "contractor_id";
    public static final String WEBVIEW_URL= "webview_url";
    public static final String WEBVIEW_NAME= "webview_name";
    public static final String IS_PIC= "is_pic";
    public static final String BATCH_ID= "batch_id";
    public static final String LOAD_STATE= "load_state";
    public static final String QUESTION_TYPE= "question_type";
    public static final String IS_CONTRACTOR= "is_contractor";
    /**
     * The value is "is_ablum", spelled exactly as in the name, and any reader must use this exact
     * string.
     */
    public static final String IS_ABLUM= "is_ablum";
    public static final String UNIT_INFO="unit_info";
    public static final String BATCH_INFO="batch_info";
    public static final String BUILDING_UNIT_ID= "building_unit_id";
    public static final String BUILDING_TYPE= "building_type";
    public static final String SELECT_ID= "select_id";
    public static final String SELECT_ID_LIST= "select_id_list";
    public static final String Service_Code= "service_code";
    /**
     * These values are camelCase, unlike the snake_case values above, so a value cannot be
     * inferred from the constant's name.
     */
    public static final String ACCEPTANCE_QUESTION_ID=  "acceptanceQuestionId";
    public  static final String ACCEPTANCE_PROJECT_ID="acceptanceProjectId";
    /**
     * This constant's name and its value are the same text.
     */
    public  static final String busHouseTypeImageId="busHouseTypeImageId";

}
