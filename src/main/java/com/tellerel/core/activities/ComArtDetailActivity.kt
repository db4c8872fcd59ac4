/*
 * Shows one article or Q&A post fetched by its id, along with its like and favourite controls and
 * a list of comments, inside a single Activity. onCreate reads the id and then calls initView,
 * which wires the views and issues the article and comment requests. The request callbacks fill
 * the shared fields and views. The favourite and like state live in activity fields that later
 * clicks read, and comments are reloaded on every resume. A nested adapter binds each comment row
 * and wires its own like button the same way as the article's.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gushenge.atools.util.ScreenUtils
import com.gushenge.core.data.UserSession
import com.tellerel.core.R
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.http.bean.ComCommentBean
import com.tellerel.core.uis.TitleView
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.isLoggedIn
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import com.tellerel.core.utils.format.ListItem
import com.sackcentury.shinebuttonlib.ShineButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class ComArtDetailActivity : AppCompatActivity() {
    /**
     * Favourite flag: 0 means not favourited, and any other value means favourited. It is set from
     * the article response and flipped only after a favourite request's callback runs.
     */
    var collectState = 0
    /**
     * Like state and count as the server last reported them. When zan_status is 1, the count
     * already includes this user's like, so the toggle listener adds or subtracts relative to it.
     */
    var zanStatus = 0
    var zanCount = 0
    lateinit var cAdapter: CommentAdapter
    var page = 1
    var pageSize: Int = 1
    var artId: Int = 1
    /**
     * The same list instance is handed to cAdapter, so changing it here changes what the adapter
     * shows.
     */
    var comments = ArrayList<ComCommentBean>()

    /**
     * Replaces the whole list with the response for the current page rather than appending to it,
     * so repeated calls never duplicate rows.
     */
    private fun loadComments() {
        ApiRequests.getCommentList(artId, page) {
            comments.clear()
            comments.addAll(data)
            cAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        // Shows the like count as it would be after the toggle, without waiting for the server
        findViewById<ShineButton>(R.id.shineBtnBot).setOnCheckStateChangeListener { _, checked ->
            if (checked) {
                // Example: with zanCount 10 and zanStatus 0, checking shows 11. With zanStatus 1,
                // checking shows 10, because the server count already holds the user's like.
                if (zanStatus == 1) {
                    findViewById<TextView>(R.id.zanNumBot).text = zanCount.toString()
                } else {
                    findViewById<TextView>(R.id.zanNumBot).text = (zanCount + 1).toString()
                }
                findViewById<TextView>(R.id.zanNumBot).textColorResource = R.color.blue
            } else {
                // With zanStatus 1 and zanCount 10, unchecking shows 9. With zanStatus 0 it
                // returns to the plain 10.
                if (zanStatus == 1) {
                    findViewById<TextView>(R.id.zanNumBot).text = (zanCount - 1).toString()
                } else {
                    findViewById<TextView>(R.id.zanNumBot).text = zanCount.toString()
                }
                findViewById<TextView>(R.id.zanNumBot).textColorResource = R.color.colorGray
            }
        }
        findViewById<ShineButton>(R.id.shineBtnBot).setOnClickListener {
            // Guests are sent to login instead of having a like request sent. The request's
            // callback is empty, so the displayed count comes only from the toggle listener.
            if(!isLoggedIn()){
                startActivity<LoginActivity>()
            }else{
                ApiRequests.likeAppraise(artId) {
                }
            }
        }
        // The WebView is configured with no caching, with JavaScript, DOM storage and database
        // storage enabled, and with zoom disabled. The article body itself is rendered into the
        // TextView below.
        findViewById<WebView>(R.id.cContentDetail).apply {
            settings.setAllowFileAccess(true)
            settings.setSupportZoom(false)
            settings.setBuiltInZoomControls(false)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setDomStorageEnabled(true)
            settings.setDatabaseEnabled(true)
            settings.setJavaScriptEnabled(true)

        }

        // The adapter must exist before loadComments runs, because that method's callback calls
        // notifyDataSetChanged on it.
        cAdapter = CommentAdapter(R.layout.com_item_appreise, comments)
        findViewById<RecyclerView>(R.id.commentlist).layoutManager =  XLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.commentlist).adapter = cAdapter
        loadComments()
        ApiRequests.getArticle(artId) {

            // Type 1 selects the first title string, and every other type selects the second.
            findViewById<TitleView>(R.id.titleView).setText(if (result.data.type == 1) "文章" else "问答")
            zanStatus = result.data.zan_status
            zanCount = result.data.zan
            collectState = result.data.is_shoucang
            // The button is only set to checked here and is never unchecked, because the view
            // starts in its unchecked layout state.
            if (result.data.zan_status == 1) {
                findViewById<ShineButton>(R.id.shineBtnBot).isChecked = true
                findViewById<TextView>(R.id.zanNumBot).textColorResource = R.color.blue
            }
            if (collectState == 0) {
                findViewById<ImageView>(R.id.collect_img)?.setImageResource(R.drawable.game_xq_collect_false)
            } else {
                findViewById<ImageView>(R.id.collect_img)?.setImageResource(R.drawable.game_xq_collect_true)
            }

            // The header image is hidden when the URL is null or empty. Otherwise Glide loads it
            // and the view is shown.
            if (result.data.image.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.top_img).visibility = View.GONE
            } else {
                Glide.with(this@ComArtDetailActivity).load(result.data.image)
                    .into(findViewById<ImageView>(R.id.top_img))
                findViewById<ImageView>(R.id.top_img).visibility = View.VISIBLE
            }

            findViewById<TextView>(R.id.tvTitleMain)?.text = result.data.title
            findViewById<TextView>(R.id.zanNumBot)?.text = result.data.zan.toString()
            findViewById<TextView>(R.id.pinglunNumBot)?.text = result.data.num.toString()
            findViewById<TextView>(R.id.tvTime)?.text = ListItem.formatTime(result.data.time)
            findViewById<TextView>(R.id.cContentDetailTxt).text = Html.fromHtml(result.data.content)
        }

        // checkLogin gates opening the comment composer, which receives the article id as a string
        // under "aid".
        findViewById<TextView>(R.id.appraiseUser)?.setOnClickListener {
            if (checkLogin()) {
                startActivity<AppraiseComActivity>("aid" to artId.toString())
            }

        }
        findViewById<LinearLayout>(R.id.collect_ll)?.setOnClickListener {
            if (checkLogin()) {
                // The request is chosen by the current flag: checkAid when not favourited,
                // submitAid otherwise. The icon and flag change only on a successful callback, so
                // a failed request leaves both as they were.
                if (collectState == 0) {
                    ApiRequests.checkAid(artId) {
                        collectState = 1
                        findViewById<ImageView>(R.id.collect_img)?.setImageResource(R.drawable.game_xq_collect_true)
                    }
                } else {
                    ApiRequests.submitAid(artId) {
                        collectState = 0
                        findViewById<ImageView>(R.id.collect_img)?.setImageResource(R.drawable.game_xq_collect_false)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setTransparentStatusBar(this, true)
        setContentView(R.layout.com_act_art_detail)
        // Falls back to id 1 when the intent carries no "aid" extra. The id is also stored as a
        // string in UserSession.lastAid.
        artId = intent.getIntExtra("aid", 1)
        UserSession.lastAid = artId.toString()
        initView()

    }

    /**
     * Reloads comments each time the screen returns, for example after posting through
     * AppraiseComActivity. On first launch this repeats the load already started in initView.
     */
    override fun onResume() {
        super.onResume()
        loadComments()
    }

    /**
     * Binds each ComCommentBean to a row and attaches that row's like, open and click handlers.
     */
    class CommentAdapter(layoutResId: Int, data: ArrayList<ComCommentBean>) :
        BaseQuickAdapter<ComCommentBean, BaseViewHolder>(layoutResId, data),
        LoadMoreModule {
        override fun convert(helper: BaseViewHolder, item: ComCommentBean) {
            helper.setText(R.id.pinglun_num, item.pinglun.toString())
                .setText(R.id.zan_num, item.zan.toString())
                .setText(R.id.tvName, item.aName)
                .setText(R.id.com_time, item.time)
                .setText(R.id.summary, item.content)

            Glide.with(context)
                .load(item.aHead)
                .into(helper.getView<ImageView>(R.id.ivIcon))

            // Tapping the row opens the comment's own detail screen, passing its id as "sid".
            helper.getView<LinearLayout>(R.id.comment_ll).setOnClickListener {
                context.startActivity<ComAppraiseContentActivity>("sid" to item.id.toString())
            }

            // The surrounding area forwards its click to the like button, so the login check and
            // request below run the same way from either tap target.
            helper.getView<LinearLayout>(R.id.zan_lin).setOnClickListener {
                helper.getView<ShineButton>(R.id.zan_user_ons).callOnClick()
            }

            // Both branches set the checked state and colour because rows are recycled. Without
            // the else branch, a reused row could keep the previous comment's liked look.
            if (item.zan_status == 1) {
                helper.getView<ShineButton>(R.id.zan_user_ons).isChecked = true
                helper.getView<TextView>(R.id.zan_num).textColorResource = R.color.blue
            } else {
                helper.getView<ShineButton>(R.id.zan_user_ons).isChecked = false
                helper.getView<TextView>(R.id.zan_num).textColorResource = R.color.colorGray
            }

            helper.getView<ShineButton>(R.id.zan_user_ons)
                .setOnCheckStateChangeListener { _, checked ->
                    if (checked) {
                        // The count is shown the same way as the article's: relative to the server
                        // count and that item's zan_status. For example, zan 4 with status 0 shows
                        // 5 when checked.
                        if (item.zan_status == 1) {
                            helper.setText(R.id.zan_num, item.zan.toString())
                        } else {
                            helper.setText(R.id.zan_num, (item.zan + 1).toString())
                        }
                        helper.getView<TextView>(R.id.zan_num).textColorResource = R.color.blue
                    } else {
                        if (item.zan_status == 1) {
                            helper.setText(R.id.zan_num, (item.zan - 1).toString())
                        } else {
                            helper.setText(R.id.zan_num, item.zan.toString())
                        }
                        helper.getView<TextView>(R.id.zan_num).textColorResource = R.color.colorGray
                    }

                }
            helper.getView<ShineButton>(R.id.zan_user_ons).setOnClickListener {

                if(!isLoggedIn()){
                    context.startActivity<LoginActivity>()
                }else{
                    // The comment id is sent with an empty second argument, and the empty callback
                    // leaves the row's text as the toggle listener set it.
                    ApiRequests.submitAppraise(item.id.toString(), "") {
                    }
                }

            }

        }

    }
}
