/*
 * Click callback that receives the clicked View together with the item bound to it.
 */
package com.prirevio.cjspro.common.model.pic;

import android.view.View;

public interface OnViewClickListener<T> {

    void onClick(View v, T item);
}
