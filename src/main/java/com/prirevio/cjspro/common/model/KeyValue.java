package com.prirevio.cjspro.common.model;

import java.io.Serializable;

/**
 * A choice shown by its key (the label) and standing for its value, e.g. ("已超时", "1").
 */
public class KeyValue implements Serializable {

    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
