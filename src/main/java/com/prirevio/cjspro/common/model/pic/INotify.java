/*
 * Callback that receives one value; the image adapter passes each deleted Picture.
 */
package com.prirevio.cjspro.common.model.pic;

public interface INotify<T> {

    void notify(T o);
}
