/*
 * Builds the account page: on view creation it wires fixed click handlers once, then loadUserData
 * fetches notice counts and the user center and fills the data-binding layout, a four-column
 * function grid, a four-column quanzi grid and a tabbed ViewPager2 of game lists. Loading runs
 * again on resume and on every hidden-state change. Because of this, the tab setup keeps the
 * current TabLayoutMediator in a field so the next load can replace it. Function-grid clicks go
 * through NavAdapter, which may require login and then routes by url or by numeric type. Logout
 * reloads the page, account deletion ends in LoginActivity, and the me_linghao result (request
 * 5201) refreshes the host.
 */
package com.tellerel.core.fragments.v3

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import com.gushenge.core.common.IntentKeys
import com.gushenge.core.common.UserSession
import com.gushenge.core.notice.NoticeStatus
import com.tellerel.core.R
import com.tellerel.core.activities.AboutActivity
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BillActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.ComArtCollectionActivity
import com.tellerel.core.activities.ComArtNoticeActivity
import com.tellerel.core.activities.FabulistActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.HuizhangActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.MyAssetsActivity
import com.tellerel.core.activities.MyDiscussActivity
import com.tellerel.core.activities.NewsShouYouAccountActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.RecoverSmallActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.SmallAccountManagerActivity
import com.tellerel.core.activities.TiedMoneyActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.VouchersActivity
import com.tellerel.core.activities.ZanwuActivity
import com.tellerel.core.activities.deal.DealNewActivity
import com.tellerel.core.activities.kezi.ui.activity.PrivacyPolicyActivity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.binding.FragMeV3BindingBase
import com.tellerel.core.binding.FragMeV3TopDetailBinding
import com.tellerel.core.binding.MeQuanziBinding
import com.tellerel.core.binding.YuYueItemBinding
import com.tellerel.core.api.ApiRequests
import com.tellerel.core.settings.AppSettings
import com.tellerel.core.dialog.DialogUtils
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.Lists
import com.tellerel.core.http.bean.Nav
import com.tellerel.core.http.bean.YuYues
import com.tellerel.core.utils.AppRouter
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jetbrains.anko.startActivity

class MeNewFragment : BaseFragment() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException. It
     * is shared by every setup method and by the network callbacks.
     */
    private lateinit var binding: FragMeV3BindingBase

    /**
     * Mediator from the latest setupGameTabs call, kept so the next load can detach it; it is null
     * until the first user-center reply.
     */
    private var mediator: TabLayoutMediator? = null

    //region 私有函数
    @SuppressLint("SetTextI18n")
    private fun loadUserData() {
        // Two independent requests: notice counts only when AppRouter.isLogin() is true, and the
        // user center every time; when not logged in, the badge is simply hidden.
        if (AppRouter.isLogin()) {
            // The callback reads reply and num from its receiver; the post counter is always
            // written as "0", and only the reply counter comes from the response.
            ApiRequests.instance.getNoticeList {
                bindInfoItem(
                    binding.info1, "发帖", "0"
                )
                bindInfoItem(
                    binding.info2, "回复", "$reply"
                )
                // A positive num shows the badge, e.g. num 3 shows "3"; zero or a negative value
                // hides it. The lookups use view?. so they are skipped if the view is gone.
                if (num > 0) {
                    view?.findViewById<TextView>(R.id.notice_num)?.text = "$num"
                    view?.findViewById<TextView>(R.id.notice_num)?.visibility =
                        View.VISIBLE
                } else {
                    view?.findViewById<TextView>(R.id.notice_num)?.visibility =
                        View.GONE
                }
            }
        } else {
            view?.findViewById<TextView>(R.id.notice_num)?.visibility = View.GONE
        }
        ApiRequests.instance.getUserCenter {
            // The reply is dropped once the view is gone.
            if (view == null) return@getUserCenter
            // Setting these binding variables feeds the layout's own expressions; nav and
            // mygame.lists are copied into new ArrayLists before the adapters get them.
            binding.user = user
            binding.config = config
            binding.icon = mygame.icon
            setupFunctions(binding, ArrayList(nav))
            setupGameTabs(ArrayList(mygame.lists))
            setupQuanzi(binding, quanzi)
            // The listener is set again on each load, and the click still checks login because the
            // state can change after the reply.
            binding.llUserData.setOnClickListener {
                if (AppRouter.checkLogin(this@MeNewFragment)) {
                    requireActivity().startActivity<UserDataActivity>()
                }
            }
            // These three fields are written by id with the raw user values behind fixed labels,
            // not through the binding.
            requireView().findViewById<TextView>(R.id.admin_name).text =
                "账号：${user.user_admin}"
            requireView().findViewById<TextView>(R.id.user_phone).text =
                "手机：${user.phone}"
            requireView().findViewById<TextView>(R.id.user_verify).text =
                "实名认证：${user.idcard}"

            // An observer is registered on each user-center reply; true shows ivHasNotice and
            // false hides it.
            NoticeStatus.instance.observe { hasNotice ->
                binding.ivHasNotice.visibility = if (hasNotice) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Same four-column grid as setupFunctions, but it shows the nav list unfiltered; scrolling is
     * turned off on both axes so the grid never scrolls by itself.
     */
    private fun setupTopFunctions(binding: MeQuanziBinding, nav: ArrayList<Nav>) {
        // 设置功能列表
        binding.rvMeFun.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        binding.rvMeFun.adapter = NavAdapter(R.layout.item_frag_me_function, nav)
    }

    private fun setupFunctions(binding: FragMeV3BindingBase, nav: ArrayList<Nav>) {
        // 设置功能列表
        binding.rvMeFun.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        // Types 313, 302, 309 and 304 are dropped, e.g. types [301, 302, 310] leave 301 and 310.
        // The filtered List is cast to MutableList for the adapter.
        binding.rvMeFun.adapter = NavAdapter(R.layout.item_frag_me_function, nav.filter {
            it.type != 313 &&
                    it.type != 302 &&
                    it.type != 309 &&
                    it.type != 304
        } as MutableList<Nav>)
    }

    /**
     * Rebuilds the game tabs from lists, with one ViewPager2 page per entry titled through
     * TabTitleStrategy. The selected tab is drawn with a custom TextView from R.layout.me_text.
     */
    private fun setupGameTabs(lists: ArrayList<Lists>) {
        // 设置游戏标签
        val adapter = MyGamePagerAdapter(R.layout.recyclerview, lists)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        // Every rebuild returns to the first page.
        requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 0

        // The adapter must be set before attach, because TabLayoutMediator requires one when
        // attaching.
        // The previous load's mediator and tab listener go before the new ones are added.
        mediator?.detach()
        requireView().findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
        mediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager),
            TabTitleStrategy(lists)
        ).also { it.attach() }
        // The selection listener is added only after attach, when tab 0 is already selected, so
        // tab 0 gets its custom view here by hand. customView is cleared first so the new TextView
        // replaces any earlier one.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.customView = null
        val textView = View.inflate(requireContext(), R.layout.me_text, null) as TextView
        // Copies the title TabTitleStrategy just set, i.e. lists[0].name.
        textView.text = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.customView = textView
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab gets a freshly inflated me_text view with its own title;
                // onTabUnselected removes it, so that tab falls back to its plain text.
                tab.customView = null
                val textView = View.inflate(requireActivity(), R.layout.me_text, null) as TextView
                textView.text = tab.text
                tab.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * An empty list hides llQuanzi, but the adapter is still installed, leaving an empty grid; a
     * list of 6 fills one row of 4 and one of 2.
     */
    private fun setupQuanzi(binding: MeQuanziBinding, list: ArrayList<UserCenter.QuanziList>) {
        // 设置用户圈
        if (list.isEmpty()) {
            binding.llQuanzi.visibility = View.GONE
        }
        binding.rvMeQuanzi.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        binding.rvMeQuanzi.adapter = QuanziAdapter(R.layout.item_frag_me_quanzi, list)
    }

    /**
     * Called once per view from onViewCreated because every lookup uses requireView(); it installs
     * fixed handlers and placeholder counters that loadUserData later overwrites.
     */
    private fun setupClickListeners() {
        // 设置点击事件
        requireView().findViewById<TextView>(R.id.xinxishoujitv).setOnClickListener {
            // Only this policy link checks login; the disanfangtv link below opens without a
            // check.
            if (AppRouter.checkLogin(this)) {
                requireActivity().startActivity<BrowserActivity>(
                    IntentKeys.instance.titleKey() to "个人信息收集清单",
                    IntentKeys.instance.urlKey() to "https://m.site.example/shouji"
                )
            }
        }

        requireView().findViewById<TextView>(R.id.disanfangtv).setOnClickListener {
            requireActivity().startActivity<BrowserActivity>(
                IntentKeys.instance.titleKey() to "第三方信息共享清单",
                IntentKeys.instance.urlKey() to "https://m.site.example/gongxiang"
            )
        }


        // 消息通知条目
        bindInfoItem(binding.info1, "发帖", "0")
        bindInfoItem(binding.info2, "回复", "0")

        // Most shortcuts below open their screen only when AppRouter.checkLogin returns true; the
        // ?. calls skip a handler if its id is not in the layout.
        requireView().findViewById<LinearLayout>(R.id.msg_notice_ll)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                requireActivity().startActivity<ComArtNoticeActivity>()
            }
        }
        // 快捷功能
        requireView().findViewById<LinearLayout>(R.id.me_collect)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                requireActivity().startActivity<ComArtCollectionActivity>()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.me_linghao)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                // Request code 5201 is matched in onActivityResult, where an OK result refreshes
                // the MainActivity host.
                startActivityForResult(
                    Intent(requireContext(), NewsShouYouAccountActivity::class.java),
                    5201
                )
            }
        }
        // 草稿
        requireView().findViewById<LinearLayout>(R.id.me_caogao)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                // FabulistActivity gets status "2" here and "1" for me_tiezi below.
                requireActivity().startActivity<FabulistActivity>(
                    "status" to "2"
                )
            }
        }

        // 帖子
        requireView().findViewById<LinearLayout>(R.id.me_tiezi)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                requireActivity().startActivity<FabulistActivity>(
                    "status" to "1"
                )
            }
        }

        requireView().findViewById<LinearLayout>(R.id.me_wenda)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                requireActivity().startActivity<BaseFragmentActivity>(
                    IntentKeys.instance.typeKey() to 6
                )
            }
        }

        // 投稿
        requireView().findViewById<LinearLayout>(R.id.me_tougao)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                // The three ZanwuActivity entries differ only in their zanwu and title extras.
                requireActivity().startActivity<ZanwuActivity>(
                    "zanwu" to "投稿",
                    "title" to "我的投稿"
                )
            }
        }

        // 浏览记录
        requireView().findViewById<LinearLayout>(R.id.me_liulan)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                requireActivity().startActivity<ZanwuActivity>(
                    "zanwu" to "浏览记录",
                    "title" to "浏览记录"
                )
            }
        }

        // 关注
        requireView().findViewById<LinearLayout>(R.id.me_guanzhu)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                requireActivity().startActivity<ZanwuActivity>(
                    "zanwu" to "关注",
                    "title" to "关注"
                )
            }
        }

        requireView().findViewById<LinearLayout>(R.id.me_huizhang)?.setOnClickListener {
            if (AppRouter.checkLogin(this@MeNewFragment)) {
                requireActivity().startActivity<HuizhangActivity>()
            }
        }

        // The privacy policy opens without a login check.
        requireView().findViewById<LinearLayout>(R.id.me_yinsi)?.setOnClickListener {
            requireActivity().startActivity<PrivacyPolicyActivity>()
        }


        // 设置开关监听
        requireView().findViewById<Switch>(R.id.id_activity_login_model_password).isChecked =
            AppSettings.dingxiangNew
        // The stored value is applied before the listener is attached, so restoring it does not
        // fire LoginModelSwitchListener; later toggles write to AppSettings.dingxiangNew.
        requireView().findViewById<Switch>(R.id.id_activity_login_model_password)
            .setOnCheckedChangeListener(LoginModelSwitchListener)

        // 退出登录按钮
        requireView().findViewById<LinearLayout>(R.id.log_out).setOnClickListener {
            // Logout stores an empty string as the token, shows a toast and reloads so the page
            // follows the login state AppRouter then reports.
            UserSession.instance.setToken("")
            AppRouter.showToast("退出登录成功")
            loadUserData()
        }
        requireView().findViewById<LinearLayout>(R.id.logOffRl).setOnClickListener {
            // Without login, this entry sends the user to LoginActivity instead of opening the
            // deletion dialogs.
            if (!AppRouter.isLoggedIn()) {
                requireActivity().startActivity<LoginActivity>()
                return@setOnClickListener
            }
            // Deletion needs two confirmations: the first dialog's positive button dismisses it
            // and builds the second, and both negative buttons only dismiss.
            AlertDialog.Builder(requireContext())
                .setTitle("账号注销")
                .setMessage("账号注销操作是不可恢复的操作。同时，账号注销后，您将无法再登录相应账号使用相关服务，除按照相关法律规定应该保留的相关信息、权益或其他数据外，在您注销账号项下存储、使用等的全部信息、数据等将会被永久删除，请您谨慎进行账号注销操作。此外，账号注销并不代表您在该账号注销前的所有账号行为和相关责任得到豁免或减损。")
                .setNegativeButton("取消", DismissClickListener)
                .setPositiveButton("确定") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // The second positive button starts getCodesList and dismisses at once; the
                    // toast, token clearing and switch to LoginActivity happen later, in the
                    // request callback.
                    AlertDialog.Builder(requireContext())
                        .setTitle("账号注销")
                        .setMessage("请再次确认是否注销账号")
                        .setNegativeButton("取消", DismissConfirmListener)
                        .setPositiveButton("确定") { confirmDialog, _ ->
                            ApiRequests.instance.getCodesList {
                                AppRouter.showToast("注销成功")
                                UserSession.instance.setToken("")
                                requireActivity().startActivity<LoginActivity>()
                            }
                            confirmDialog.dismiss()
                        }
                        .create()
                        .show()
                }
                .create()
                .show()

        }
        // 设置页面顶部布局内边距
        ViewPaddingUtils.setPadding(binding.vTopLine, 0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0)
        // Both the top line and the toolbar get the status bar height as top padding, e.g. a 24px
        // status bar shifts their content down 24px.
        ViewPaddingUtils.setPadding(binding.toolbar, 0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0)
    }

    /**
     * Fills one FragMeV3TopDetailBinding counter cell; it is used only with fixed post and reply
     * titles.
     */
    private fun bindInfoItem(binding: FragMeV3TopDetailBinding, title: String, info: String) {
        binding.title = title
        binding.info = info
    }
    //endregion

    //region 生命周期
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5201 is the code used when starting NewsShouYouAccountActivity; only RESULT_OK
        // refreshes, and the cast requires the host to be a MainActivity.
        if (requestCode == 5201 && resultCode == Activity.RESULT_OK) {
            (requireActivity() as MainActivity).refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化视图绑定类
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_me_v3_2_new,
            container,
            false
        )
        // Inflated with attachToRoot false, so the fragment manager adds the root to the
        // container.
        return binding.root
    }

    /**
     * Reloads for both values of hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        loadUserData()
    }

    override fun onResume() {
        super.onResume()
        // Along with onViewCreated and onHiddenChanged, this can load the same view several times;
        // setupGameTabs tolerates that by detaching the previous mediator.
        loadUserData()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置点击监听器
        setupClickListeners()

        // First load for this view; onResume normally follows and loads again.
        loadUserData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion

    //region 类
    class NavAdapter(val layoutResId: Int, beans: MutableList<Nav>) :
        BaseQuickAdapter<Nav, BaseViewHolder>(layoutResId, beans) {

        /**
         * Binds the title and the Glide-loaded icon; items with login 1 route only after
         * AppRouter.checkLogin(context) passes, while others route straight away.
         */
        override fun convert(helper: BaseViewHolder, item: Nav) {
            helper.setText(R.id.tvTitle, item.name)
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))

            helper.itemView.setOnClickListener {
                if (item.login == 1) {
                    if (AppRouter.checkLogin(context)) {
                        handleNavClick(item)
                    }
                } else {
                    handleNavClick(item)
                }
            }
        }

        private fun handleNavClick(item: Nav) {
            // Items with these four names are ignored before any routing, even if they carry a url
            // or a type.
            if (item.name == "我的帐单" || item.name == "申请返利" || item.name == "充值转游" || item.name == "客服中心") return
            when {
                //url
                item.url.isNotEmpty() -> {
                    context.startActivity<BrowserActivity>(
                        IntentKeys.instance.titleKey() to item.name,
                        IntentKeys.instance.urlKey() to item.url
                    )
                }

                else -> {
                    // Otherwise type picks the screen, e.g. 310 opens RankActivity. 301 and 311
                    // both open GiftActivity, 315 and 316 both open MyAssetsActivity, and a type
                    // with no branch, such as 307, does nothing. 304 shows the getZhuanYou reply's
                    // content1 and title in a dialog.
                    when (item.type) {
                        301 -> context.startActivity<GiftActivity>()
                        302 -> context.startActivity<BillActivity>()
                        303 -> context.startActivity<SmallAccountManagerActivity>()
                        304 -> ApiRequests.instance.getZhuanYou {
                            DialogUtils.showDialog(context, msg.content1, msg.title)
                        }

                        305 -> context.startActivity<TiedMoneyActivity>()
                        306 -> context.startActivity<UserDataActivity>()
                        308 -> context.startActivity<SafetyActivity>()
                        310 -> context.startActivity<RankActivity>()
                        311 -> context.startActivity<GiftActivity>()
                        312 -> context.startActivity<ServerActivity>()
                        313 -> context.startActivity<ShareActivity>()
                        314 -> context.startActivity<VouchersActivity>()
                        315 -> context.startActivity<MyAssetsActivity>()
                        316 -> context.startActivity<MyAssetsActivity>()
                        317 -> context.startActivity<MyDiscussActivity>()
                        318 -> context.startActivity<AboutActivity>()
                        319 -> context.startActivity<RecoverSmallActivity>()
                        321 -> context.startActivity<SignActivity>()

                        322 -> context.startActivity<DealNewActivity>()
                    }
                }
            }
        }
    }

    class YuYueAdapter(layoutResId: Int, beans: ArrayList<YuYues>) :
        BaseQuickAdapter<YuYues, BaseViewHolder>(layoutResId, beans) {

        /**
         * Attaches a data binding to each new item view so convert can fetch it with getBinding;
         * if none is found, convert does nothing.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: YuYues) {
            val binding = holder.getBinding<YuYueItemBinding>()
            binding?.run {
                this.item = item
                // Each bind installs a fresh horizontal layout manager and a TagAdapter over
                // item.biaoqian.
                bq.layoutManager =
                    XLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                bq.adapter = TagAdapter(R.layout.bq_item, item.biaoqian)

                holder.itemView.setOnClickListener {
                    AppRouter.openGame(context, item.gid)
                }

            }
        }
    }

    /**
     * Grid cell for one quanzi entry: name, Glide icon, and a click that opens the game with the
     * entry's id.
     */
    private inner class QuanziAdapter(
        layoutResId: Int,
        beans: ArrayList<UserCenter.QuanziList>
    ) : BaseQuickAdapter<UserCenter.QuanziList, BaseViewHolder>(layoutResId, beans) {

        override fun convert(helper: BaseViewHolder, item: UserCenter.QuanziList) {
            helper.setText(R.id.tvTitle, item.name)
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))

            helper.itemView.setOnClickListener {
                AppRouter.openGame(context, item.id)
            }
        }
    }

    /**
     * ViewPager2 adapter where each Lists entry becomes one page from R.layout.recyclerview,
     * showing its list through YuYueAdapter; it is inner because it calls the fragment's
     * requireContext().
     */
    private inner class MyGamePagerAdapter(
        layoutResId: Int,
        lists: ArrayList<Lists>
    ) : BaseQuickAdapter<Lists, BaseViewHolder>(layoutResId, lists) {


        override fun convert(holder: BaseViewHolder, item: Lists) {
            // Pull-to-refresh and load-more are both switched off, so each page is a static list.
            holder.getView<SmartRefreshLayout>(R.id.root).run {
                setEnableLoadMore(false)
                setEnableRefresh(false)
            }
            // The layout manager and adapter are replaced on every bind, because a recycled holder
            // may now show another tab's list.
            holder.getView<RecyclerView>(R.id.recyclerView).layoutManager =
                object :
                    XLinearLayoutManager(requireContext()) {
                    override fun canScrollHorizontally() = false
                }
            holder.getView<RecyclerView>(R.id.recyclerView).adapter =
                YuYueAdapter(R.layout.item_game_soild_new, item.list)
        }
    }
    //endregion

}
