/*
 * Subclasses FileProvider unchanged, giving the app a provider class of its own.
 */
package com.peldedor.yjf.controler.pic;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
