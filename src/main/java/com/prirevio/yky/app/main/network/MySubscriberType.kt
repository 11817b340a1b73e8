package com.prirevio.yky.app.main.network

/**
 * How a request is watched: with a progress dialog, or quietly.
 */
enum class MySubscriberType {
    PROGRESS_SUBSCRIBER,
    CUSTOM_SUBSCRIBER
}
