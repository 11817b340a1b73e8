package com.prirevio.cjspro.utils;

/**
 * The plug-in's list helpers: those of the base library.
 */
public class ListUtils extends com.cg.baseproject.utils.ListUtils {
}
