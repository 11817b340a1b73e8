/*
 * Holds an upload response: status fields (code, state, msg, result, message, sign, currentTime),
 * plus a Data block that gives the stored file's full path, type, name and path.
 */
package com.prirevio.cjspro.common.model;

/**
 * description:HttpEntity
 */
public class HttpEntity_UploadResource {
    public Data data;
    public long currentTime;
    public String sign;
    public String state;
    public int code;
    public String msg;
    public boolean result;
    public String message;
    public static class Data {

        public String fileFullPath;
        public String fileType;
        public String fileName;
        public String filePath;

    }
}
