/*
 * Groups a project id, two update timestamps, one remote resource URL and three local paths.
 * toString prints every field for logging.
 */
package com.prirevio.cjspro.common.model;

/**
 * description:ResourceInfo
 */
public class ResourceInfo {

    public int busProjectId;
    public long yfQuestionUpdateTime;
    public long kfOrderUpdateTime;
    public String resourceHttpUrl;
    public String dataLocalUrl;
    public String questionLocalUrl;
    public String kfOrderLocalUrl;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null' and can be told
        // apart from a real value.
        return "ResourceInfo{" +
                "busProjectId=" + busProjectId +
                ", yfQuestionUpdateTime=" + yfQuestionUpdateTime +
                ", kfOrderUpdateTime=" + kfOrderUpdateTime +
                ", resourceHttpUrl='" + resourceHttpUrl + '\'' +
                ", dataLocalUrl='" + dataLocalUrl + '\'' +
                ", questionLocalUrl='" + questionLocalUrl + '\'' +
                ", kfOrderLocalUrl='" + kfOrderLocalUrl + '\'' +
                '}';
    }
}
