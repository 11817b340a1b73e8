/*
 * Extends FileProvider with no added behaviour, so every provider method comes from the androidx
 * superclass.
 */
package com.prirevio.cjspro.common.controler.picmanager;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
   
}
