/*
 * Adds overloads that let subclasses write requests as CoroutineScope-receiver blocks and forward
 * them to FlowVM's apiFlow and apiStateFlow, moving the block before the failure-event flag in the
 * call.
 */
package com.hl.arch.mvvm.vm

import androidx.lifecycle.viewModelScope
import com.hl.arch.api.PublicResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseFlowVM : FlowVM() {

    protected fun <BODY> apiFlow(
        needLoading: Boolean = true,
        needDispatchFailEvent: Boolean = true,
        reqBlock: suspend CoroutineScope.() -> PublicResp<BODY>
    ): Flow<PublicResp<BODY>> = apiFlow(needLoading, { reqBlock(this@BaseFlowVM.viewModelScope) }, needDispatchFailEvent)

    protected fun <BODY> apiStateFlow(
        needLoading: Boolean = true,
        needDispatchFailEvent: Boolean = true,
        reqBlock: suspend CoroutineScope.() -> PublicResp<BODY>
    ): StateFlow<PublicResp<BODY>> = apiStateFlow(needLoading, { reqBlock(this@BaseFlowVM.viewModelScope) }, needDispatchFailEvent)
}
