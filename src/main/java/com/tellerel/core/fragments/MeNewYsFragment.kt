/*
 * Shows the user's account page and fills it from the user-center reply. The data is requested
 * when the view is created, on every resume and on every hide/show change. The reply drives four
 * parts: header bindings and balance tiles, a four-column grid of navigation entries filtered by
 * name, a paged list of game groups with a tab strip, and text rows for account details. All of
 * them write into the one binding inflated in onCreateView, so loading needs that binding to
 * exist. The nested adapters turn nav entries, game groups and game rows into tappable items that
 * open other screens.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gushenge.atools.util.ScreenUtils
import com.gushenge.atools.util.ViewPaddingUtils
import com.gushenge.core.beans.UserCenter
import com.gushenge.core.config.ApiConfig
import com.gushenge.core.data.IntentKeys
import com.gushenge.core.data.UserSession
import com.tellerel.core.R
import com.tellerel.core.activities.AboutActivity
import com.tellerel.core.activities.BillActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MyAssetsActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.MyDiscussActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.RecoverSmallActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.SmallAccountManagerActivity
import com.tellerel.core.activities.TiedMoneyActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.VouchersActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.binding.FragMeBindingBase
import com.tellerel.core.binding.FragMeV3BindingBase
import com.tellerel.core.binding.FragMeV3TopDetailBinding
import com.tellerel.core.binding.MeQuanziBinding
import com.tellerel.core.binding.YuYueItemBinding
import com.tellerel.core.settings.AppSettings
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.http.bean.Lists
import com.tellerel.core.http.bean.Nav
import com.tellerel.core.http.bean.YuYues
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.AppRouter
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jetbrains.anko.startActivity

class MeNewYsFragment : BaseFragment() {
    
    /**
     * Inflated in onCreateView and read by every later method, so touching it before then throws
     * for an uninitialized lateinit.
     */
    private lateinit var binding: FragMeBindingBase

    /**
     * Mediator from the latest load, kept so the next load can detach it before linking the tab
     * strip to a new pager adapter.
     */
    private var mediator: TabLayoutMediator? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_me_v3_2_new_ys, container, false)
        return binding.root
    }

    /**
     * Runs on both hiding and showing, so the data is requested again each time the fragment's
     * visibility flips in its host.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        loadUserCenter()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so after coming back from any screen opened here the page shows
        // the latest reply.
        loadUserCenter()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 适配顶部状态栏
        applyTopInset()
        
        // 加载用户信息
        loadUserCenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun loadUserCenter() {
        // The block runs when the reply arrives, which may be after the view is gone. It reads
        // user, config, mygame and nav from the reply. Each listener set below replaces the one
        // from the previous load instead of adding to it.
        ApiRequests.getUserCenter {
            // The reply is dropped once the view is gone.
            if (view == null) return@getUserCenter
            binding.setUser(user)
            binding.setConfig(config)
            binding.setIcon(mygame.icon)
            // isBlank also counts a whitespace-only value as empty, so the banner is hidden in
            // that case too.
            if (config.huiyuan.isBlank()) {
                binding.ivAd.visibility = View.GONE
            } else {
                binding.ivAd.visibility = View.VISIBLE
            }
            // Login is checked at tap time, not load time, so a user who signs in later reaches
            // the browser page without a reload.
            binding.ivAd.setOnClickListener {
                if (AppRouter.isLogin()) {
                    requireActivity().startActivity<BrowserActivity>(
                        IntentKeys.title to "福利月卡",
                        IntentKeys.url to config.huiyuan_url
                    )
                } else {
                    requireActivity().startActivity<LoginActivity>()
                }
            }

            // The coupon count is also stored in app settings, where it outlives this reply.
            AppSettings.userDjqNum = user.coupon
            binding.info1.apply {
                setInfoItemText(this, "代金券", user.coupon)
                root.setOnClickListener {
                    requireActivity().startActivity<MyCouponActivity>()
                }
            }

            binding.info2.apply {
                setInfoItemText(this, "积分", user.point)
                root.setOnClickListener {
                    requireActivity().startActivity<PointsMallActivity>()
                }
            }
            // The third tile is hidden and gets no text or click handler.
            binding.info3.apply {
                root.visibility = View.GONE
            }


            binding.info4.apply {
                setInfoItemText(this, "平台币", user.coin)

                root.setOnClickListener {
                    // The URL is built inside the click handler, so the timestamp and sign are
                    // computed fresh on each tap. The sign is derived from the same uid that goes
                    // in the query.
                    requireActivity().startActivity<BrowserActivity>(
                        IntentKeys.title to "平台币充值",
                        IntentKeys.url to "${ApiConfig.baseUrl}/?ct=coin&uid=${UserSession.uid}&t=${AppRouter.getTimestamp()}&sign=${
                            AppRouter.getSign(
                                UserSession.uid
                            )
                        }"
                    )
                }
            }

            binding.settings.setOnClickListener {
                requireActivity().startActivity<SettingsV3Activity>()
            }

            binding.notice.setOnClickListener {
                requireActivity().startActivity<NoticeActivity>()
            }
            
            // This pass removes only exact name matches. setupFilteredFunctionGrid then drops
            // names that contain any of its keywords, so an entry must pass both.
            val navList = ArrayList(nav.filter { item ->
                // 隐藏申请返利、充值转游、小号交易入口
                item.name !in listOf("申请返利", "充值转游", "小号交易")
            })
            setupFilteredFunctionGrid(binding, navList)

            
            // 只显示第一组
            val list = ArrayList(mygame.lists.take(1))
            // take(1) gives an empty list when mygame.lists is empty. The pager then has no pages
            // and no tab, and the tab-0 lookups in setupMyGamePager yield null and are skipped.
            setupMyGamePager(list)

            binding.userInfo.setOnClickListener {
                requireActivity().startActivity<UserDataActivity>()
            }


            binding.avatar.setOnClickListener {
                requireActivity().startActivity<UserDataActivity>()
            }

            // The game section's visibility depends only on login state; its pager is filled above
            // either way.
            if (AppRouter.isLogin()) {
                binding.llMyGame.visibility = View.VISIBLE
            } else {
                binding.llMyGame.visibility = View.GONE
            }

            // requireView cannot throw here because the callback already returned when view was
            // null.
            requireView().findViewById<TextView>(R.id.admin_name).text =
                "账号：" + user.user_admin
            requireView().findViewById<TextView>(R.id.user_phone).text =
                "手机：" + user.phone
            requireView().findViewById<TextView>(R.id.user_verify).text =
                "实名认证：" + user.idcard
        }


    }
    
    /**
     * Fills the grid with no name filtering. Both scroll directions are disabled, so the grid
     * never scrolls by itself.
     */
    private fun setupFunctionGrid(binding: FragMeV3BindingBase, nav: ArrayList<Nav>) {
        binding.rvMeFun.apply {
            layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }
            adapter = NavAdapter(R.layout.item_frag_me_function, nav)
        }
    }
    
    private fun setupFilteredFunctionGrid(binding: FragMeBindingBase, nav: ArrayList<Nav>) {
        binding.rvMeFun.apply {
            // Scrolling is off in both directions, so the four-column grid only lays items out.
            layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }
            
            // 过滤掉名称含充值、客服、交易、返利的项目
            val filteredList = nav.filter { item ->
                val criticalKeywords = listOf("充值", "客服", "交易", "返利")
                // An item is kept only if no keyword occurs anywhere in its name. For example, a
                // name with 客服 in the middle is dropped, while a name containing none of the four
                // stays.
                criticalKeywords.any { keyword ->
                    item.name.contains(keyword)
                } == false
            }
            
            adapter = NavAdapter(R.layout.item_frag_me_function, ArrayList(filteredList))
        }
    }
    
    private fun setupMyGamePager(lists: ArrayList<Lists>) {
        // A new adapter is built on every load and replaces the previous pager contents.
        val adapter = MyGamePagerAdapter(R.layout.recyclerview, lists)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
        
        // The previous load's mediator and tab listener go before the new ones are added.
        mediator?.detach()
        // TabLayoutMediator registers its own tab-selected listener when attached, so the clear
        // must come before attach. Clearing afterwards would also remove the new mediator's
        // listener that moves the pager.
        requireView().findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
        mediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager),
            TabTitleProvider(lists)
        )
            .also { it.attach() }
        // The listener below is added only after attach, so it never saw tab 0 being selected. The
        // first tab's custom view is therefore set here by hand.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .getTabAt(0)?.customView =
            null
        // The custom view copies the tab's current text, so it shows the same group name as the
        // plain tab.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.customView =
            (View.inflate(requireContext(), R.layout.me_text, null) as TextView).apply {
                text = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
            }

        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Only the selected tab carries the inflated text view. Selecting swaps it in and
                // onTabUnselected removes it, so the other tabs fall back to their plain text.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    //注意就在这里清除被选中 tab 的 customView
                    tab.customView = null
                    tab.customView =
                        (View.inflate(requireActivity(), R.layout.me_text, null) as TextView).apply {
                            text = tab.text
                        }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView = null
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
    }

    private fun setupQuanziList(binding: MeQuanziBinding, list: ArrayList<UserCenter.QuanziList>) {

        // An empty list hides the section, but the adapter is still set below with the empty list.
        if (list.isEmpty()) {
            binding.llQuanzi.visibility = View.GONE
        }
        binding.rvMeQuanzi.apply {
            layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }
            adapter = QuanziAdapter(R.layout.item_frag_me_quanzi, list)
        }
    }
    
    /**
     * Both the top line and the toolbar get top padding equal to the status bar height, with left,
     * right and bottom set to 0.
     */
    private fun applyTopInset() {
        ViewPaddingUtils.setPadding(
            binding.vTopLine,
            0,
            ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0,

            )
        ViewPaddingUtils.setPadding(
            binding.toolbar,
            0,
            ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0,
        )
    }
    
    /**
     * Both values go into the included tile binding's variables; the layout decides how they are
     * shown.
     */
    private fun setInfoItemText(binding: FragMeV3TopDetailBinding, title: String, info: String) {
        binding.setTitle(title)
        binding.setInfo(info)
    }
    
    /**
     * position runs over the pager adapter's items, which come from this same list, so each tab
     * takes the name of its group.
     */
    private class TabTitleProvider(private val list: ArrayList<Lists>) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = list[position].name
        }
    }
    
    /**
     * Each page is one game group. The class is inner so it can call the fragment's
     * requireContext.
     */
    private inner class MyGamePagerAdapter(layoutResId: Int, lists: ArrayList<Lists>) : BaseQuickAdapter<Lists, BaseViewHolder>(layoutResId, lists) {
        override fun convert(holder: BaseViewHolder, item: Lists) {
            // Refresh and load-more are both disabled, so the page's refresh layout only hosts the
            // list.
            holder.getView<SmartRefreshLayout>(R.id.root).apply {
                setEnableLoadMore(false)
                setEnableRefresh(false)
            }

            holder.getView<RecyclerView>(R.id.recyclerView).apply {
                // Horizontal scrolling is turned off. Each bound page gets a new layout manager
                // and a new row adapter built from item.list.
                layoutManager = object : XLinearLayoutManager(requireContext()) {
                    override fun canScrollHorizontally(): Boolean = false
                }
                adapter = YuYueAdapter(R.layout.item_game_soild_new, item.list)
            }
        }
    }
    
    class YuYueAdapter(layoutResId: Int, beans: ArrayList<YuYues>) : BaseQuickAdapter<YuYues, BaseViewHolder>(layoutResId, beans) {
        /**
         * The binding is attached once per view holder here, so getBinding in convert finds it on
         * every reuse.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<YuYueItemBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: YuYues) {
            val binding = holder.getBinding<YuYueItemBinding>()
            // Without a binding the row is left as it was and gets no click handler.
            if (binding != null) {
                binding.setData(item)

                binding.bq.apply {
                    // Each row's tags come from item.biaoqian and run in their own horizontal
                    // list.
                    layoutManager = XLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = TagAdapter(R.layout.bq_item, item.biaoqian)
                }


                // A tap opens game detail for the row's gid.
                holder.itemView.setOnClickListener {
                    AppRouter.startGameDetail(
                        context,
                        item.gid
                    )
                }
            }
        }

    }
    
    class NavAdapter(
        val layoutResId: Int,
        beans: MutableList<Nav>,
    ) : BaseQuickAdapter<Nav, BaseViewHolder>(layoutResId, beans) {
        /**
         * Sets the title and icon and attaches a click handler that decides where to go only when
         * tapped.
         */
        override fun convert(helper: BaseViewHolder, item: Nav) {
            helper.setText(R.id.tvTitle, item.name)
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))
            helper.itemView.setOnClickListener {
                // A non-empty url always wins: the entry opens in the browser with its name as
                // title, and type is ignored. Otherwise type picks the screen. For example, an
                // entry with an empty url and type 310 opens RankActivity, and a type not listed
                // here does nothing.
                val handleClick = {
                    if (item.url.isNotEmpty()) {
                        ActivityLauncher.start(
                            context, BrowserActivity::class.java, arrayOf(
                                IntentKeys.title to item.name,
                                IntentKeys.url to item.url
                            )
                        )
                    } else {
                        when (item.type) {
                            // Types 315 and 316 open the same screen, as do 301 and 311 below.
                            315 -> ActivityLauncher.start(context, MyAssetsActivity::class.java, arrayOf())
                            316 -> ActivityLauncher.start(context, MyAssetsActivity::class.java, arrayOf())
                            310 -> ActivityLauncher.start(context, RankActivity::class.java, arrayOf())
                            301 -> ActivityLauncher.start(context, GiftActivity::class.java, arrayOf())
                            317 -> ActivityLauncher.start(context, MyDiscussActivity::class.java, arrayOf())
                            302 -> ActivityLauncher.start(context, BillActivity::class.java, arrayOf())
                            303 -> ActivityLauncher.start(context, SmallAccountManagerActivity::class.java, arrayOf())
                            305 -> ActivityLauncher.start(context, TiedMoneyActivity::class.java, arrayOf())
                            306 -> ActivityLauncher.start(context, UserDataActivity::class.java, arrayOf())
                            308 -> ActivityLauncher.start(context, SafetyActivity::class.java, arrayOf())
                            312 -> ActivityLauncher.start(context, ServerActivity::class.java, arrayOf())
                            314 -> ActivityLauncher.start(context, VouchersActivity::class.java, arrayOf())
                            313 -> ActivityLauncher.start(context, ShareActivity::class.java, arrayOf())
                            318 -> ActivityLauncher.start(context, AboutActivity::class.java, arrayOf())

                            311 -> ActivityLauncher.start(context, GiftActivity::class.java, arrayOf())

                            319 -> ActivityLauncher.start(context, RecoverSmallActivity::class.java, arrayOf())
                            321 -> ActivityLauncher.start(context, SignActivity::class.java, arrayOf())
                            else -> {}
                        }
                    }
                }
                
                // Only login equal to 1 needs checkLogin to return true before acting; any other
                // value acts straight away.
                if (item.login == 1) {
                    if (AppRouter.checkLogin(context)) {
                        handleClick()
                    }
                } else {
                    handleClick()
                }
            }
        }
    }
    
    /**
     * Each entry shows its name and icon, and a tap opens game detail with the entry's id.
     */
    private inner class QuanziAdapter(layoutResId: Int, beans: ArrayList<UserCenter.QuanziList>) : BaseQuickAdapter<UserCenter.QuanziList, BaseViewHolder>(layoutResId, beans) {
        override fun convert(helper: BaseViewHolder, item: UserCenter.QuanziList) {
            helper.setText(R.id.tvTitle, item.name)
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))
            helper.itemView.setOnClickListener {
                AppRouter.startGameDetail(context, item.id)
            }
        }
    }
}
