package com.cg.baseproject.model;

/**
 * A file attached to a record, as the server describes it.
 */
public class FileBean {

    public String fileName;
    /** size in KB */
    public String fileSize;
    /** epoch milliseconds as digits, or a text to show as it is */
    public String uploadTime;
    public String uploadUserName;
    public String uploadUserDesc;
    /** e.g. "pdf", see FileTypeEnum */
    public String fileExtension;
    public String fileHttpPath;
}
