/*
 * Bundles several reply shapes in one listener. UserRequest.getSafety calls onSuccess or
 * onFailure, or onError when the call fails, and then always calls onComplete.
 */
package com.gushenge.core.listeners

/** What a request reports to its caller: the result in one of its forms, or how it ended. */
interface ResultListener {
    fun onComplete()

    fun onFailure()

    fun onSuccess(data: Any)

    fun onError(type: String)

    fun onResult(data: Any, type: Int, pos: Int, content: String)

    fun onTypedResult(data: Any, type: Int, pos: Int)

    fun onContentResult(data: Any, content: String)
}
