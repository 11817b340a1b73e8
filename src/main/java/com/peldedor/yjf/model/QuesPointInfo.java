/*
 * Pairs a LatLngBean position with a QuestionTabInfo record in one Serializable object; Java
 * serialization also needs QuestionTabInfo to be serializable.
 */
package com.peldedor.yjf.model;

import com.peldedor.yjf.model.dao.QuestionTabInfo;

import java.io.Serializable;

public class QuesPointInfo implements Serializable {
    public LatLngBean latlng;
    public QuestionTabInfo questionTabInfo;

    public QuesPointInfo(LatLngBean latlng, QuestionTabInfo questionTabInfo) {
        this.latlng = latlng;
        this.questionTabInfo = questionTabInfo;
    }
}
