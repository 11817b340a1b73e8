// Stand-in for NetEase IM's com.netease.nimlib.sdk.avsignalling.constant.ChannelType (not served by any registry here).
package com.netease.nimlib.sdk.avsignalling.constant;

/** Kind of a call. */
public enum ChannelType {
    AUDIO,
    VIDEO
}
