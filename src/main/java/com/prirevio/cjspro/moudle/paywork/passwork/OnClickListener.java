/*
 * Generic click callback carrying an arbitrary data object and an int type code.
 */
package com.prirevio.cjspro.moudle.paywork.passwork;

public interface OnClickListener{
    void onClick(Object data, int type);
}
