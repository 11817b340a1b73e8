package com.cg.baseproject.model;

/**
 * One tab of a tab bar.
 */
public class TabBean {

    public String name;

    public TabBean(String name) {
        this.name = name;
    }
}
