// Stand-in for RxLife's coroutine scope (the library is not served by a registry): launches a
// block on the main thread with kotlinx-coroutines; a failure ends the block and is logged.
package com.rxlife.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RxLifeScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, error ->
        Log.w("RxLifeScope", "launched block failed", error)
    })

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
