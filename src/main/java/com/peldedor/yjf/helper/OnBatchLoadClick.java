/*
 * Click callback that carries the tapped View together with its BatchTabInfo record.
 */
package com.peldedor.yjf.helper;

import android.view.View;

import com.peldedor.yjf.model.dao.BatchTabInfo;

public interface OnBatchLoadClick {
    void onClick(View v, BatchTabInfo batchInfo);
}
