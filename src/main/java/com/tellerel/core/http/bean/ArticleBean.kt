/*
 * Holds one article entry for a multi-type list adapter, with Gson mapping the JSON keys time,
 * title, content and image onto the r-prefixed fields.
 */
package com.tellerel.core.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Every field except rTitleImg has a default, so rTitleImg must always be passed.
 */
data class ArticleBean(
    var id: Int = 1,
    var aType: Int = 1,
    var is_image: Int = 1,
    var aHead: String = "https://alioss.yystv.cn/doc/11690/95e9b7fbb065c3ba18f4769e47bce8b0.appmsg_mw680water",
    var aName: String = "1号趣手游",
    @SerializedName("time")
    var rTime: Long = 999L,
    @SerializedName("title")
    var rTitleMain: String = "【白夜谈】游戏开发者“一鱼两吃”的智慧",
    @SerializedName("content")
    var rTitleS: String = "直到上周我终于玩上了《深岩银河：幸存者》",
    @SerializedName("image")
    var rTitleImg: String
) : MultiItemEntity {
    override val itemType: Int
        get() {
            // The item type is is_image itself, so with the default 1 the item reports type 1.
            return is_image
        }
}
