package com.prirevio.yky.app.main.web.umCommon.bean;

/**
 * Body of signWebOA: the approval a scanned code names and the uploaded signature's path.
 */
public class SignWebOAParam {
    public String processInstanceId;
    public String filedUuid;
    public String userId;
    public String filePath;
}
