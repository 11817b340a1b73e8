package com.prirevio.yky.app.main.enterprise.entity;

/**
 * The user's enterprises (onEnterpriseList).
 */
public class EnterpriseList {
}
