/*
 * Serializable holder for a picture's url and title; the constructor leaves base64 null.
 */
package com.prirevio.cjspro.common.model.pic;

import java.io.Serializable;

//用来编辑照片的实体类
public class Picture implements Serializable {
    public String url;
    public String title;
    public String base64;

    public Picture(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
