/*
 * Builds a home page of game categories and account listings from server replies. onViewCreated
 * wires three lists: a horizontal category strip from a 5-item nav request, a five-column category
 * grid from a 100-item nav request that can expand and collapse, and a two-column non-scrolling
 * grid of account items from a 20-item request. Category taps open GameListAccActivity with the
 * game id and name, and account taps open AccDetailActivity. Nav replies are ignored once the view
 * is gone, while the item reply only touches the fragment-held accAdapter.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.IndexTop
import com.tellerel.core.R
import com.tellerel.core.activities.AccDetailActivity
import com.tellerel.core.activities.GameListAccActivity
import com.tellerel.core.activities.KfHsyActivity
import com.tellerel.core.activities.kezi.ui.activity.GoodsContentActivity
import com.tellerel.core.binding2.BindingAdapters
import com.tellerel.core.http.bean.GoodItem
import com.tellerel.core.http.bean.GoodNav
import com.tellerel.core.http.bean.SmallTradeGoodBean
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.utils.ImageLoader
import kotlinx.android.synthetic.main.fragment_home_szldy.*
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

class HomeSzldyFragment : BaseFragment() {

    /**
     * Created with the fragment rather than inside a reply, so the items request at the end of
     * onViewCreated can fill it without checking the view.
     */
    private val accAdapter = AccItemAdapter(R.layout.item_home_type_game, arrayListOf())

    val indexTopList: ArrayList<IndexTop> = arrayListOf()

    val navList = arrayListOf<GoodNav>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_szldy, container, false)
    }

    var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        rv_zh_jx.layoutManager = linearLayoutManager

        kefuyll.setOnClickListener {
            context?.startActivity<KfHsyActivity>()
        }

        ApiRequests.getGoodsNav(5) {
            // Each reply is dropped once the view is gone.
            if (this@HomeSzldyFragment.view == null) return@getGoodsNav
            // Inside this callback the reply list is the receiver, so this is the list of navs,
            // not the fragment.
            rv_zh_jx.adapter = GameNavAdapter(R.layout.item_home_top_h, this)
        }

        // Both scroll directions are disabled, so the grid itself never scrolls.
        right.layoutManager = object : GridLayoutManager(requireContext(), 2) {

            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        right.adapter = accAdapter

        ApiRequests.getGoodsNav(100) {
            if (this@HomeSzldyFragment.view == null) return@getGoodsNav
            // The layout manager is set inside the reply, so the grid gets its five columns only
            // once data has arrived.
            kapai_recycler.layoutManager = GridLayoutManager(context, 5)
            kapai_recycler.adapter = GameNavExpandAdapter(R.layout.frag_sort_item_class, this)
        }

        ApiRequests.getGoodsItems(20) {
            accAdapter.setNewInstance(this)
        }

        // Load-more is switched off, and only the first 20 items are ever requested here.
        rootSrl.setEnableLoadMore(false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows at most 14 entries with an "all" entry; expanding shows the full list with a "collapse" entry.
     */
    class GameNavExpandAdapter(layoutResId: Int, beans: ArrayList<GoodNav>) :
        BaseQuickAdapter<GoodNav, BaseViewHolder>(layoutResId, arrayListOf()) {

        /**
         * The same list object the caller passed in, so the collapse entry appended in init
         * becomes its last element, which the collapse branch removes again with dropLast(1).
         */
        val allNavs: ArrayList<GoodNav> = beans

        private var state: Int

        init {
            // The grid starts with the last 14 navs, for 20 navs that is indices 6 to 19.
            setNewInstance(ArrayList(beans.takeLast(14)))

            // With more than 14 navs, an "all" entry (viewType 2) is appended to the shown data
            // and a "collapse" entry (viewType 3) to the full list, so 20 navs give 15 shown rows
            // and a full list of 21.
            if (beans.size > 14) {
                GoodNav().apply {
                    viewType = 2
                    this@GameNavExpandAdapter.data.add(this)
                }
                GoodNav().apply {
                    viewType = 3
                    beans.add(this)
                }
            }

            state = 1
        }

        override fun convert(holder: BaseViewHolder, item: GoodNav) {
            // Type 1 draws the nav's own icon and name, while types 2 and 3 are the synthetic
            // expand and collapse entries, which share one drawable and differ only in label.
            when (item.viewType) {
                1 -> {
                    ImageLoader.loadImage(
                        holder.getView(
                            R.id.image
                        ), item.gameicon
                    )
                    holder.setText(R.id.name, item.game_Name)
                }
                2 -> {
                    Glide.with(context)
                        .load(R.drawable.buluo_bottom_tjh)
                        .into(holder.getView<ImageView>(R.id.image))
                    holder.setText(R.id.name, "全部")
                }
                3 -> {
                    Glide.with(context)
                        .load(R.drawable.buluo_bottom_tjh)
                        .into(holder.getView<ImageView>(R.id.image))
                    holder.setText(R.id.name, "收起")
                }
            }

            // The listener is attached again on every bind and branches on the item's type at tap
            // time.
            holder.getView<LinearLayout>(R.id.linear_game).setOnClickListener {
                when (item.viewType) {
                    1 -> {
                        context.startActivity<GameListAccActivity>(
                            "gid" to item.game_id,
                            "ganme_name" to item.game_Name
                        )
                    }
                    // Shows the full list including its trailing collapse entry, 21 rows in the
                    // 20-nav example.
                    2 -> setList(allNavs)
                    3 -> {
                        // Returns to the collapsed view by dropping the collapse entry, keeping
                        // the last 14 navs and appending a new "all" entry, giving 15 rows again.
                        setNewInstance(allNavs.dropLast(1).takeLast(14) as ArrayList<GoodNav>)
                        GoodNav().apply {
                            viewType = 2
                            this@GameNavExpandAdapter.data.add(this)
                        }
                        setList(data)
                    }
                }
            }
        }
    }

    /**
     * Binds a trade good's image and title, and on tap opens GoodsContentActivity with the good's
     * id, a fixed price type of 1 and a formatted time as randomDate.
     */
    private inner class SmallTradeAdapter(layoutResId: Int, beans: ArrayList<SmallTradeGoodBean>): BaseQuickAdapter<SmallTradeGoodBean, BaseViewHolder>(layoutResId, beans) {

        override fun convert(holder: BaseViewHolder, item: SmallTradeGoodBean) {
            val dater=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date= Date()
            // Subtracts a random 0 to 2799 minutes from now: if nextInt returns 90, the time is 90
            // × 1000 × 60 = 5,400,000 ms earlier, and the largest product, 167,940,000, still fits
            // in an Int.
            date.time = date.time - (Random().nextInt(2800) * 1000 * 60)
            ImageLoader.loadImage(holder.getView(R.id.gameicon), item.list_Img)
            holder.setText(R.id.game_biaoq, item.list_Title)

            holder.itemView.setOnClickListener {
                context.startActivity<GoodsContentActivity>(
                    "gudingPriceType" to 1,
                    "content_id" to item.id, "randomDate" to dater.format(date))
            }
        }
    }

    /**
     * Works like SmallTradeAdapter, but also shows that time as a publish time and the new price
     * after a yuan sign.
     */
    private inner class SmallTradePriceAdapter(layoutResId: Int, beans: ArrayList<SmallTradeGoodBean>): BaseQuickAdapter<SmallTradeGoodBean, BaseViewHolder>(layoutResId, beans) {

        override fun convert(holder: BaseViewHolder, item: SmallTradeGoodBean) {
            val dater=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date= Date()
            date.time = date.time - (Random().nextInt(2800) * 1000 * 60)
            ImageLoader.loadImage(holder.getView(R.id.gameicon), item.list_Img)
            // The shown time and the randomDate extra format the same date, but a new date is
            // drawn on every bind, so a rebound row can show a different time.
            holder.setText(R.id.game_name, "发布于 ${dater.format(date)}")
            holder.setText(R.id.game_price, "¥${item.new_Price}")
            holder.setText(R.id.game_leichong, item.list_Title)

            holder.itemView.setOnClickListener {
                context.startActivity<GoodsContentActivity>(
                    "gudingPriceType" to 1,
                    "content_id" to item.id, "randomDate" to dater.format(date))
            }
        }
    }

    /**
     * Account rows for the two-column grid, and a tap opens AccDetailActivity with the item id
     * converted to Int as aid.
     */
    class AccItemAdapter(layoutResId: Int, beans: ArrayList<GoodItem>) :
        BaseQuickAdapter<GoodItem, BaseViewHolder>(layoutResId, beans) {

        override fun convert(holder: BaseViewHolder, item: GoodItem) {
            val dater=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date= Date()
            date.time = date.time - (Random().nextInt(2800) * 1000 * 60)
            ImageLoader.loadImage(holder.getView(R.id.gameicon), item.list_Img)
            // Uses the same random-minutes time as the trade adapters, also recomputed on each
            // bind, and the price comes from old_Price through BindingAdapters.setPrice.
            holder.setText(R.id.game_name, "发布于 ${dater.format(date)}")
            BindingAdapters.setPrice(holder.getView<TextView>(R.id.game_price), item.old_Price)
            holder.setText(R.id.game_leichong, item.list_Title)

            holder.itemView.setOnClickListener {
                context.startActivity<AccDetailActivity>(
                    "aid" to item.id.toInt())
            }
        }
    }

    /**
     * Row for the horizontal category strip, and a tap sends the same gid and ganme_name extras as
     * the expandable grid's type-1 entries.
     */
    class GameNavAdapter(layoutResId: Int, beans: ArrayList<GoodNav>) :
            BaseQuickAdapter<GoodNav, BaseViewHolder>(layoutResId, beans) {

        override fun convert(holder: BaseViewHolder, item: GoodNav) {
            ImageLoader.loadImage(holder.getView(R.id.gameicon), item.gameicon)
            holder.setText(R.id.game_biaoq, item.game_Name)

            holder.itemView.setOnClickListener {
                context.startActivity<GameListAccActivity>(
                    "gid" to item.game_id,
                    "ganme_name" to item.game_Name
                )
            }
        }
    }
}
