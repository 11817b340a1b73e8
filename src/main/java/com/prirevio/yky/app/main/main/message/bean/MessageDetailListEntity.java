/*
 * Holds one response page of messages: a list of DataBean groups, each with its own pendingList of
 * messages. Every field can only be read, except a message's status, the one field with a setter.
 */
package com.prirevio.yky.app.main.main.message.bean;

import java.util.List;

/**
 * A page of an app's messages (getMessageDetailList).
 */
public class MessageDetailListEntity {

    /**
     * May be null; getList returns it as it is, without an empty list in its place.
     */
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {

        private List<MessageDetailListBean> pendingList;

        public List<MessageDetailListBean> getPendingList() {
            return pendingList;
        }
    }

    /**
     * One message; status "1" is read.
     */
    public static class MessageDetailListBean {

        private String id;
        private String appRedirect;
        private String title;
        private String createTime;
        private String content;
        private String status;

        public String getId() {
            return id;
        }

        public String getAppRedirect() {
            return appRedirect;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter; with status "1" meaning read, a message can be shown as read in place.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
