/*
 * A BaseQuickAdapter over a copy of the given tags: toMutableList makes a new list, so the
 * adapter's own edits leave the caller's list as it was.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** One row per tag, its text in tvTag. */
class TagAdapter(layoutResId: Int, tags: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, tags.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTag, item)
    }
}
