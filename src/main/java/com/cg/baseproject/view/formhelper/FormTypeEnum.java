/*
 * Integer view-type codes: the adapter returns an entity's code from getItemViewType and switches
 * on it to choose the layout and the holder.
 */
package com.cg.baseproject.view.formhelper;

public class FormTypeEnum {
    public static final int RADIO_GROUP = 1;
    public static final int TEXT = 2;
    public static final int EDIT = 3;
    public static final int INPUT = 4;
    public static final int TITLE = 5;
    public static final int UPLOAD_IMAGE = 6;
    public static final int CUSTOM_VIEW = 7;
    public static final int SIGN = 8;



}
