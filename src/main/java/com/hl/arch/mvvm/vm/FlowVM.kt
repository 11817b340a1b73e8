package com.hl.arch.mvvm.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hl.arch.api.PublicResp
import com.hl.arch.mvvm.api.event.UiEvent
import com.hl.arch.mvvm.api.event.dismissLoading
import com.hl.arch.mvvm.api.event.showException
import com.hl.arch.mvvm.api.event.showLoading
import com.hl.arch.mvvm.liveData.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Runs requests as flows, telling the screen through uiEvent when to show and hide the loading
 * dialog and which request failed with an exception.
 */
abstract class FlowVM : ViewModel() {

    val uiEvent = EventLiveData<UiEvent>()

    protected fun <BODY> apiFlow(
        needLoading: Boolean,
        reqBlock: suspend () -> PublicResp<BODY>,
        needDispatchFailEvent: Boolean
    ): Flow<PublicResp<BODY>> = flow { emit(reqBlock()) }
        .flowOn(Dispatchers.IO)
        .onStart { if (needLoading) uiEvent.showLoading() }
        .catch { if (needDispatchFailEvent) uiEvent.showException(it) }
        .onCompletion { if (needLoading) uiEvent.dismissLoading() }

    /**
     * The same request, started at once and kept in a StateFlow that holds an empty envelope until
     * the answer comes.
     */
    protected fun <BODY> apiStateFlow(
        needLoading: Boolean,
        reqBlock: suspend () -> PublicResp<BODY>,
        needDispatchFailEvent: Boolean
    ): StateFlow<PublicResp<BODY>> = apiFlow(needLoading, reqBlock, needDispatchFailEvent)
        .stateIn(viewModelScope, SharingStarted.Eagerly, PublicResp())
}
