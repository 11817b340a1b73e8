package com.hl.utils

import android.app.Application

/**
 * Holds the application for code that has no context of its own; the application sets it first
 * thing in its onCreate.
 */
object BaseUtil {
    lateinit var app: Application
}
