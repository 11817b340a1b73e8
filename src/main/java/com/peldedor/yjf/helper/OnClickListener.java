/*
 * Click callback that passes an untyped view object and its position index.
 */
package com.peldedor.yjf.helper;

public interface OnClickListener {
    void onClick(Object view, int position);
}
