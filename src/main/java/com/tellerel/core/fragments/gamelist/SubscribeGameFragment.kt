/*
 * Fetches games through ApiRequests.getSubscribeGames and shows them in a vertical list. Each row
 * has a name, a score and type, a release text, up to three tags, an optional video player and a
 * horizontal strip of screenshots. The fragment's context field, set in onCreateView, feeds the
 * outer layout manager, while both nested adapters use the adapter's own context. A tap on a row
 * opens its game detail, and a tap on a screenshot opens a preview of that row's images. Video
 * playback pauses and resumes with the fragment.
 */
package com.tellerel.core.fragments.gamelist

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.SubGameData
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.utils.AppRouter
import com.tellerel.core.utils.JzvdStdVolumeFullscreen
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_subscribe_game.*

class SubscribeGameFragment : BaseFragment() {
    // Assigned in onCreateView, and onActivityCreated runs after it, so the load started there
    // finds this set.
    lateinit var context: Activity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView has returned the inflated view, which the synthetic roots
        // and subGameRv lookups need.
        loadSubscribeGames()
        // Refresh is turned off on the roots view, and the list is loaded by the call above.
        roots.setEnableRefresh(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = requireActivity()
        return inflater.inflate(R.layout.fragment_subscribe_game, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses whichever Jzvd player is playing, such as a row's video, while the fragment is
        // paused; onResume resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadSubscribeGames() {
        // code, status, data and message are read from the lambda's receiver. Code 1 with a
        // nonzero status builds the list. Code 1 with status 0 leaves the list empty and shows no
        // message. Any other code shows message.
        ApiRequests.getSubscribeGames {
            // The reply is dropped once the view is gone.
            if (view == null) return@getSubscribeGames

            if (code == 1) {
                if (status != 0) {
                    // A fresh layout manager and adapter are set on each successful reply,
                    // replacing whatever subGameRv held before.
                    val layoutManager = XLinearLayoutManager(context)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    subGameRv.layoutManager = layoutManager
                    val myAdapter = SubscribeGameAdapter(R.layout.item_game_subscribe, data)
                    subGameRv.adapter = myAdapter
                    // position indexes the same data list handed to the adapter, so data[position]
                    // is the tapped row's game.
                    myAdapter.setOnItemClickListener { _, _, position ->
                        AppRouter.openGameDetail(this@SubscribeGameFragment, data[position].id)

                    }
                }
            } else {
                AppRouter.showMessage(message)
            }
        }
    }

    // This is a nested class rather than an inner one, so context inside it is BaseQuickAdapter's
    // own context and not the fragment's field.
    class SubscribeGameAdapter(
        val layoutResId: Int,
        beans: ArrayList<SubGameData>
    ) : BaseQuickAdapter<SubGameData, BaseViewHolder>(layoutResId, beans) {
        init {
            // Registers the player view with the base adapter's child-click handling.
            addChildClickViewIds(R.id.image)
        }

        /**
         * Tags use biaoqian sizes 1–3. Unused tag views are hidden, and size 0 hides all three. Any
         * size above 3 matches no branch, so the tag views are left as they were.
         */
        override fun convert(helper: BaseViewHolder, item: SubGameData) {
            helper.setText(R.id.game_name, item.name)
                .setText(R.id.desc, "${item.point}分  ${item.type}")
            Glide.with(context).load(item.icon).into(helper.getView(R.id.icon_img))
            helper.setText(R.id.game_time, item.shoufa)
            when (item.biaoqian.size) {
                1 -> {
                    helper.setVisible(R.id.bq1, true)
                    helper.getView<TextView>(R.id.bq1).text = item.biaoqian[0]
                    helper.getView<TextView>(R.id.bq2).visibility = View.GONE
                    helper.getView<TextView>(R.id.bq3).visibility = View.GONE
                }
                2 -> {
                    helper.setVisible(R.id.bq1, true).setVisible(R.id.bq2, true)
                    helper.getView<TextView>(R.id.bq1).text = item.biaoqian[0]
                    helper.getView<TextView>(R.id.bq2).text = item.biaoqian[1]
                    helper.getView<TextView>(R.id.bq3).visibility = View.GONE
                }
                3 -> {
                    helper.setVisible(R.id.bq1, true).setVisible(R.id.bq2, true).setVisible(R.id.bq3, true)
                    helper.getView<TextView>(R.id.bq1).text = item.biaoqian[0]
                    helper.getView<TextView>(R.id.bq2).text = item.biaoqian[1]
                    helper.getView<TextView>(R.id.bq3).text = item.biaoqian[2]
                }
                0 -> {
                    helper.getView<TextView>(R.id.bq1).visibility = View.GONE
                    helper.getView<TextView>(R.id.bq2).visibility = View.GONE
                    helper.getView<TextView>(R.id.bq3).visibility = View.GONE
                }
            }
            if (item.is_video) {
                // Both branches set the visibility of the player and start views, because holders
                // are recycled and a row must not keep the video state of the game bound before
                // it.
                helper.setVisible(R.id.image, true).setVisible(R.id.start, true)
                // play the video through the local caching proxy
                val proxyUrl =
                    MyApplication.getProxy(context)!!.getProxyUrl(item.video)
                // item.image goes into the player view's poster, while the proxied item.video URL is
                // passed to setUp.
                Glide.with(context).load(item.image).into(helper.getView<JzvdStdVolumeFullscreen>(R.id.image).posterImageView)
                helper.getView<JzvdStdVolumeFullscreen>(R.id.image).setUp(
                    proxyUrl
                    , "", Jzvd.SCREEN_NORMAL
                )
            } else {
                helper.getView<JzvdStdVolumeFullscreen>(R.id.image).visibility = View.GONE
                helper.getView<ImageView>(R.id.start).visibility = View.GONE

            }


            // A new horizontal layout manager and BannerAdapter are built on every bind, so a
            // recycled holder shows this item's imgs and not the previous item's.
            val layoutManager = XLinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            helper.getView<RecyclerView>(R.id.imageRv).layoutManager = layoutManager
            val myAdapter =
                BannerAdapter(R.layout.game_detail_banner_item_new, item.imgs)
            helper.getView<RecyclerView>(R.id.imageRv).adapter = myAdapter
            // position indexes item.imgs, so the preview opens at the tapped screenshot; for imgs
            // [a, b, c], a tap on b passes 1.
            myAdapter.setOnItemClickListener { _, _, position ->
                AppRouter.previewImages(
                    context,
                    item.imgs, position
                )
            }

        }
    }

    // Binds each screenshot URL string by loading it into the item's image view with the adapter's
    // context.
    class BannerAdapter(
        val layoutResId: Int,
        beans: ArrayList<String>
    ) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, beans) {

        override fun convert(helper: BaseViewHolder, item: String) {
            Glide.with(context).load(item).into(helper.getView(R.id.image))
        }
    }
}
