package com.prirevio.yky.app.main.network.bean;

/**
 * A plug-in's signature (getSignature1).
 */
public class PluginSignature {
}
