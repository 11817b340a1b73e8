package com.prirevio.cjspro.moudle.myproject.modle;

/**
 * An organ (company branch) that projects belong to.
 */
public class Organ {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
