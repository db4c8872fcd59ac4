/*
 * One shared flag with a single observer. GetNoticeListCallback sets the flag, and each set calls
 * the observer at once with the new value.
 */
package com.gushenge.core.notice

/** Whether the user has unread notices: the notice list reply sets it, the "me" screen shows it. */
class NoticeStatus {
    private var observer: ((Boolean) -> Unit)? = null

    var hasNotice = false
        set(value) {
            field = value
            observer?.invoke(value)
        }

    /** Replaces the previous observer, as the screen sets it again on each load. */
    fun observe(observer: (Boolean) -> Unit) {
        this.observer = observer
        // Called at once with the current value, so a screen shows the flag without waiting for
        // the next reply.
        observer(hasNotice)
    }

    companion object {
        val instance = NoticeStatus()
    }
}
