/*
 * Generic callback that pushes one value of type T to a listener.
 */
package com.peldedor.yjf.helper;

public interface INotify<T> {
    //通知数据集合
    void notify(T t);
}
