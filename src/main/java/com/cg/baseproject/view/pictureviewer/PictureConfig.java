/*
 * Settings that ImagePagerActivity shows its images by. They are Serializable so that they can
 * travel in an intent extra, and the activity reads the package-private fields directly. Builder
 * defaults: an empty list, position 0, the folder "pictureviewer", indicator and saving off, and
 * placeholder 0.
 */
package com.cg.baseproject.view.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What ImagePagerActivity shows: the image addresses, the one to open at, whether to show "n/total", whether a long
 * press saves the image (into the folder named by downloadPath) and the picture shown while an image loads.
 */
public class PictureConfig implements Serializable {
    /**
     * Declared as ArrayList, not List, because the field has to be Serializable for the intent
     * extra and ArrayList is.
     */
    final ArrayList<String> listData;
    final int position;
    final String downloadPath;
    final boolean isShowNumber;
    final boolean needDownload;
    final int placeHolder;

    private PictureConfig(Builder builder) {
        listData = builder.listData;
        position = builder.position;
        downloadPath = builder.downloadPath;
        isShowNumber = builder.isShowNumber;
        needDownload = builder.needDownload;
        placeHolder = builder.placeHolder;
    }

    public static class Builder {
        private ArrayList<String> listData = new ArrayList<>();
        private int position;
        private String downloadPath = "pictureviewer";
        private boolean isShowNumber;
        private boolean needDownload;
        private int placeHolder;

        public Builder setListData(List<String> listData) {
            // Copied, so the caller's later edits to its own list do not reach the config.
            this.listData = new ArrayList<>(listData);
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * The folder is taken relative to the app's files directory by ImagePagerActivity.save.
         */
        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean isShowNumber) {
            this.isShowNumber = isShowNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            this.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return new PictureConfig(this);
        }
    }
}
