/*
 * Lists file types by the lower-case extension each one keeps in id, without a dot, such as "pdf"
 * for PDF; the old and new Office formats are separate constants.
 */
package com.cg.baseproject.model;

/**
 * File types by extension (id).
 */
public enum FileTypeEnum {
    PNG("png"), JPEG("jpeg"), JPG("jpg"), GIF("gif"),
    DOC("doc"), DOCX("docx"), EXCEL("xls"), EXCEL_XLSX("xlsx"), PPT("ppt"), PPTX("pptx"),
    PDF("pdf"), TXT("txt"), RTF("rtf"), HTML("html"), RAR("rar"), ZIP("zip"),
    WAV("wav"), MP3("mp3"), AMR("amr"), WMV("wmv"),
    MP4("mp4"), AVI("avi"), MOV("mov"), RMVB("rmvb"), RM("rm"), GP3("3gp"), MPEG("mpeg");

    public final String id;

    FileTypeEnum(String id) {
        this.id = id;
    }
}
