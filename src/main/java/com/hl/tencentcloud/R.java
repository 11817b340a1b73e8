package com.hl.tencentcloud;

public final class R  {
    private R() {
    }
}
