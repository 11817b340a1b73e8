package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of toCreateEnterprise.
 */
public class CreateParam {
}
