/*
 * Extension functions collect a Flow only while the lifecycle owner is at least STARTED,
 * restarting collection each time it returns to that state. The second one routes each PublicResp
 * through a caller-supplied success test to either a success or a failure callback.
 */
package com.hl.arch.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hl.arch.api.PublicResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

inline fun <T> Flow<T>.repeatSafeCollect(
    viewLifecycleOwner: LifecycleOwner,
    crossinline action: suspend (value: T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle runs a fresh collect on each entry to STARTED and cancels it on stop.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect {
                action.invoke(it)
            }
        }
    }
}


inline fun <T> Flow<PublicResp<T>>.apiRespRepeatSafeCollect(
    viewLifecycleOwner: LifecycleOwner,
    crossinline isSuccess: ((PublicResp<T>) -> Boolean),
    crossinline onFail: ((String, String) -> Unit) = { _, _ -> },
    crossinline onSuccess: (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect { resp ->
                    resp ?: return@collect
                    if (isSuccess.invoke(resp)) {
                        // A response judged successful but with a null body is dropped, so neither
                        // callback runs.
                        val respBody = resp.respBody ?: return@collect
                        onSuccess.invoke(respBody)
                    } else {
                        // onFail receives the code first, then the message; its default ignores
                        // both.
                        onFail.invoke(resp.code(), resp.message())
                    }
                }
            }
        }
    }
}
