/*
 * Four distinct int states, 0 through 3; compare against these constants, not raw numbers.
 */
package com.prirevio.cjspro.common.model.constant;

/**
 * description:LoadState
 */
public class LoadState {

    public final static int Load = 0;
    public final static int Update = 1;
    public final static int UpLoad = 2;
    public final static int Not_State = 3;
}
