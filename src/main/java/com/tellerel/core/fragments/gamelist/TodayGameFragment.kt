/*
 * Loads game groups through ApiRequests.getGameToday and shows them as a vertical list. Each group
 * row has a title and its own vertical list of games. TodayGameAdapter binds a group and builds a
 * TodayContentAdapter for that group's list, and a tap on a game opens the detail for the id at
 * that position. The fragment's context field is set in onCreateView and is used only for the
 * outer layout manager, while both nested adapters use the adapter's own context.
 */
package com.tellerel.core.fragments.gamelist

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.GameToday
import com.tellerel.core.http.bean.GameTodayList
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.utils.AppRouter
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_today_game.*

class TodayGameFragment : BaseFragment() {
    // Set in onCreateView, before onActivityCreated starts the load that reads it.
    lateinit var context: Activity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadTodayGames()
        // Refresh is turned off on the roots view, so the list comes only from the load called
        // above.
        roots.setEnableRefresh(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context = requireActivity()
        return inflater.inflate(R.layout.fragment_today_game, container, false)
    }

    fun loadTodayGames() {
        // Code 1 builds the list from data with no further status check. Any other code shows
        // message and leaves the list as it was.
        ApiRequests.getGameToday {
            // The reply is dropped once the view is gone.
            if (view == null) return@getGameToday
            if (code == 1) {
                val layoutManager = XLinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                topGameRv.layoutManager = layoutManager
                // The outer adapter gets no click listener, because taps are handled per game by
                // each group's inner adapter.
                topGameRv.adapter = TodayGameAdapter(R.layout.item_game_today, data)

            } else {
                AppRouter.showMessage(message)
            }
        }
    }
    // This is a nested class, so context here is the adapter's own context, and that is what
    // openTodayGameDetail receives.
    class TodayGameAdapter(
            val layoutResId: Int,
            beans: ArrayList<GameToday>
    ) : BaseQuickAdapter<GameToday, BaseViewHolder>(layoutResId, beans) {

        override fun convert(helper: BaseViewHolder, item: GameToday) {
            helper.setText(R.id.shoufaTime,item.title)

            // The inner list gets a new layout manager and adapter on every bind, so a recycled
            // group row shows only the current group's games.
            val layoutManager = XLinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            helper.getView<RecyclerView>(R.id.gameContentRv).layoutManager = layoutManager
            val myAdapter = TodayContentAdapter(R.layout.item_game_today_content,item.list)
            helper.getView<RecyclerView>(R.id.gameContentRv).adapter = myAdapter
            // position indexes this group's item.list; in a group whose games have ids 7 and 9,
            // tapping the second opens id 9.
            myAdapter.setOnItemClickListener { _, _, position ->
                AppRouter.openTodayGameDetail(
                    context,
                    item.list[position].id
                )
            }
        }
    }
    class TodayContentAdapter(
            val layoutResId: Int,
            beans: ArrayList<GameTodayList>
    ) : BaseQuickAdapter<GameTodayList, BaseViewHolder>(layoutResId, beans) {

        /**
         * Binds one game of a group: its name, score and type, icon, shangjia text and up to three
         * tags.
         */
        override fun convert(helper: BaseViewHolder, item: GameTodayList) {
            helper.setText(R.id.game_name, item.name)
                    .setText(R.id.desc, "${item.point}分  ${item.type}")
            Glide.with(context).load(item.icon).into(helper.getView(R.id.icon_img))
            helper.setText(R.id.game_time, item.shangjia)
            // When biaoqian is null, no tag view is touched. Sizes 1–3 fill tags in order and hide
            // the rest, size 0 hides all three, and larger sizes match no branch.
            if (item.biaoqian != null) {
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
}
