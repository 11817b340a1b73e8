package com.prirevio.yky.app.main.enterprise.entity;

import java.util.List;

/**
 * The user's enterprises (onEnterpriseList).
 */
public class EnterpriseList {
    public List<BeJoin> myList;

    /**
     * An enterprise the user belongs to; defaultFlag 1 marks the default one.
     */
    public static class BeJoin {
        public String enterpriseUuid;
        public String enterpriseName;
        public String enterpriseIcon;
        public int defaultFlag;
    }
}
