/*
 * Callback an adapter uses to ask its host for a new picture.
 */
package com.cg.baseproject.view

interface OnImageHelperAdapterClick {

    fun takePic()

}
