package com.prirevio.yky.app.main.main;

/**
 * Body of requestUMInfo.
 */
public class PostUMParam {
}
