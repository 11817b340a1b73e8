package com.peldedor.yjf.utils;

/**
 * The plug-in's file helpers: those of the base library.
 */
public class FileUtils extends com.cg.baseproject.utils.FileUtils {
}
