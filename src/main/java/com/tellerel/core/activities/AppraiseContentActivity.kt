/*
 * Shows one appraisal with its replies, and lets the user like it or reply to it. onCreate reads
 * the intent extras, then initData loads page 1 through ApiRequests.getAppraiseAll and fills the
 * header views. That same callback builds the HuifuAdapter for the reply list, and initRefresh
 * later appends further pages to it. Both screen paths share the page and maxPage counters. Each
 * reply posted through ReplyDialog calls initData again, which reloads the header, rebuilds the
 * adapter and re-attaches every listener.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.dialog.ReplyDialog
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.http.bean.HuifuAll
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.AppRouter
import com.tellerel.core.utils.ActivityLauncher
import com.gushenge.atools.util.ScreenUtils
import com.sackcentury.shinebuttonlib.ShineButton

import kotlinx.android.synthetic.main.activity_appraisecontent.*

import org.jetbrains.anko.textColorResource

class AppraiseContentActivity : AppCompatActivity() {
    /**
     * Appraisal id passed to every getAppraiseAll call; it is set once from the intent and never
     * changed.
     */
    private var sid = ""
    private var appNum = ""
    var fromMid = false
    /**
     * Both counters are overwritten from each server response rather than incremented locally, so
     * the server decides what page the next load-more requests.
     */
    var page: Int = 1
    var maxPage: Int = 1
    /**
     * Only assigned inside initData's callback, so the list exists only after the first response
     * arrives.
     */
    lateinit var huifuAdapter: HuifuAdapter
    /**
     * Uses !!, so starting this screen without both the "sid" and "appNum" string extras throws.
     * It must run after setContentView because it touches synthetic view references.
     */
    private fun readIntentExtras() {
        sid = intent.getStringExtra("sid")!!
        appNum = intent.getStringExtra("appNum")!!
        fromMid = intent.getBooleanExtra("fromMid",false)
        if(fromMid){
            titleViews.setText("评论")
            star_layout.visibility= View.GONE
        }else{
            titleViews.setText(appNum+"条回复")
        }
        srlRootsLayou.setEnableRefresh(false)
    }
    fun initRefresh(){
        srlRootsLayou.setEnableLoadMore(true)
        srlRootsLayou.setEnableAutoLoadMore(false)
        srlRootsLayou.setOnLoadMoreListener {
            // Example: after a response with p = 3 and max_p = 2, the next pull only shows the
            // toast and closes the footer without a request.
            if(maxPage < page){
                AppRouter.toast("没有更多了")
                srlRootsLayou.finishLoadMore()
            }else{
                // Appends to huifuAdapter, which requires initData's callback to have assigned it
                // first.
                ApiRequests.getAppraiseAll(sid, page) {
                    page = p
                    maxPage = max_p
                    huifuAdapter.addData(data.huifu_list)
                    srlRootsLayou.finishLoadMore()
                }
            }
        }
    }

    /**
     * Each call resets page and maxPage from the page-1 response and replaces the adapter,
     * dropping any replies appended by load-more.
     */
    fun initData(){
        ApiRequests.getAppraiseAll(sid, 1) {
            page = p
            maxPage = max_p
            appraiseUser.setText("回复@${data.user_name}")
            // A reply author whose face equals this fixed address gets the bundled drawable
            // instead of a network load; HuifuAdapter applies the same rule.
            if (data.face == "http://www.gamecenter.example/static/head2.png") {
                Glide.with(this@AppraiseContentActivity).load(R.drawable.xiaobingyuansheng).into(ivIcon)
            } else {
                ImageLoader.load(ivIcon, data.face)
            }
            tvName.setText(data.user_name)
            // The rating bar value is pingfen halved, so pingfen "8" shows 4.0.
            rat_bar.rating = data.pingfen.toFloat() / 2
            summary.setText(data.content)
            com_time.setText(data.time)
            pinglun_num.setText(data.pinglun)
            zanNum.setText(data.zan.toString())
            zanNumBot.setText(data.zan.toString())
            pinglunNumBot.setText(data.pinglun)
            // Only sets the liked look; a state other than 1 keeps whatever the layout defines.
            if(data.zan_status == 1){
                shineBtnTop.isChecked = true
                shineBtnBot.isChecked = true
                zanNum.textColorResource = R.color.blue
                zanNumBot.textColorResource = R.color.blue
            }
            // The bottom button only mirrors the initial state and never reacts to taps.
            shineBtnBot.isClickable = false
            // The count shown is relative to the server value. With zan = 5 and zan_status = 1,
            // checking shows 5 and unchecking shows 4. With zan_status not 1, checking shows 6 and
            // unchecking shows 5.
            shineBtnTop.setOnCheckStateChangeListener { view, checked ->
                if (checked) {
                    if (data.zan_status == 1) {
                        zanNum.setText(data.zan.toString())
                    } else {
                        zanNum.setText((data.zan + 1).toString())
                    }
                    zanNum.textColorResource = R.color.blue
                } else {
                    if (data.zan_status == 1) {
                        zanNum.setText((data.zan - 1).toString())
                    } else {
                        zanNum.setText(data.zan.toString())
                    }
                    zanNum.textColorResource = R.color.colorGray
                }
            }
            // Without a login it opens LoginActivity. Otherwise it posts with an empty second
            // argument, while replies in the adapter pass "1".
            shineBtnTop.setOnClickListener {
                if(!AppRouter.isLogin()){
                    ActivityLauncher.startActivity(this@AppraiseContentActivity, LoginActivity::class.java, arrayOf())
                }else{
                    ApiRequests.submitAppraise(data.id,"") {
                    }
                }
            }
            // Taps on the surrounding layout are forwarded to the top button.
            zan_lin.setOnClickListener {
                shineBtnTop.callOnClick()
            }
            appraiseUser.setOnClickListener {
                appraiseUser.setText("回复@${data.user_name}")
                // The callback reloads the whole screen through initData after a reply.
                ReplyDialog.show(this@AppraiseContentActivity, data.user_name, data.id,""){initData()}
            }
            lin_top.setOnClickListener {
                appraiseUser.setText("回复@${data.user_name}")
                ReplyDialog.show(this@AppraiseContentActivity, data.user_name, data.id,""){initData()}
            }
            val linearLayoutManager = XLinearLayoutManager(this@AppraiseContentActivity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            appraise_recycler.layoutManager = linearLayoutManager
            huifuAdapter = HuifuAdapter(R.layout.item_game_appreise_huifu_all,data.huifu_list)
            appraise_recycler.adapter = huifuAdapter
            // A tap on a reply targets that reply's author and id, while still passing the parent
            // appraisal id.
            huifuAdapter.setOnItemClickListener { adapter, view, position ->
                appraiseUser.setText("回复@${data.huifu_list[position].user_name}")
                ReplyDialog.show(this@AppraiseContentActivity, data.huifu_list[position].user_name, data.id,data.huifu_list[position].id){initData()}
            }
        }
    }

    /**
     * Binds one reply row. Views are recycled, so every branch sets both states explicitly.
     */
    class HuifuAdapter(layoutId: Int, beans: ArrayList<HuifuAll>) : BaseQuickAdapter<HuifuAll, BaseViewHolder>(layoutId, beans) {
        override fun convert(holder: BaseViewHolder, item: HuifuAll) {
            if (item.face == "http://www.gamecenter.example/static/head2.png") {
                Glide.with(context).load(R.drawable.xiaobingyuansheng).into(holder.getView<ImageView>(R.id.ivIcon))
            } else {
                ImageLoader.load(holder.getView<ImageView>(R.id.ivIcon), item.face)
            }
            holder.setText(R.id.tvName, item.user_name)
                .setText(R.id.com_time, item.time)
                .setText(R.id.zan_num, item.zan.toString()
            )
            // When type is 1, the content is prefixed with a coloured @huifu_name rendered as
            // HTML. Any other type shows the content as plain text.
            if(item.type == 1){
                holder.setText(R.id.summary, Html.fromHtml("回复<font color=\"#53bac1\">@" + item.huifu_name + ":</font>" + item.content))
            }else{
                holder.setText(R.id.summary, item.content)
            }
            if(item.zan_status == 1){
                holder.getView<ShineButton>(R.id.zan_user_ons).isChecked = true
                holder.getView<TextView>(R.id.zan_num).textColorResource = R.color.blue
            }else{
                holder.getView<ShineButton>(R.id.zan_user_ons).isChecked = false
                holder.getView<TextView>(R.id.zan_num).textColorResource = R.color.colorGray
            }
            // Uses the same count arithmetic as the header button, but per item.zan and
            // item.zan_status.
            holder.getView<ShineButton>(R.id.zan_user_ons).setOnCheckStateChangeListener { view, checked ->
                val zanNum = holder.getView<TextView>(R.id.zan_num)
                if (checked) {
                    if (item.zan_status == 1) {
                        zanNum.setText(item.zan.toString())
                    } else {
                        zanNum.setText((item.zan + 1).toString())
                    }
                    zanNum.textColorResource = R.color.blue
                } else {
                    if (item.zan_status == 1) {
                        zanNum.setText((item.zan - 1).toString())
                    } else {
                        zanNum.setText(item.zan.toString())
                    }
                    zanNum.textColorResource = R.color.colorGray
                }
            }
            holder.getView<ShineButton>(R.id.zan_user_ons).setOnClickListener {
                if(!AppRouter.isLogin()){
                    ActivityLauncher.startActivity(context, LoginActivity::class.java, arrayOf())
                }else{
                    // The request result is ignored; the row keeps only its local count change.
                    ApiRequests.submitAppraise(item.id,"1"){}
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setStatusBar(this, true)
        // Must come before readIntentExtras, whose view lookups need the inflated layout.
        setContentView(R.layout.activity_appraisecontent)
        readIntentExtras()
        initData()
        initRefresh()
    }
}
