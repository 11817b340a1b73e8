package com.prirevio.yky.app.main.enterprise.entity;

/**
 * The user's personal QR code (getUserQrcode).
 */
public class UserQrcode {
}
