/*
 * Callback that takes a value together with an integer type code.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.passwork;

public interface OnClickListener {
    public void onClick(Object value,int type);
}
