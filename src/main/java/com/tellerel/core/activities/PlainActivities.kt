/*
 * A base activity that builds a vertical list of text lines, its title first, and many screens
 * that are this base with a fixed title. Subclasses change the text through title() and lines(),
 * which onCreate reads once, or add views to content after calling super.onCreate.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * A screen that shows its title and, below it, the lines that [lines] gives; the screens that
 * nothing more describes are one line each below.
 */
open class PlainActivity(private val screenTitle: String) : AppCompatActivity() {
    /**
     * Set in onCreate, so subclasses can add their own views to it only after calling
     * super.onCreate.
     */
    lateinit var content: LinearLayout

    /**
     * Read once in onCreate; an override may use intent, which is set by then.
     */
    open fun title(): String = screenTitle

    open fun lines(): List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Vertical, so each line and any view added later stacks below the ones before it.
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        (listOf(title()) + lines()).forEachIndexed { index, line ->
            content.addView(TextView(this).apply {
                text = line
                // Index 0 is the title, so it alone is 18sp; every entry from lines() is 14sp.
                textSize = if (index == 0) 18f else 14f
                gravity = Gravity.CENTER_HORIZONTAL
                // setPadding takes pixels, so the 24 is not scaled by screen density.
                setPadding(24, 24, 24, 24)
            })
        }
        setContentView(content)
    }
}

class LoginActivity : PlainActivity("登录")
class AppraiseComActivity : PlainActivity("发表评论")
class ComAppraiseContentActivity : PlainActivity("评论详情")
class AccDetailActivity : PlainActivity("账号详情")
class GameListAccActivity : PlainActivity("游戏账号") {
    /**
     * Falls back to the fixed title when the "ganme_name" extra is missing.
     */
    override fun title(): String = intent.getStringExtra("ganme_name") ?: super.title()
}
class KfHsyActivity : PlainActivity("客服中心")
class MyCouponActivity : PlainActivity("我的优惠券")
class PointsMallActivity : PlainActivity("积分商城")
class NoticeActivity : PlainActivity("消息通知")
class UserDataActivity : PlainActivity("个人资料")
class MyAssetsActivity : PlainActivity("我的资产")
class RankActivity : PlainActivity("排行榜")
class GiftActivity : PlainActivity("礼包中心")
class MyDiscussActivity : PlainActivity("我的评论")
class BillActivity : PlainActivity("账单明细")
class SmallAccountManagerActivity : PlainActivity("小号管理")
class TiedMoneyActivity : PlainActivity("绑定金额")
class SafetyActivity : PlainActivity("账号安全")
class ServerActivity : PlainActivity("开服表")
class VouchersActivity : PlainActivity("代金券")
class ShareActivity : PlainActivity("分享好友")
class AboutActivity : PlainActivity("关于我们")
class RecoverSmallActivity : PlainActivity("小号回收")
class ComArtNoticeActivity : PlainActivity("消息")
class ComArtCollectionActivity : PlainActivity("我的收藏")
class NewsShouYouAccountActivity : PlainActivity("认领账号")
class FabulistActivity : PlainActivity("我的发布")
class BaseFragmentActivity : PlainActivity("交易")
class HuizhangActivity : PlainActivity("我的徽章")

/** The game detail screen that every game tap opens, for the game of its "gid" extra. */
class GameDetailActivity : PlainActivity("游戏详情") {
    /**
     * A missing "gid" extra gives the line "ID: null".
     */
    override fun lines(): List<String> = listOf("ID: " + intent.getStringExtra("gid"))
}

/** Shows the image at the "index" extra of the "images" extra. */
class ImagePreviewActivity : PlainActivity("") {
    /**
     * A getter, so the extra is read again on every use.
     */
    private val images get() = intent.getSerializableExtra("images") as ArrayList<*>

    /**
     * Shows the one-based position: index 2 of 5 images gives "3/5", and a missing index counts as
     * 0.
     */
    override fun title(): String = "${intent.getIntExtra("index", 0) + 1}/${images.size}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added after super.onCreate, so the image sits below the position line.
        content.addView(ImageView(this).also { Glide.with(this).load(images[intent.getIntExtra("index", 0)]).into(it) })
    }
}

/** Shows its "title" extra and an empty-state line for its "zanwu" extra. */
class ZanwuActivity : PlainActivity("") {
    override fun title(): String = intent.getStringExtra("title") ?: ""

    /**
     * A missing "zanwu" extra leaves just "暂无".
     */
    override fun lines(): List<String> = listOf("暂无" + (intent.getStringExtra("zanwu") ?: ""))
}
