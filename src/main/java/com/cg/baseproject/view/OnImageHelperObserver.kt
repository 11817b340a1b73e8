/*
 * Lets outside code hear about deletes, with the adapter's remaining tiles.
 */
package com.cg.baseproject.view

interface OnImageHelperObserver {
    fun onDelete(data: List<ImageGrid>)
}
