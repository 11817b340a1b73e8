package com.prirevio.yky.common.model;

/**
 * The server's answer to a file upload: where the stored file can be fetched (data.fileFullPath).
 */
public class HttpEntity_UploadResource {

    public Data data;
    public boolean result;
    public long currentTime;
    public int code;
    public String message;
    public String sign;
    public String state;
    public String msg;

    public static class Data {

        public String fileName;
        public String fileFullPath;
        public String fileType;
        public String filePath;
    }
}
