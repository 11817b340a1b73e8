/*
 * Keeps one shared instance whose manager, observer and pending listener persist between calls;
 * start finds no service unless init has run. start prefers the newest cached fix among the
 * enabled providers. Only when there is none does it register a one-shot listener on the main
 * looper, which removes itself through stop before reporting. A SecurityException becomes a
 * failure code for the observer.
 */
package com.prirevio.yky.app.main.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.hl.utils.BaseUtil

/**
 * The device's location for whoever asks: start() reports the last known fix at once, or else the
 * next one, to the observer. Callers check the location permissions first.
 */
class LocationService private constructor() {

    private var locationManager: LocationManager? = null
    private var observer: OnLocationResultObserver? = null
    private var listener: LocationListener? = null

    fun init(): LocationService {
        locationManager = BaseUtil.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return this
    }

    fun setObserver(observer: OnLocationResultObserver): LocationService {
        this.observer = observer
        return this
    }

    @SuppressLint("MissingPermission")
    fun start() {
        val manager = locationManager
        // getProviders(true) lists only enabled providers, and a null manager also gives an empty
        // list through orEmpty.
        val providers = manager?.getProviders(true).orEmpty()
        if (manager == null || providers.isEmpty()) {
            observer?.onFailed(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "没有可用的定位服务")
            return
        }
        try {
            // The latest fix by time wins, e.g. a fix with time 5000 beats one with 3000,
            // whichever provider gave it.
            val lastKnown = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (lastKnown != null) {
                observer?.onSuccess(AMapLocation(lastKnown))
                return
            }
            val update = LocationListener { location: Location ->
                stop()
                observer?.onSuccess(AMapLocation(location))
            }
            listener = update
            // A non-passive provider is preferred, because the passive one only relays fixes
            // others request; if it is the only one, it is used. An interval of 0 ms and a
            // distance of 0 m ask for a fix as soon as one comes.
            manager.requestLocationUpdates(providers.firstOrNull { it != LocationManager.PASSIVE_PROVIDER } ?: providers.first(), 0L, 0f, update, Looper.getMainLooper())
        } catch (e: SecurityException) {
            observer?.onFailed(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.message)
        }
    }

    fun stop() {
        listener?.let { locationManager?.removeUpdates(it) }
        listener = null
    }

    interface OnLocationResultObserver {
        fun onSuccess(aMapLocation: AMapLocation?)

        fun onFailed(errorCode: Int, errorMsg: String?)
    }

    companion object {
        private val instance = LocationService()

        @JvmStatic
        fun getInstance(): LocationService = instance
    }
}
