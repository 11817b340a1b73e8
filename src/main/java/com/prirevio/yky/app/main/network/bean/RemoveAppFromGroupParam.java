package com.prirevio.yky.app.main.network.bean;

/**
 * Body of onRemoveAppFromGroup.
 */
public class RemoveAppFromGroupParam {
}
