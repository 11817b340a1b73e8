package com.peldedor.yjf.widget;

/**
 * The picker's image loading with Glide: the cjspro plug-in's engine.
 */
public class Glide4Engine extends com.prirevio.cjspro.common.view.Glide4Engine {
}
