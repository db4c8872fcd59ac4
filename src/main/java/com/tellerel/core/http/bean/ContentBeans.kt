/*
 * Plain data classes linked by nesting. AppraiseAllBean holds one Data, and each Data holds a list
 * of HuifuAll. UserCenterBean gathers User, Config, MyGame, Nav entries and a further list, and
 * MyGame.lists holds Lists of YuYues. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor for each class.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

/**
 * p and max_p both default to 1, so a bean built with defaults reads as page 1 of 1.
 */
data class AppraiseAllBean(val p: Int = 1, val max_p: Int = 1, val data: Data = Data()) {
    /**
     * pingfen and pinglun are strings defaulting to "0", while zan and zan_status are Ints, so
     * code comparing them must convert first.
     */
    data class Data(
        val id: String = "",
        val user_name: String = "",
        val face: String = "",
        val pingfen: String = "0",
        val content: String = "",
        val time: String = "",
        val pinglun: String = "0",
        val zan: Int = 0,
        val zan_status: Int = 0,
        val huifu_list: ArrayList<HuifuAll> = ArrayList()
    )
}

data class HuifuAll(
    val id: String = "",
    val face: String = "",
    val user_name: String = "",
    val time: String = "",
    val zan: Int = 0,
    val type: Int = 0,
    val huifu_name: String = "",
    val content: String = "",
    val zan_status: Int = 0
)

data class ComCommentBean(
    val id: String = "",
    val pinglun: String = "0",
    val zan: Int = 0,
    val aName: String = "",
    val aHead: String = "",
    val time: String = "",
    val content: String = "",
    val zan_status: Int = 0
)

data class ArtResultData(val data: Article = Article()) {
    /**
     * image is the only nullable field here, and time is a Long, unlike the string times of the
     * other classes.
     */
    data class Article(
        val type: Int = 0,
        val zan_status: Int = 0,
        val zan: Int = 0,
        val is_shoucang: Int = 0,
        val image: String? = null,
        val title: String = "",
        val num: Int = 0,
        val time: Long = 0,
        val content: String = ""
    )
}

data class SubscribeGameBean(
    val code: Int = 0,
    val status: Int = 0,
    val data: ArrayList<SubGameData> = ArrayList(),
    val message: String = ""
)

data class SubGameData(
    val id: String = "",
    val name: String = "",
    val point: String = "",
    val type: String = "",
    val icon: String = "",
    val shoufa: String = "",
    val biaoqian: List<String> = emptyList(),
    val is_video: Boolean = false,
    val video: String = "",
    val image: String = "",
    val imgs: ArrayList<String> = ArrayList()
)

data class GameTodayBean(val code: Int = 0, val data: ArrayList<GameToday> = ArrayList(), val message: String = "")

data class GameToday(val title: String = "", val list: ArrayList<GameTodayList> = ArrayList())

/**
 * biaoqian here is nullable with a null default, while SubGameData and GameTopData default it to
 * an empty list, so only this one needs a null check.
 */
data class GameTodayList(
    val id: String = "",
    val name: String = "",
    val point: String = "",
    val type: String = "",
    val icon: String = "",
    val shangjia: String = "",
    val biaoqian: List<String>? = null
)

data class TopGameBean(val code: Int = 0, val data: ArrayList<GameTopData> = ArrayList(), val message: String = "")

data class GameTopData(
    val id: String = "",
    val name: String = "",
    val point: String = "",
    val type: String = "",
    val icon: String = "",
    val title_icon: String = "",
    val biaoqian: List<String> = emptyList()
)

data class GoodItem(val id: String = "", val list_Img: String = "", val old_Price: String = "", val list_Title: String = "")

data class SmallTradeGoodBean(val id: String = "", val list_Img: String = "", val list_Title: String = "", val new_Price: String = "")

/**
 * The YuYues inside mygame.lists are the beans YuYueItemBinding shows.
 */
data class UserCenterBean(
    val user: User = User(),
    val config: Config = Config(),
    val mygame: MyGame = MyGame(),
    val nav: List<Nav> = emptyList(),
    val quanzi: ArrayList<com.gushenge.core.beans.UserCenter.QuanziList> = ArrayList()
) {
    data class MyGame(val icon: String = "", val lists: List<Lists> = emptyList())
}

data class Nav(val name: String = "", val icon: String = "", val url: String = "", val type: Int = 0, val login: Int = 0)

data class Lists(val name: String = "", val list: ArrayList<YuYues> = ArrayList())

data class NoticerList(val reply: String = "", val num: Int = 0)

data class ZhuanYouBean(val msg: Msg = Msg()) {
    data class Msg(val title: String = "", val content1: String = "")
}

/** The phone login reply's payload: the session it opens. */
data class LoginData(val uid: String = "", val token: String = "")
