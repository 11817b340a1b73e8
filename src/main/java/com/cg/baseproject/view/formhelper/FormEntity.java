/*
 * Holds the state of one form row, built through the nested Builder, which copies its fields and
 * hands over its lists by reference. FormHelper asks its adapter for entities by key, reads
 * paramKey and paramValue in parallel by index to validate and collect input, and shows leftStr in
 * its prompts. Once built, most setters store the value and pass the entity to the shared
 * FormObservable through postData; FormHelper registers on that same singleton and refreshes the
 * row for the FormEntity it is handed. setType, setPoi, setRightShowType, setCustomView,
 * setParamKey, setParamValue and clear change state without posting.
 */
package com.cg.baseproject.view.formhelper;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormEntity {
    /**
     * Label for the row; FormHelper's validation prompts append it, so a type 3 or 4 row labelled
     * Name with no input prompts 请输入Name.
     */
    private String leftStr;
    /**
     * Required marker; FormHelper validates a row only while this is true and the row is VISIBLE,
     * so rows left false always pass its check.
     */
    private boolean isShowTip;
    /**
     * Right-hand display text, separate from paramValue; FormHelper.setText changes only this,
     * setValue changes only paramValue, and clear() resets it to an empty string rather than null.
     */
    private String rightStr;
    /**
     * 提示字段
     */
    private String rightHint;
    /**
     * 字体颜色
     */
    private int rightColorId;
    /**
     * 类型
     */
    private int type;
    /**
     * 是否可编辑
     */
    private boolean isEnable = true;
    /**
     * 显示隐藏   0   8    见 View.VISIBLE  和View.GONE、View.INVISIBLE
     */
    private int visible = View.VISIBLE;

    /**
     * Shared FormObservable singleton, assigned as the constructor's last step; every posting
     * setter calls postData on it.
     */
    private FormObservable observable;

    /**
     * 用于保存数据
     */
    private List<String> paramKey = new ArrayList<>();
    /**
     * 用于保存数据
     */
    private List<Object> paramValue = new ArrayList<>();
    /**
     * 位置
     */
    private int poi;

    /**
     * 单选列表
     */
    private List<String> radioStrList = new ArrayList<>();
    /**
     * 单选选择的位置
     */
    private int radioCheckPoi;
    /**
     * 用于右侧特殊动作的显示
     */
    private int rightShowType;
    /**
     * 记录 switch 开关状态
     */
    private boolean isSwitchOn;

    /**
     * 记录图片数据
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * 自定义布局
     */
    private View customView;

    /**
     * 记录签名图片地址
     */
    private String signImageUrl;
    /**
     * 输入类型
     */
    private int inputType;

    /**
     * 整数位数
     */
    private int integerDigits;
    /**
     * 小数位数
     */
    private int decimalDigits;

    /**
     * 是否只展示图片
     */
    private boolean isShowPicOnly;
    /**
     * 星星数量
     */
    private int starNum;

    public String getLeftStr() {
        return leftStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        // Passes this entity to FormObservable so an observing FormHelper can redraw the row;
        // every setter below that calls postData works the same way.
        observable.postData(this);
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
        observable.postData(this);
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
        observable.postData(this);
    }

    public String getRightHint() {
        return rightHint;
    }

    public void setRightHint(String rightHint) {
        this.rightHint = rightHint;
        observable.postData(this);
    }

    public int getRightColorId() {
        return rightColorId;
    }

    public void setRightColorId(int rightColorId) {
        this.rightColorId = rightColorId;
        observable.postData(this);
    }

    public int getType() {
        return type;
    }

    /**
     * Unlike most setters this does not post, so a changed type shows only after something else
     * refreshes the row, for example FormHelper.dataChange.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Lists are assigned, not copied, so the builder and the entity share paramKey, paramValue,
     * radioStrList and imageList; calling create() twice on one builder gives both entities the
     * same lists.
     */
    public FormEntity(Builder builder) {
        this.leftStr = builder.leftStr;
        this.isShowTip = builder.isShowTip;
        this.rightStr = builder.rightStr;
        this.rightHint = builder.rightHint;
        this.rightColorId = builder.rightColorId;
        this.type = builder.type;
        this.isEnable = builder.isEnable;
        this.visible = builder.visible;
        this.paramKey = builder.paramKey;
        this.paramValue = builder.paramValue;
        this.radioStrList = builder.radioStrList;
        this.radioCheckPoi = builder.radioCheckPoi;
        this.rightShowType = builder.rightShowType;
        this.isSwitchOn = builder.isSwitchOn;
        this.imageList = builder.imageList;
        this.customView = builder.customView;
        this.signImageUrl = builder.signImageUrl;
        this.inputType = builder.inputType;
        this.integerDigits = builder.integerDigits;
        this.decimalDigits = builder.decimalDigits;
        this.isShowPicOnly = builder.isShowPicOnly;
        this.starNum = builder.starNum;
        // Fetched last, so the field assignments above never post; it must stay in the constructor
        // because each posting setter dereferences observable.
        observable = FormObservable.getInstance();
    }


    public boolean isEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean enable) {
        isEnable = enable;
        observable.postData(this);
    }


    public int getVisible() {
        return visible;
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE; FormHelper validates and collects only rows
     * whose value equals View.VISIBLE, so INVISIBLE rows are skipped just like GONE ones.
     */
    public void setVisible(int visible) {
        this.visible = visible;
        observable.postData(this);
    }


    public List<String> getParamKey() {
        return paramKey;
    }

    /**
     * Clears and refills the existing list instead of replacing it, so a list obtained earlier
     * from getParamKey sees the new keys; no arguments leaves it empty, and nothing is posted.
     */
    public void setParamKey(String... paramKeys) {
        this.paramKey.clear();
        if (paramKeys.length > 0) {
            this.paramKey.addAll(Arrays.asList(paramKeys));
        }
    }

    public List<Object> getParamValue() {
        return paramValue;
    }

    /**
     * Same in-place replacement as setParamKey; FormHelper.getData stores values only when this
     * list has exactly as many entries as paramKey, so pass one value per key.
     */
    public void setParamValue(Object... paramValues) {
        this.paramValue.clear();
        if (paramValues.length > 0) {
            this.paramValue.addAll(Arrays.asList(paramValues));
        }
    }

    public int getPoi() {
        return poi;
    }

    /**
     * Stored without posting.
     */
    public void setPoi(int poi) {
        this.poi = poi;
    }

    public List<String> getRadioStrList() {
        return radioStrList;
    }

    /**
     * Replaces the list reference, unlike setParamKey, so a list returned earlier by
     * getRadioStrList no longer belongs to the entity.
     */
    public void setRadioStrList(List<String> radioStrList) {
        this.radioStrList = radioStrList;
        observable.postData(this);
    }

    public int getRadioCheckPoi() {
        return radioCheckPoi;
    }

    public void setRadioCheckPoi(int radioCheckPoi) {
        this.radioCheckPoi = radioCheckPoi;
        observable.postData(this);
    }

    public int getRightShowType() {
        return rightShowType;
    }

    /**
     * Stored without posting, like setType.
     */
    public void setRightShowType(int rightShowType) {
        this.rightShowType = rightShowType;
    }

    public boolean isSwitchOn() {
        return isSwitchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        isSwitchOn = switchOn;
        observable.postData(this);
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Replaces the reference; FormHelper treats an empty list here as no upload for required type
     * 6 rows.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        observable.postData(this);
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * Stored by reference and without posting.
     */
    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public String getSignImageUrl() {
        return signImageUrl;
    }

    /**
     * Checked by FormHelper for type 8 rows: an empty URL on a required, visible row fails
     * validation.
     */
    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
        observable.postData(this);
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        observable.postData(this);
    }

    public int getIntegerDigits() {
        return integerDigits;
    }

    public void setIntegerDigits(int integerDigits) {
        this.integerDigits = integerDigits;
        observable.postData(this);
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        observable.postData(this);
    }

    public boolean getShowPicOnly() {
        return isShowPicOnly;
    }

    public void setShowPicOnly(boolean showPicOnly) {
        isShowPicOnly = showPicOnly;
        observable.postData(this);
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
        observable.postData(this);
    }

    /**
     * 清除单个的数据
     */
    public void clear() {
        // Resets only rightStr and paramValue and does not post, which is why FormHelper.clear
        // calls dataChange afterwards; keys, images and the sign image URL are kept.
        rightStr = "";
        paramValue.clear();
    }

    /**
     * Collects row settings before create(); the label, type and keys are required up front, every
     * chained setter is optional.
     */
    public static class Builder {

        private String leftStr;
        private boolean isShowTip;
        private String rightStr;
        private String rightHint;
        private int rightColorId;
        private int type;
        private boolean isEnable = true;
        /**
         * Left at 0 unless set, which is the value of View.VISIBLE, so built rows are visible by
         * default.
         */
        private int visible;
        private List<String> paramKey = new ArrayList<>();
        private List<Object> paramValue = new ArrayList<>();
        private List<String> radioStrList = new ArrayList<>();
        private int radioCheckPoi;
        private int rightShowType;
        private boolean isSwitchOn;
        List<String> imageList = new ArrayList<>();
        private View customView;

        private String signImageUrl;
        private int inputType;
        private int integerDigits;
        private int decimalDigits;
        private boolean isShowPicOnly;
        private int starNum;

        /**
         * Keys passed here are appended to paramKey; the builder's setParamKey later appends more
         * rather than replacing them.
         */
        public Builder(String leftStr, int type, String... paramKey) {
            this.leftStr = leftStr;
            this.type = type;
            if (paramKey.length > 0) {
                this.paramKey.addAll(Arrays.asList(paramKey));
            }
        }

        public Builder setLeftStr(String val) {
            leftStr = val;
            return this;
        }

        public Builder setShowTip(boolean val) {
            isShowTip = val;
            return this;
        }

        public Builder setRightStr(String val) {
            rightStr = val;
            return this;
        }

        public Builder setRightHint(String val) {
            rightHint = val;
            return this;
        }

        public Builder setRightColorId(int val) {
            rightColorId = val;
            return this;
        }

        public Builder setType(int val) {
            type = val;
            return this;
        }

        /**
         * Despite the name, this overload sets isEnable; the int overload sets the row type.
         */
        public Builder setType(boolean val) {
            isEnable = val;
            return this;
        }

        public Builder setVisible(int val) {
            visible = val;
            return this;
        }

        /**
         * Appends: new Builder("Name", 3, "a").setParamKey("b") ends with keys [a, b].
         */
        public Builder setParamKey(String... paramKeys) {
            if (paramKeys.length > 0) {
                this.paramKey.addAll(Arrays.asList(paramKeys));
            }
            return this;
        }

        /**
         * Appends one value per call, matched to keys by position: keys [a, b] need two calls, and
         * with only one, FormHelper.getData stores neither.
         */
        public Builder setParamValue(Object val) {
            paramValue.add(val);
            return this;
        }

        public Builder setRadioStrList(List<String> val) {
            radioStrList = val;
            return this;
        }

        public Builder setRadioCheckPoi(int val) {
            radioCheckPoi = val;
            return this;
        }

        public Builder setRightShowType(int val) {
            rightShowType = val;
            return this;
        }

        public Builder setSwitchOn(boolean val) {
            isSwitchOn = val;
            return this;
        }

        public Builder setImageList(List<String> val) {
            imageList = val;
            return this;
        }

        public Builder setCustomView(View val) {
            customView = val;
            return this;
        }

        /**
         * This overload stores the sign image URL, not a view; it fills signImageUrl for type 8
         * rows.
         */
        public Builder setCustomView(String val) {
            signImageUrl = val;
            return this;
        }

        public Builder setInputType(int val) {
            inputType = val;
            return this;
        }

        public Builder setIntegerDigits(int val) {
            integerDigits = val;
            return this;
        }

        public Builder setDecimalDigits(int val) {
            decimalDigits = val;
            return this;
        }

        public Builder setShowPicOnly(boolean val) {
            isShowPicOnly = val;
            return this;
        }

        public Builder setStarNum(int val) {
            starNum = val;
            return this;
        }

        /**
         * Each call builds a new entity but, as the constructor shows, with this builder's lists.
         */
        public FormEntity create() {
            return new FormEntity(this);
        }
    }


}
