package com.prirevio.yky.app.main.enterprise.entity;

import java.util.List;

/**
 * A node of the system's area tree (getAreaTree): province, city, district.
 */
public class AreaTree {
    public String areaCode;
    public String areaName;
    public List<AreaTree> children;
}
