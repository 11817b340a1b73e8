/*
 * Record of a question item, with its building, batch and urgency name fields; it extends
 * LitePalSupport and implements Serializable, and onlyId comes from UserMgr on construction. The
 * image lists are stored as JSON text in the Str fields. Each getter parses one of those strings
 * through JsonHelper and a Gson TypeToken into a fresh List<String>, or returns an empty list when
 * the string is rejected. Each setter serialises a list back into its string. The plain List
 * fields sit beside these strings, but the accessors never read or fill them.
 */
package com.prirevio.cjspro.common.model.table;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.cg.baseproject.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.utils.JsonHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class QuestionInfo extends LitePalSupport implements Serializable {

    public long id;
    public int yfContractorOrderId;
    public int virtualBuildingId;
    public String questionNo;
    public long operateTime;
    public int operateType;
    public String questionReason;
    public String endContent;
    public String busQuestionItemName;
    public String busQuestionItemFullName;
    public String urgencySourceName;
    public int batchType;
    public String yfBatchName;
    public String busBuildingRoomName;
    public String busBuildingPartName;
    public long onlyId;
    public String questionItemDescription;
    public int urgencySourceId;
    public int status;
    public long createTime;
    public String createName;

    public long completeTime;
    public String completeName;
    public String completeRemark;
    public int isChange = 0;//是否发生修改

    public long passTime;
    public String passName;
    /**
     * Unlike the Str fields, this is a single path and no accessor here converts it.
     */
    public String previewImageLocalUrl;//预览图片的地址
    public String passImageLocalPathStr;//编辑后的地址
    public String passImageNamesStr;//编辑后的名字
    public String passRemark;
    public int backNum;

    public long backTime;
    public String backName;
    public String backReason;//退单原因
    public long repairEndTime;
    public String remark;
    public String backRemark;
    public String completeTimeOutReason;//完成时超时原因

    /**
     * JSON text behind the image lists; the getters parse these strings and the setters rewrite
     * them.
     */
    public String imageHttpUrlStr;
    public String backImageHttpUrlStr;
    public String completeImageHttpUrlStr;
    public String passImageHttpUrlStr;

    /**
     * Not filled by the getters nor updated by the setters below.
     */
    public List<String> imageHttpUrl;
    public List<String> backImageHttpUrl;
    public List<String> completeImageHttpUrl;
    public List<String> passImageHttpUrl;
    public List<String> passImageLocalPath;
    public List<String> passImageNames;



    /**
     * onlyId is set from UserMgr on each construction.
     */
    public QuestionInfo(){
        onlyId = UserMgr.getInstance().getUidAndProjectId();

    }

    /**
     * An empty list comes back when StringUtils.isNotEmpty rejects backImageHttpUrlStr. Otherwise
     * the JSON is parsed, e.g. ["x.jpg"] gives a list of one. Changes to the returned list are
     * kept only after setBackImageHttpUrl.
     */
    public List<String> getBackImageHttpUrl() {
        List<String> backImageHttpUrl = new ArrayList<>();
        if (StringUtils.isNotEmpty(backImageHttpUrlStr)) {
            // The TypeToken subclass carries List<String> as a runtime Type so the parser builds a
            // list of strings.
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            backImageHttpUrl = JsonHelper.fromJson(backImageHttpUrlStr, listType);
        }
        return backImageHttpUrl;
    }

    /**
     * Writes only backImageHttpUrlStr; the backImageHttpUrl field is left unchanged.
     */
    public void setBackImageHttpUrl(List<String> backImageHttpUrl) {
        this.backImageHttpUrlStr = JsonHelper.toJson(backImageHttpUrl);
    }

    /**
     * Same parse-or-empty steps, applied to imageHttpUrlStr.
     */
    public List<String> getImageHttpUrl() {
        List<String> imageHttpUrl = new ArrayList<>();
        if (StringUtils.isNotEmpty(imageHttpUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            imageHttpUrl = JsonHelper.fromJson(imageHttpUrlStr, listType);
        }
        return imageHttpUrl;
    }

    public void setImageHttpUrl(List<String> imageHttpUrl) {
        this.imageHttpUrlStr = JsonHelper.toJson(imageHttpUrl);
    }

    /**
     * Parses completeImageHttpUrlStr into a new list on every call.
     */
    public List<String> getCompleteImageHttpUrl() {
        List<String> completeImageHttpUrl = new ArrayList<>();
        if (StringUtils.isNotEmpty(completeImageHttpUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            completeImageHttpUrl = JsonHelper.fromJson(completeImageHttpUrlStr, listType);
        }
        return completeImageHttpUrl;
    }

    public void setCompleteImageHttpUrl(List<String> completeImageHttpUrl) {
        this.completeImageHttpUrlStr = JsonHelper.toJson(completeImageHttpUrl);
    }

    /**
     * Parses passImageHttpUrlStr, or returns an empty list when it is rejected.
     */
    public List<String> getPassImageHttpUrl() {
        List<String> passImageHttpUrl = new ArrayList<>();
        if (StringUtils.isNotEmpty(passImageHttpUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            passImageHttpUrl = JsonHelper.fromJson(passImageHttpUrlStr, listType);
        }
        return passImageHttpUrl;
    }

    public void setPassImageHttpUrl(List<String> passImageHttpUrl) {
        this.passImageHttpUrlStr = JsonHelper.toJson(passImageHttpUrl);
    }


    /**
     * passImageLocalPathStr holds paths as JSON text; a rejected string yields an empty list
     * rather than null.
     */
    public List<String> getPassImageLocalPath() {
        List<String> passImageLocalPath = new ArrayList<>();
        if (StringUtils.isNotEmpty(passImageLocalPathStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            passImageLocalPath = JsonHelper.fromJson(passImageLocalPathStr, listType);
        }

        return passImageLocalPath;
    }

    public void setPassImageLocalPath(List<String> passImageLocalPath) {
        this.passImageLocalPathStr = JsonHelper.toJson(passImageLocalPath);
    }
    /**
     * Parses passImageNamesStr. Its positions match getPassImageLocalPath only if both setters
     * were given lists in the same order.
     */
    public List<String> getPassImageNames() {
        List<String> passImageNames = new ArrayList<>();
        if (StringUtils.isNotEmpty(passImageNamesStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            passImageNames = JsonHelper.fromJson(passImageNamesStr, listType);
        }

        return passImageNames;
    }

    /**
     * Serialises the names into passImageNamesStr; the passImageNames field stays as it was.
     */
    public void setPassImageNames( List<String> passImageNames) {
        this.passImageNamesStr = JsonHelper.toJson(passImageNames);
    }
}
