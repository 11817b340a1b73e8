package com.prirevio.yky.app.main.main.mine

/**
 * Sealed, so all subclasses sit in this package and module, and a when over Plugin can be
 * exhaustive.
 */
sealed class Plugin(open val path: String)
