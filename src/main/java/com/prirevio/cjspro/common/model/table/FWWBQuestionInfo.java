/*
 * Record of a question entry that extends LitePalSupport and implements Serializable; onlyId comes
 * from UserMgr when the object is built. Image lists are kept as JSON text in the fields ending in
 * Str. Each getter parses its string into a fresh List<String> through JsonHelper with a Gson
 * TypeToken. Each setter writes the list back as JSON text. The public List fields of the same
 * names are neither read nor written by these accessors, so the stored value is reached only
 * through the getters and setters.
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

public class FWWBQuestionInfo extends LitePalSupport implements Serializable {

    public long id;
    public long onlyId;
    public String question;
    public long questionId;
    public long appointmentTime;
    public String objectName;
    public String objectLocation;
    public String objectCode;
    public int objectType;
    public int operateType;
    public long operateTime;
    public int status;

    public long createTime;
    public String createName;

    public long repairDeadTime;
    public long repairEndTime;
    public String remark;


    public long completeTime;
    public String completeName;
    public String completeRemark;
    public int isChange = 0;//是否发生修改

    public long passTime;
    public String passName;
    public String passImageLocalPathStr;//未编辑前的本地路径
    public String passRemark;
    public int backNum;

    public long backTime;
    public String backName;
    public String backReason;//退单原因

    public String orderNo; //首保编号
    public String finishRemark;//完成时备注
    public String sendSingleHttpUrlStr;//派单时的图片
    public String manHour;//工时
    public String fee;//费用
    public boolean needHourFlag;//是否申请工时费用

    public String completeImageHttpUrlStr;//完成的图片Url
    public String passImageHttpUrlStr;//一次验收图片Url
    public String backImageHttpUrlStr;//退单图片Url
    public String imageHttpUrlStr;//需求图片Url

    public String passImageNamesStr;//未编辑前的名字

    /**
     * None of these list fields is touched by the accessors below; they work only on the matching
     * Str fields.
     */
    public List<String> backImageHttpUrl;
    public List<String> completeImageHttpUrl;
    public List<String> imageHttpUrl;
    public List<String> passImageHttpUrl;
    public List<String> passImageLocalPath;
    public List<String> passImageNames;
    public List<String> sendSingleHttpUrl;

    public String backRemark;
    public String completeTimeOutReason;//完成时超时原因


    /**
     * Runs on every construction, so each new record takes the UserMgr value current at that
     * moment.
     */
    public FWWBQuestionInfo(){
        onlyId = UserMgr.getInstance().getUidAndProjectId();

    }

    /**
     * When StringUtils.isNotEmpty rejects backImageHttpUrlStr, a new empty list is returned.
     * Otherwise the text is parsed, e.g. ["a.jpg","b.jpg"] gives a two-element list. The result is
     * fresh, so changes to it reach the record only through setBackImageHttpUrl.
     */
    public List<String> getBackImageHttpUrl() {
        List<String> backImageHttpUrl = new ArrayList<>();
        if (StringUtils.isNotEmpty(backImageHttpUrlStr)) {
            // The anonymous TypeToken subclass keeps the generic type List<String> at runtime,
            // which a plain List.class could not give the parser.
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            backImageHttpUrl = JsonHelper.fromJson(backImageHttpUrlStr, listType);
        }
        return backImageHttpUrl;
    }

    public void setBackImageHttpUrl(List<String> backImageHttpUrl) {
        // Replaces the JSON text with the list's serialised form; the backImageHttpUrl list field
        // stays as it was.
        this.backImageHttpUrlStr = JsonHelper.toJson(backImageHttpUrl);
    }

    /**
     * Same parse-or-empty steps as getBackImageHttpUrl, applied to imageHttpUrlStr.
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

    /**
     * Only imageHttpUrlStr changes; getImageHttpUrl will return a new list parsed from it.
     */
    public void setImageHttpUrl(List<String> imageHttpUrl) {
        this.imageHttpUrlStr = JsonHelper.toJson(imageHttpUrl);
    }

    /**
     * Parses completeImageHttpUrlStr, or gives a new empty list when the check rejects it.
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
     * Parses passImageHttpUrlStr the same way; the returned list is not cached.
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
     * Reads sendSingleHttpUrlStr. Since that string is a public field, text set directly on it is
     * parsed here in the same way.
     */
    public List<String> getSendSingleHttpUrl() {
        List<String> sendSingleHttpUrl = new ArrayList<>();
        if (StringUtils.isNotEmpty(sendSingleHttpUrlStr)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            sendSingleHttpUrl = JsonHelper.fromJson(sendSingleHttpUrlStr, listType);
        }
        return sendSingleHttpUrl;
    }

    public void setSendSingleHttpUrl(List<String> sendSingleHttpUrl) {
        this.sendSingleHttpUrlStr = JsonHelper.toJson(sendSingleHttpUrl);
    }

    /**
     * passImageLocalPathStr holds the list as JSON; an empty or rejected string yields an empty
     * list rather than null.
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
     * Parses passImageNamesStr. Its list runs alongside getPassImageLocalPath only if both setters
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
     * Stores the names as JSON text; passing null writes whatever JsonHelper.toJson makes of null.
     */
    public void setPassImageNames( List<String> passImageNames) {
        this.passImageNamesStr = JsonHelper.toJson(passImageNames);
    }
}
