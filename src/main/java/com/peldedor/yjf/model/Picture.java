package com.peldedor.yjf.model;

import java.io.Serializable;

/**
 * A picture of a question or record: its path or address and a description.
 */
public class Picture implements Serializable {

    private final String url;
    private final String desc;

    public Picture(String url, String desc) {
        this.url = url;
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }
}
