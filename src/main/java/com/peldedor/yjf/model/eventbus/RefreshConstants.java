/*
 * One global mutable flag, shared statically, defaulting to false.
 */
package com.peldedor.yjf.model.eventbus;

/**
 * 刷新标记
 */
public class RefreshConstants {

    public static boolean isSuccess;
}
