/*
 * Lets the adapter report a delete and pass the remaining tiles.
 */
package com.cg.baseproject.view

interface OnImageHelperAdapterObserver {

    fun onDelete(data : List<ImageGrid>)

}
