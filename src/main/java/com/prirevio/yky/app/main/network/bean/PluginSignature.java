package com.prirevio.yky.app.main.network.bean;

/**
 * A plug-in's signature (getSignature1): what the host signs its request for an auth code with.
 */
public class PluginSignature {
    public String appKey;
    public String nonce;
    public String curTime;
    public String signature;
}
