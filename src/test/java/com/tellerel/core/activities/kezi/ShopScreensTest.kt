/*
 * Checks the shop screens: goods detail display, title trimming and price lines, collecting, the
 * buy flow and shop login. Replies are queued one per request, because these routes carry no ac
 * and the server has no fallback. takeRequest reads requests in arrival order, so tests skip
 * earlier ones to reach the request they check. Two separate stores decide the login gates:
 * UserSession.uid for buying and the users_info preferences for collecting.
 */
package com.tellerel.core.activities.kezi

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.beans.Deal
import com.gushenge.core.common.IntentKeys
import com.gushenge.core.common.UserSession
import com.sackcentury.shinebuttonlib.ShineButton
import com.tellerel.core.R
import com.tellerel.core.TestServer
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.kezi.ui.activity.GoodsContentActivity
import com.tellerel.core.activities.kezi.ui.activity.LoginTjhActivity
import com.tellerel.core.activities.kezi.ui.activity.PrivacyPolicyActivity
import com.tellerel.core.activities.kezi.ui.activity.TermsActivity
import com.tellerel.core.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopScreensTest {
    private val server = TestServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val shopUser get() = app.getSharedPreferences("users_info", Context.MODE_PRIVATE)

    /**
     * Starts with no app user, so buying first routes to login.
     */
    init {
        UserSession.uid = ""
    }

    @After
    fun tearDown() = server.shutdown()

    private fun reply(json: String) = server.enqueue(json)

    /**
     * collect 1 shows the goods as liked, and list_result holds the two pictures the gallery
     * shows.
     */
    private fun goods(name: String, price: String = "100", collect: String = "1") =
        """{"result":{"id":"9","game_Icon":"","game_Name":"$name","game_Introduct":"满级账号","game_Code":"QQ区",
           "game_Region":"安卓","new_Price":"$price","game_Msg":"不玩了","list_Title":"出售原因","list_Img":"a.png",
           "shelf_Time":"2026-12-01","collect":"$collect","list_result":{"data":[{"img":"1.png"},{"img":"2.png"}]}}}"""

    /**
     * The queued reply answers the detail request whatever its route. randomDate is the shelf date
     * the screen shows.
     */
    private fun openGoods(json: String, priceType: Int = 1): GoodsContentActivity {
        reply(json)
        val intent = Intent(app, GoodsContentActivity::class.java)
            .putExtra("content_id", "9").putExtra("gudingPriceType", priceType).putExtra("randomDate", "2026-12-16")
        val activity = Robolectric.buildActivity(GoodsContentActivity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.because_title).text.isNotEmpty() }
        return activity
    }

    private fun GoodsContentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun goodsDetailShowsTheGoods() {
        val activity = openGoods(goods("王者荣耀（安卓）"))
        assertEquals("/goods/content?content_id=9", server.takeRequest().path)
        // The title is cut before the full-width bracket and the shelf date comes from randomDate
        // rather than shelf_Time. Price 100 gives a total of 160 in the recharge line, 1.6 times
        // the price.
        assertEquals("王者荣耀", activity.text(R.id.title_top))
        assertEquals("满级账号", activity.text(R.id.content_top))
        assertEquals("QQ区", activity.text(R.id.game_name))
        assertEquals("安卓", activity.text(R.id.game_region))
        assertEquals("2026-12-16", activity.text(R.id.shelf_time))
        assertEquals("100", activity.text(R.id.new_price))
        assertEquals("累计充值160元", activity.text(R.id.create_days))
        assertEquals("不玩了", activity.text(R.id.because_content))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.img_recycler).adapter!!.itemCount)
        assertTrue(activity.findViewById<ShineButton>(R.id.bt_like).isChecked)
    }

    @Test
    fun titleIsCutAtTheBracketOrDashAndPriceFollowsItsType() {
        // A dash cuts the title too. With priceType 2 the price shows 1, and price 25 gives a
        // total of 40.
        assertEquals("和平精英", openGoods(goods("和平精英-官服", "25", "0")).text(R.id.title_top))
        val fixed = openGoods(goods("原神", "25", "0"), priceType = 2)
        assertEquals("原神", fixed.text(R.id.title_top))
        assertEquals("1", fixed.text(R.id.new_price))
        assertEquals("累计充值40元", fixed.text(R.id.create_days))
    }

    @Test
    fun collectNeedsAStoredShopUser() {
        val activity = openGoods(goods("原神"))
        // Consumes the detail request so that the next takeRequest returns the collect call.
        server.takeRequest()
        activity.findViewById<ShineButton>(R.id.bt_like).performClick()
        // Without a userId in users_info, the like opens the shop login.
        assertEquals(LoginTjhActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        shopUser.edit().putString("userId", "5").commit()
        reply("""{"result":{"message":"收藏成功"}}""")
        activity.findViewById<ShineButton>(R.id.bt_like).performClick()
        assertEquals("/goods/collect?content_id=9&user_id=5", server.takeRequest().path)
        idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
    }

    @Test
    fun buyingNeedsLoginThenRealName() {
        val activity = openGoods(goods("原神"))
        activity.findViewById<Button>(R.id.go_bye).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        UserSession.uid = "42"
        // The type 0 entry holds the real-name status. Unverified opens VerifiedActivity, and
        // verified opens the deal form as type 8 with the goods as a Deal.
        reply("""{"data":{"nav":[{"type":1,"status":"已绑定"},{"type":0,"status":"未认证"}]}}""")
        activity.findViewById<Button>(R.id.go_bye).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(VerifiedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        reply("""{"data":{"nav":[{"type":0,"status":"已认证"}]}}""")
        activity.findViewById<Button>(R.id.go_bye).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val deal = shadowOf(activity).nextStartedActivity
        assertEquals(BaseFragmentActivity::class.java.name, deal.component!!.className)
        assertEquals(8, deal.getIntExtra(IntentKeys.typeKey, 0))
        val sent = deal.getSerializableExtra(IntentKeys.dataKey) as Deal
        assertEquals(listOf("9", "原神", "100", "a.png"), listOf(sent.id, sent.name, sent.money, sent.image))
    }

    @Test
    fun shopLoginChecksItsFieldsThenStoresTheUser() {
        val activity = Robolectric.buildActivity(LoginTjhActivity::class.java).setup().get()
        val login = activity.findViewById<Button>(R.id.login)
        // An empty field or an unticked agreement stops the login with a toast before any request.
        login.performClick()
        assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.w_phone).setText("player")
        login.performClick()
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.w_pwd).setText("secret")
        login.performClick()
        assertEquals("请同意用户协议和隐私政策!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.requestCount)

        activity.findViewById<CheckBox>(R.id.ischeckbox).isChecked = true
        login.performClick()
        // Nothing is queued and no map entry matches, so the server answers 404 and the screen
        // shows its login-failed toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "登录失败!" }
        // Code 2 shows the server's message and stores nothing.
        reply("""{"code":"2","message":"密码错误"}""")
        login.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertNull(shopUser.getString("userId", null))

        // Code 1 stores the id, name, nickname and icon and finishes the screen; the password is
        // never stored.
        reply("""{"code":"1","id":"77","user_Icon":"i.png","uname":"玩家"}""")
        login.performClick()
        idleUntil { activity.isFinishing }
        // The first two takes skip the failed logins, so the third request's path is checked.
        assertEquals("/user/login?name=player&pwd=secret", server.let { it.takeRequest(); it.takeRequest(); it.takeRequest() }.path)
        assertEquals(listOf("77", "player", "玩家", "i.png"),
            listOf("userId", "uname", "nickName", "userIcon").map { shopUser.getString(it, null) })
        assertNull(shopUser.getString("pwd", null))

        activity.findViewById<TextView>(R.id.xieyi).performClick()
        assertEquals(TermsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        activity.findViewById<TextView>(R.id.yinsi).performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
