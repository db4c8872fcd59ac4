/*
 * Loads games through ApiRequests.getTopGames and shows them as a vertical list. Each row has a
 * name, a score and type, an icon, a title icon and up to three tags. The callback builds the
 * layout manager and TopGameAdapter when a reply with code 1 arrives, and a tap on a row opens the
 * detail for that row's id. Any other code shows the reply's message. The fragment's context field
 * is set in onCreateView and serves the layout manager, while the adapter loads images with its
 * own context.
 */
package com.tellerel.core.fragments.gamelist

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.GameTopData
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.utils.AppRouter
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_top_game.*

class TopGameFragment : BaseFragment() {
    // Set in onCreateView; onActivityCreated, which calls loadTopGames, runs after it.
    lateinit var context: Activity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadTopGames()
        // Refresh is turned off on the roots view, so the list is filled only by the load called
        // above.
        roots.setEnableRefresh(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = requireActivity()
        return inflater.inflate(R.layout.fragment_top_game, container, false)
    }

    fun loadTopGames() {
        ApiRequests.getTopGames {
            // The reply is dropped once the view is gone.
            if (view == null) return@getTopGames

            // No status field is checked here, so code 1 alone builds the list from data.
            if (code == 1) {
                val layoutManager = XLinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                topGameRv.layoutManager = layoutManager
                val myAdapter = TopGameAdapter(R.layout.item_game_top, data)
                topGameRv.adapter = myAdapter
                // position indexes the same data list that backs the adapter, so data[position].id
                // is the tapped row's game.
                myAdapter.setOnItemClickListener { _, _, position ->
                    AppRouter.openTopGameDetail(
                        this@TopGameFragment,
                        data[position].id
                    )
                }
            } else {
                AppRouter.showMessage(message)
            }
        }
    }

    // This is a nested class, so context inside convert is BaseQuickAdapter's context and not the
    // fragment's field.
    class TopGameAdapter(
        val layoutResId: Int,
        beans: ArrayList<GameTopData>
    ) : BaseQuickAdapter<GameTopData, BaseViewHolder>(layoutResId, beans) {

        override fun convert(helper: BaseViewHolder, item: GameTopData) {
            helper.setText(R.id.game_name, item.name)
                .setText(R.id.desc, "${item.point}分  ${item.type}")
            Glide.with(context).load(item.icon).into(helper.getView(R.id.icon_img))
            // title_icon is a separate image URL from icon and fills its own title_icon view.
            Glide.with(context).load(item.title_icon).into(helper.getView(R.id.title_icon))

            // Sizes 1–3 fill tags in order and hide the unused ones, an empty list hides all three,
            // and any size above 3 leaves the tag views untouched.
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

        }
    }
}
