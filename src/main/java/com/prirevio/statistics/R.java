package com.prirevio.statistics;

/**
 * <p>描述：R文件 </p>
 */
public final class R {
    private R() {
    }
}
