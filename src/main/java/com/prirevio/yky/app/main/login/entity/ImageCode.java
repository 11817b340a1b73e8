package com.prirevio.yky.app.main.login.entity;

/**
 * An image code from identify_code: imgCode is the picture (an address or data URL Glide loads),
 * imgUuid names it when the typed code is sent back.
 */
public class ImageCode {
    public String imgUuid;
    public String imgCode;
}
