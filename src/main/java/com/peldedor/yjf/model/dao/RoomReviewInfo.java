/*
 * Serializable holder for one review entry, kept by RoomTabInfo as roomReview; sendBack is stored
 * as a String, not a boolean.
 */
package com.peldedor.yjf.model.dao;

import java.io.Serializable;
import java.util.List;

public class RoomReviewInfo implements Serializable {
    public String reviewName;
    public String reviewRemarks;
    public List<String> reviewImgsUrl;
    public String sendBack;                    //是否退回
    public String sinLocalUrl;
    public long reviewCreateTime;
}
