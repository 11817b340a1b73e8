/*
 * Integer codes for the kinds of detail card content: text, image, star rating and file.
 */
package com.cg.baseproject.view.detailcardhelper;

public class DetailCardTypeEnum {
    /** 文字类型 */
    public final static int TEXT = 0;
    /** 图片类型 */
    public final static int IAMGE = 1;
    /** 星标 */
    public final static int STAR = 2;
    /** file 文件 */
    public final static int FILE = 3;
}
