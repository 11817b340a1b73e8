/*
 * Typed click callback that passes the View and the entity of type T bound to it.
 */
package com.peldedor.yjf.helper;

import android.view.View;

/**
 * view监听器
 */
public interface OnViewClickListener<T> {
    void onClick(View v, T entity);
}
