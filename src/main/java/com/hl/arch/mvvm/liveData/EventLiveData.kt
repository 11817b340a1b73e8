package com.hl.arch.mvvm.liveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData of events: an observer gets only the values set after it started observing, so an
 * event already handled is not delivered again to a new observer (for example after rotation).
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var eventCount = 0

    override fun setValue(value: T) {
        eventCount++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val countAtStart = eventCount
        super.observe(owner) { value ->
            if (eventCount > countAtStart) {
                observer.onChanged(value)
            }
        }
    }
}
