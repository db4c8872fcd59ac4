/*
 * Robolectric tests that host MeNewYsFragment in a bare AppCompatActivity and check what it shows
 * and starts for one canned user-centre reply from TestServer. Every test first calls open, which
 * sets the login token, adds the fragment, waits until the account line reflects the reply and
 * then takes the fragment's data binding for direct view access. Clicks are checked through the
 * shadow activity's queue of started intents, which next reads one intent at a time, so each
 * assertion must follow exactly one click that starts something. UserSession and the server reply
 * are global state that init sets before any fragment exists.
 */
package com.tellerel.core.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gushenge.atools.utils.time.TimeUtils
import com.gushenge.core.common.IntentKeys
import com.gushenge.core.common.UserSession
import com.tellerel.core.R
import com.tellerel.core.TestServer
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.binding.FragMeBindingBase
import com.tellerel.core.idleUntil
import com.tellerel.core.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeNewYsFragmentTest {
    private val server = TestServer()
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private lateinit var binding: FragMeBindingBase

    init {
        // The uid is global session state; it reappears as uid=42 in the coin URL that the info4
        // cell opens.
        UserSession.uid = "42"
        // This is set before open adds the fragment, so the first load gets this body. The grid
        // keeps three of the seven nav entries, and only the first of the two game lists, the one
        // with a game, becomes a tab.
        server.replies["user_center"] = """{"data":{"user":{"user_name":"Neo","user_admin":"adm","phone":"138","idcard":"已认证",
            "coupon":"5","point":"7","coin":"9"},"config":{"huiyuan":"http://h/vip.png","huiyuan_url":"http://h/card"},
            "mygame":{"icon":"","lists":[{"name":"预约","list":[{"gid":"11","name":"G","biaoqian":["RPG"]}]},{"name":"在玩"}]},
            "nav":[{"name":"礼包","type":301},{"name":"申请返利","type":302},{"name":"充值中心","type":303},
            {"name":"联系客服","type":312},{"name":"小号交易","type":322},{"name":"排行","type":310,"url":"http://r/rank"},
            {"name":"签到","type":321,"login":1}]}}"""
    }

    @After
    fun tearDown() = server.shutdown()

    private fun open(token: String) {
        // The token is set before the fragment is added, so the fragment starts under that login
        // state; an empty token is the logged-out case.
        UserSession.setToken(token)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MeNewYsFragment()).commitNow()
        // The account line reads 账号：adm only after user_admin "adm" from the reply has been
        // applied, so waiting for it waits for the load.
        idleUntil { host.findViewById<TextView>(R.id.admin_name).text == "账号：adm" }
        // The content view's first child is the fragment's root; !! fails the test if no binding
        // is registered for it.
        binding = DataBindingUtil.getBinding(host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * Each call takes the oldest started intent off the queue, or gives null when none is left.
     */
    private fun next(): Intent = shadowOf(host).nextStartedActivity

    /**
     * Each info cell holds its label at child 0 and its value at child 1: item(R.id.info1, 1) is
     * "5", the coupon count.
     */
    private fun item(id: Int, line: Int) = (host.findViewById<ViewGroup>(id).getChildAt(line) as TextView).text.toString()

    @Test
    fun userCentreInfoItemsGridAndMyGames() {
        open("tk")
        assertEquals("手机：138", host.findViewById<TextView>(R.id.user_phone).text)
        assertEquals("实名认证：已认证", host.findViewById<TextView>(R.id.user_verify).text)
        assertEquals("5", AppSettings.userDjqNum)
        assertEquals(listOf("代金券", "5", "积分", "7", "平台币", "9"),
            listOf(item(R.id.info1, 0), item(R.id.info1, 1), item(R.id.info2, 0), item(R.id.info2, 1), item(R.id.info4, 0), item(R.id.info4, 1)))
        assertEquals(View.GONE, binding.info3.root.visibility)
        assertEquals(View.VISIBLE, binding.ivAd.visibility)
        // The exact names and the keywords (充值, 客服, 交易, 返利) leave three entries.
        assertEquals(listOf("礼包", "排行", "签到"), names(binding.rvMeFun))
        val tabs = host.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(1, tabs.tabCount)
        assertEquals("预约", tabs.getTabAt(0)!!.text)
        assertEquals(View.VISIBLE, binding.llMyGame.visibility)
        assertTrue(binding.notice.drawable != null && binding.settings.drawable != null)
        // The header scrolls away, so the my-games pager can take the whole screen.
        host.findViewById<AppBarLayout>(R.id.appbar).setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = Rect().also { host.findViewById<View>(R.id.viewPager).getGlobalVisibleRect(it) }
        assertEquals(host.findViewById<View>(android.R.id.content).height, pager.height())

        binding.info1.root.performClick()
        assertEquals(MyCouponActivity::class.java.name, next().component!!.className)
        // The t value in the coin URL must lie between the times read before the click and at the
        // assertion, and sign must be 32 lowercase hex characters.
        val before = TimeUtils.getTime()
        binding.info4.root.performClick()
        val url = next().getStringExtra(IntentKeys.url)!!
        val t = Regex("""/\?ct=coin&uid=42&t=(\d+)&sign=[0-9a-f]{32}$""").find(url)!!.groupValues[1].toLong()
        assertTrue(url.startsWith(AppSettings.BASEURL) && t in before..TimeUtils.getTime())
        binding.settings.performClick()
        assertEquals(SettingsV3Activity::class.java.name, next().component!!.className)
        binding.notice.performClick()
        assertEquals(NoticeActivity::class.java.name, next().component!!.className)
        binding.ivAd.performClick()
        // The banner opens the browser with the fixed title 福利月卡 and the config's huiyuan_url.
        next().let { assertEquals(listOf(BrowserActivity::class.java.name, "福利月卡", "http://h/card"),
            listOf(it.component!!.className, it.getStringExtra(IntentKeys.title), it.getStringExtra(IntentKeys.url))) }
        // url before type; otherwise the type's screen, behind login for login == 1.
        tap(binding.rvMeFun, 1)
        assertEquals("http://r/rank", next().getStringExtra(IntentKeys.url))
        // Position 0 is 礼包, which has no url, so type 301 picks GiftActivity; position 2, 签到, has
        // login 1 and the token is set, so SignActivity opens.
        tap(binding.rvMeFun, 0)
        assertEquals(GiftActivity::class.java.name, next().component!!.className)
        tap(binding.rvMeFun, 2)
        assertEquals(SignActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun loggedOutHidesMyGamesAndGatesEntries() {
        open("")
        assertEquals(View.GONE, binding.llMyGame.visibility)
        // With the token empty, 签到 at position 2 goes to LoginActivity because of its login flag.
        tap(binding.rvMeFun, 2)
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        binding.ivAd.performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
    }
}
