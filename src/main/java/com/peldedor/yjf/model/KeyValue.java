package com.peldedor.yjf.model;

import java.io.Serializable;

/**
 * A label and the value it stands for, e.g. ("合格", "1").
 */
public class KeyValue implements Serializable {

    public String name;
    public String value;

    public KeyValue() {
    }

    public KeyValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
