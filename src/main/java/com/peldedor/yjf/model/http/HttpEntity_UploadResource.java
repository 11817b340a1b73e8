/*
 * Response entity for a file upload, with status given by result, code, state and message fields
 * and the stored file described in data.
 */
package com.peldedor.yjf.model.http;

public class HttpEntity_UploadResource {


    /**
     * data : {"fileName":"2052033_U缓存教程_20180213162135.png","fileFullPath":"http://cdn.files.example/upload/files/2052033_U缓存教程_20180213162135.png","fileType":"1","filePath":""}
     * result : true
     * currentTime : 1538884575336
     * code : 1
     * message : 成功!
     * sign :
     * state : 0
     * msg :
     */

    public Data data;
    public boolean result;
    public long currentTime;
    public int code;
    public String message;
    public String sign;
    public String state;
    public String msg;

    /**
     * In the sample fileFullPath is a full URL while filePath is empty.
     */
    public static class Data {

        public String fileName;
        public String fileFullPath;
        public String fileType;
        public String filePath;
    }
}
