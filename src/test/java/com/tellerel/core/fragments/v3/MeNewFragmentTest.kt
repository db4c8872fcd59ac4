/*
 * Robolectric tests that run MainActivity with a channel-status reply of "1" and select the fifth
 * bottom tab to show MeNewFragment. They then check its user centre, notice counts, function grid,
 * quick entries, login gate, logout and account deletion. openMe must come first: it sets the
 * activity up, waits for five tabs, selects the last one and calls findMe, which points me and
 * binding at the current fragment's view and waits for both replies to show. TestServer supplies
 * canned replies and delays and records calls, which tests count. UserSession's uid and token are
 * global; tests clear and restore the token to reach logged-out paths.
 */
package com.tellerel.core.fragments.v3

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.common.IntentKeys
import com.gushenge.core.common.UserSession
import com.tellerel.core.R
import com.tellerel.core.TestServer
import com.tellerel.core.activities.*
import com.tellerel.core.activities.kezi.ui.activity.PrivacyPolicyActivity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.binding.FragMeV3BindingBase
import com.tellerel.core.fragments.names
import com.tellerel.core.fragments.tap
import com.tellerel.core.http.bean.Nav
import com.tellerel.core.idleUntil
import com.tellerel.core.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** MeNewFragment as MainActivity shows it when the channel status is "1". */
@RunWith(RobolectricTestRunner::class)
class MeNewFragmentTest {
    private val server = TestServer()
    /**
     * The controller is kept, not just its activity, so the claim test can pause and resume
     * MainActivity around a result.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var main: MainActivity
    private lateinit var me: View
    private lateinit var binding: FragMeV3BindingBase

    init {
        UserSession.uid = "42"
        UserSession.setToken("tk")
        server.replies["check_channel"] = """{"result":{"data":"1"}}"""
        // reply "3" becomes the 回复 count in info2, and num 2 becomes the notice badge text that
        // findMe waits for.
        server.replies["notice_list"] = """{"reply":"3","num":2}"""
        // The grid keeps five of these nine nav entries. Both game lists become tabs though
        // neither has games, and the empty quanzi list hides the circle row.
        server.replies["user_center"] = """{"data":{"user":{"user_name":"Neo","user_admin":"adm","phone":"138","idcard":"已认证"},
            "mygame":{"icon":"","lists":[{"name":"预约"},{"name":"在玩"}]},"quanzi":[],
            "nav":[{"name":"礼包","type":301,"url":"http://g/gift"},{"name":"账单","type":302},{"name":"分享","type":313},
            {"name":"转游","type":304},{"name":"未知","type":309},{"name":"资产","type":315},{"name":"签到","type":321,"login":1},
            {"name":"客服中心","type":301},{"name":"回收","type":319}]}}"""
    }

    @After
    fun tearDown() = server.shutdown()

    private fun tabs() = main.findViewById<TabLayout>(R.id.mainTabs)

    private fun openMe() {
        main = controller.setup().get()
        // Five tabs exist only once the channel-status reply of "1" has been handled; index 4 is
        // the last, the one that holds MeNewFragment.
        idleUntil { tabs().tabCount == 5 }
        tabs().getTabAt(4)!!.select()
        findMe()
    }

    /**
     * This is null when no MeNewFragment or more than one is attached, which lets the claim test
     * wait for the old instance to be replaced.
     */
    private fun meFragment() = main.supportFragmentManager.fragments.filterIsInstance<MeNewFragment>().singleOrNull()

    private fun findMe() {
        me = meFragment()!!.requireView()
        binding = DataBindingUtil.getBinding(me)!!
        // Both the admin line, from user_admin "adm", and the badge, from num 2, must show before
        // a test reads the views.
        idleUntil { text(R.id.admin_name) == "账号：adm" && text(R.id.notice_num) == "2" }
    }

    private fun text(id: Int) = me.findViewById<TextView>(id).text.toString()

    /** Scrolls the view onto the screen; whether all of it shows there, and its word (of its first child for a row). */
    private fun scrolledTo(id: Int): Pair<Boolean, String> {
        val v = me.findViewById<View>(id)
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        // A view counts as shown only when its whole height is visible and that height is above
        // zero: a 48-pixel row clipped to 40 fails, as does a zero-height view.
        val shown = Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height && v.height > 0 }
        // For a row the word is its first child's text; any view that is not a TextView gives an
        // empty word.
        return shown to ((v as? ViewGroup)?.getChildAt(0) ?: v).let { (it as? TextView)?.text?.toString() ?: "" }
    }

    private fun next(): Intent? = shadowOf(main).nextStartedActivity

    private fun opened() = next()?.component?.className

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /** Presses a button of the latest dialog; its listener runs through the main looper. */
    private fun press(which: Int) {
        dialog().getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun userCentreNoticesGridTabsAndCircles() {
        openMe()
        assertEquals(listOf("Neo", "手机：138", "实名认证：已认证"), listOf(binding.tvUserName.text.toString(), text(R.id.user_phone), text(R.id.user_verify)))
        assertEquals(listOf("发帖", "0", "回复", "3"), listOf(binding.info1, binding.info2).flatMap {
            (it.root as ViewGroup).run { listOf(0, 1).map { i -> (getChildAt(i) as TextView).text.toString() } } })
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.notice_num).visibility)
        // Types 313, 302, 309 and 304 are left out.
        assertEquals(listOf("礼包", "资产", "签到", "客服中心", "回收"), names(binding.rvMeFun))
        val gameTabs = me.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("预约", "在玩"), (0 until gameTabs.tabCount).map { gameTabs.getTabAt(it)!!.text })
        assertEquals(View.GONE, binding.llQuanzi.visibility)

        // url first, else by type; four names do nothing; login == 1 is checked at tap time.
        tap(binding.rvMeFun, 0)
        assertEquals("http://g/gift", next()!!.getStringExtra(IntentKeys.url))
        tap(binding.rvMeFun, 1)
        assertEquals(MyAssetsActivity::class.java.name, opened())
        // Position 3, 客服中心, opens nothing even though its type 301 is the same as 礼包's.
        tap(binding.rvMeFun, 3)
        assertNull(next())
        tap(binding.rvMeFun, 2)
        assertEquals(SignActivity::class.java.name, opened())
        // With the token cleared, the same 签到 entry goes to login because its login flag is
        // checked on each tap; the token is restored for the steps below.
        UserSession.setToken("")
        tap(binding.rvMeFun, 2)
        assertEquals(LoginActivity::class.java.name, opened())
        UserSession.setToken("tk")

        // 304 fetches the transfer text into a dialog.
        server.replies["zhuan_you"] = """{"msg":{"title":"转游说明","content1":"先申请"}}"""
        // Type 304 is filtered out of the fragment's grid, so the test builds its own list with
        // the fragment's NavAdapter and a single 转游 entry to reach that tap path.
        val grid = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); adapter = MeNewFragment.NavAdapter(R.layout.item_frag_me_function, mutableListOf(Nav("转游", type = 304))) }
        tap(grid, 0)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("先申请", shadowOf(dialog()).message)

        // The badge shows only for a positive count: a reload with 0 hides it.
        server.replies["notice_list"] = """{"reply":"0","num":0}"""
        // Leaving the Me tab and selecting it again makes the fragment fetch the notice counts
        // anew, now with num 0.
        tabs().getTabAt(0)!!.select()
        tabs().getTabAt(4)!!.select()
        idleUntil { me.findViewById<View>(R.id.notice_num).visibility == View.GONE }
    }

    @Test
    fun quickEntriesLoginGateAndLoginModel() {
        openMe()
        // The order matters because started is indexed by it: 2 and 3 are the two FabulistActivity
        // entries, 4 is the 问答 entry and 5 is the first ZanwuActivity entry.
        val entries = listOf(
            R.id.me_collect to ComArtCollectionActivity::class.java, R.id.msg_notice_ll to ComArtNoticeActivity::class.java,
            R.id.me_caogao to FabulistActivity::class.java, R.id.me_tiezi to FabulistActivity::class.java,
            R.id.me_wenda to BaseFragmentActivity::class.java, R.id.me_tougao to ZanwuActivity::class.java,
            R.id.me_liulan to ZanwuActivity::class.java, R.id.me_guanzhu to ZanwuActivity::class.java,
            R.id.me_huizhang to HuizhangActivity::class.java, R.id.xinxishoujitv to BrowserActivity::class.java)
        // Each click must start exactly one activity; next()!! fails if one starts nothing, and an
        // extra intent would shift every later pair.
        val started = entries.map { (id, _) -> me.findViewById<View>(id).performClick(); next()!! }
        assertEquals(entries.map { it.second.name }, started.map { it.component!!.className })
        assertEquals(listOf("2", "1"), started.subList(2, 4).map { it.getStringExtra("status") })
        assertEquals(6, started[4].getIntExtra(IntentKeys.typeKey, 0))
        assertEquals(listOf("投稿", "我的投稿"), listOf(started[5].getStringExtra("zanwu"), started[5].getStringExtra("title")))
        // At phone size every entry can be scrolled to and shows its word, and the my-games pager shows whole.
        val words = listOf(R.id.me_caogao to "草稿", R.id.me_tiezi to "帖子", R.id.me_wenda to "问答", R.id.me_linghao to "领号",
            R.id.me_zudui to "组队", R.id.me_huizhang to "徽章", R.id.me_tougao to "我的投稿", R.id.me_yinsi to "隐私政策",
            R.id.me_liulan to "浏览记录", R.id.me_guanzhu to "关注", R.id.me_collect to "收藏", R.id.id_activity_login_model_password to "定向推送",
            R.id.xinxishoujitv to "个人信息收集清单", R.id.disanfangtv to "第三方信息共享清单", R.id.logOffRl to "注销账号", R.id.log_out to "退出登录")
        assertEquals(words.map { true to it.second }, words.map { scrolledTo(it.first) })
        assertEquals(listOf(true, true), listOf(R.id.tabLayout, R.id.viewPager).map { scrolledTo(it).first })

        me.findViewById<View>(R.id.id_activity_login_model_password).performClick()
        assertTrue(AppSettings.dingxiangNew)

        UserSession.setToken("")
        // Logged out, all ten entries plus 领号 must open LoginActivity: eleven intents in all.
        val gated = (entries.map { it.first } + R.id.me_linghao).map { me.findViewById<View>(it).performClick(); opened() }
        assertEquals(List(entries.size + 1) { LoginActivity::class.java.name }, gated)
        me.findViewById<View>(R.id.disanfangtv).performClick()
        assertEquals(BrowserActivity::class.java.name, opened())
        me.findViewById<View>(R.id.me_yinsi).performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, opened())
    }

    @Test
    fun claimingAnAccountRebuildsTheTabs() {
        // The user centre answers well after the channel status, as it may on a device.
        server.delays["user_center"] = 700
        openMe()
        val old = meFragment()
        me.findViewById<View>(R.id.me_linghao).performClick()
        // 领号 starts the account screen for a result, so its intent is read from the for-result
        // queue.
        val claim = shadowOf(main).nextStartedActivityForResult
        assertEquals(NewsShouYouAccountActivity::class.java.name, claim.intent.component!!.className)
        // The account screen returns RESULT_OK: MainActivity pauses, gets the result, resumes.
        controller.pause()
        shadowOf(main).receiveResult(claim.intent, Activity.RESULT_OK, null)
        controller.resume()
        idleUntil { meFragment().let { it != null && it !== old && it.view != null } }
        // There are two channel checks, the first start and the rebuild, and the rebuilt tabs
        // still select index 4.
        assertEquals(listOf(2, 4), listOf(server.calls("check_channel").size, tabs().selectedTabPosition))
        findMe()
    }

    @Test
    fun logoutClearsTokenAndReloads() {
        openMe()
        val loads = server.calls("user_center").size
        val notices = server.calls("notice_list").size
        me.findViewById<View>(R.id.log_out).performClick()
        assertEquals("", UserSession.token())
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, me.findViewById<View>(R.id.notice_num).visibility)
        idleUntil { server.calls("user_center").size == loads + 1 }
        // Logged out, the notice counts are not fetched.
        assertEquals(notices, server.calls("notice_list").size)
    }

    @Test
    fun deletionSendsOneRequestOnlyOnTheSecondConfirmation() {
        openMe()
        // An empty JSON object is the whole reply to the deletion request, and the test still
        // expects success.
        server.replies["codes_list"] = "{}"
        me.findViewById<View>(R.id.logOffRl).performClick()
        // Confirm, then cancel: the second dialog's negative button ends the first round without a
        // request.
        press(DialogInterface.BUTTON_POSITIVE)
        press(DialogInterface.BUTTON_NEGATIVE)
        me.findViewById<View>(R.id.logOffRl).performClick()
        val first = dialog()
        press(DialogInterface.BUTTON_POSITIVE)
        // The first confirmation replaces its dialog with a new one and dismisses itself, still
        // without a request.
        assertTrue(dialog() !== first && !first.isShowing)
        assertEquals(0, server.calls("codes_list").size)
        // Only this second confirmation sends codes_list; then the token is cleared, a toast shows
        // and LoginActivity opens.
        press(DialogInterface.BUTTON_POSITIVE)
        idleUntil { opened() == LoginActivity::class.java.name }
        assertEquals(listOf(1, "", "注销成功"), listOf(server.calls("codes_list").size, UserSession.token(), ShadowToast.getTextOfLatestToast()))

        me.findViewById<View>(R.id.logOffRl).performClick()
        assertEquals(LoginActivity::class.java.name, opened())
    }
}
