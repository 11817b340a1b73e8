/*
 * Serializable id and name pair that describes a question.
 */
package com.peldedor.yjf.model.dao;

import java.io.Serializable;

public class QuesDescInfo implements Serializable {
    public long questionId;
    public String questionName;
}
