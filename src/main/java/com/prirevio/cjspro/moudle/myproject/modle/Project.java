package com.prirevio.cjspro.moudle.myproject.modle;

/**
 * A project of the list; the two flags tell whether a rectification needs a photo (non-zero: yes).
 */
public class Project {

    private int id;
    private String name;
    private int organId;
    public int yfCompleteQuestion;
    public int kfCompleteQuestion;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrganId() {
        return organId;
    }
}
