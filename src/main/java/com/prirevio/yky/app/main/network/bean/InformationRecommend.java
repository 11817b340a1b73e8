package com.prirevio.yky.app.main.network.bean;

import java.util.List;

/**
 * A recommended news item (getHomeInformationRecommend).
 */
public class InformationRecommend {
    public String newsUuid;
    public String newsTitle;
    public List<String> newsImageUrlList;
    public String industryName;
    public String publishUserName;
    public int readCount;
    public String publishForMonthDay;

    /**
     * The read count as the list shows it, e.g. "128阅读".
     */
    public String getReadCountString() {
        return readCount + "阅读";
    }
}
