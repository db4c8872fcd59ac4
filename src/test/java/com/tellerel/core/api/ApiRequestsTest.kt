/*
 * Checks ApiRequests route by route: the path and query each call sends, how replies are unwrapped
 * for listeners, and the local checks that stop a call before any request. Each test queues its
 * replies, runs the call, waits for the listener with await or idleUntil, and reads the request
 * back in arrival order. setUp gives every request uid 42 and token tk. Signed routes are checked
 * by recomputing the MD5 of uid, t and the salt.
 */
package com.tellerel.core.api

import android.os.Looper
import com.gushenge.core.AppContext
import com.gushenge.core.data.UserSession
import com.gushenge.core.listeners.ResultCallback
import com.gushenge.core.notice.NoticeStatus
import com.tellerel.core.TestServer
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.kezi.ui.utils.SPUtil
import com.tellerel.core.http.bean.GoodNav
import com.tellerel.core.idleUntil
import com.tellerel.core.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ApiRequestsTest {
    private val server = TestServer()

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        UserSession.uid = "42"
        UserSession.setToken("tk")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun reply(json: String) = server.enqueue(json)

    private fun request() = server.takeRequest()

    /**
     * Hands call a collecting listener, pumps until one value arrives and returns the first; later
     * values are ignored.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val got = ArrayList<T>()
        call { got.add(it) }
        idleUntil { got.isNotEmpty() }
        return got[0]
    }

    /**
     * Zero-pads to 32 hex digits, because BigInteger drops leading zero bytes.
     */
    private fun md5(s: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    @Test
    fun contentListsAndDetails() {
        reply("""{"code":1,"message":"","data":[{"title":"今日","list":[{"id":"7","name":"Game A","shangjia":"10:00","biaoqian":["RPG"]}]}]}""")
        val today = await { l -> ApiRequests.getGameToday { l(this) } }
        // request() returns the request that the queued reply answered, so the path check matches
        // the call above.
        assertEquals("/?ct=app&ac=game_today", request().path)
        assertEquals("Game A", today.data[0].list[0].name)
        assertEquals(listOf("RPG"), today.data[0].list[0].biaoqian)

        reply("""{"result":{"data":{"type":1,"zan":3,"zan_status":1,"title":"T","num":2,"time":99,"content":"<p>x</p>"}}}""")
        val art = await { l -> ApiRequests.getArticle(5) { l(this) } }
        assertEquals("/?ct=app&ac=article_detail&uid=42&id=5", request().path)
        assertEquals(3, art.result.data.zan)
        assertEquals("T", art.result.data.title)
    }

    @Test
    fun userCenterAndNoticesReplyUnwrapped() {
        reply("""{"data":{"user":{"user_name":"ann","coupon":"3"},"config":{"huiyuan":"vip"},"mygame":{"icon":"i","lists":[{"name":"tab","list":[{"gid":"9"}]}]}}}""")
        // User center and notice replies reach the listener as the inner objects. The notice reply
        // also sets the shared NoticeStatus flag.
        val center = await { l -> ApiRequests.instance.getUserCenter { l(this) } }
        assertEquals("/?ct=app&ac=user_center&uid=42", request().path)
        assertEquals("ann", center.user.user_name)
        assertEquals("vip", center.config.huiyuan)
        assertEquals("9", center.mygame.lists[0].list[0].gid)

        reply("""{"reply":"2","num":3}""")
        val notices = await { l -> ApiRequests.instance.getNoticeList { l(this) } }
        assertEquals("/?ct=app&ac=notice_list&uid=42", request().path)
        assertEquals(3, notices.num)
        assertTrue(NoticeStatus.instance.hasNotice)
    }

    @Test
    fun listRepliesAreUnwrappedToTheirItems() {
        reply("""{"data":[{"game_id":3,"game_Name":"N","noData":"","gameicon":"g","bgcolor":0}]}""")
        // List routes hand the listener the array under data, not its wrapper.
        val navs: ArrayList<GoodNav> = await { l -> ApiRequests.getGoodsNav(5) { l(this) } }
        assertEquals("/admin/goods_new_nav?random=5", request().path)
        assertEquals("N", navs[0].game_Name)

        reply("""{"data":[{},{}]}""")
        val vouchers = await { l -> ApiRequests.getVouchers(Robolectric.buildActivity(VerifiedActivity::class.java).get(), l) }
        assertEquals("/?ct=app&ac=vouchers&token=42&id=tk&do=1&member_id=", request().path)
        // Two empty objects under data give a list of two.
        assertEquals(2, vouchers.size)
    }

    @Test
    fun actionsReachTheirListeners() {
        reply("""{"code":1}""")
        await { l -> ApiRequests.likeAppraise(7, l) }
        assertEquals("/?ct=app&ac=like_appraise&uid=42&id=7", request().path)

        reply("""{"code":1}""")
        var posted = false
        // The post sends its fields as query parameters on a POST request.
        ApiRequests.postArticle("body", "title", "1") { posted = true }
        idleUntil { posted }
        val post = request()
        assertEquals("POST", post.method)
        assertEquals("/?ct=app&ac=post_article&content=body&title=title&uid=42&status=1", post.path)
    }

    @Test
    fun phoneCodeAndPhoneLogin() {
        reply("""{"code":1}""")
        await { l -> ApiRequests.getPhoneCode("13800000000", l) }
        assertEquals("/?ct=app&ac=phone_code&phone=13800000000", request().path)

        reply("""{"data":{"uid":"77","token":"new"}}""")
        var done = false
        // A successful phone login stores the new uid and token in UserSession.
        ApiRequests.phoneLogin("13800000000", false, "", "sid", "1234", "") { done = true }
        idleUntil { done }
        assertEquals("/?ct=app&ac=phone_login&phone=13800000000&password=&sessionid=sid&code=1234&share=", request().path)
        assertEquals("77", UserSession.uid())
        assertEquals("new", UserSession.token())
    }

    @Test
    fun phoneLoginChecksItsInputsInOrder() {
        var called = false
        // Idles the looper so a toast posted by a check is visible, then returns the latest toast
        // text.
        fun login(phone: String, register: Boolean, pw: String, sid: String, code: String): String? {
            ApiRequests.phoneLogin(phone, register, pw, sid, code, "") { called = true }
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }
        // Each case passes every earlier check and fails one: a seven-digit phone, a
        // five-character password when registering, a blank session id when logging in by code,
        // and an empty code.
        assertEquals("请输入正确的手机号", login("1380000", true, "", "", ""))
        assertEquals("密码不能小于六位", login("13800000000", true, "12345", "", ""))
        assertEquals("请获取验证码", login("13800000000", false, "", " ", ""))
        assertEquals("请输入验证码", login("13800000000", true, "123456", "sid", ""))
        // No failed check may reach the listener or the server.
        assertTrue(!called && server.requestCount == 0)
    }

    @Test
    fun idCardAuthFromTheVerifiedScreenWaitsFiveSeconds() {
        val screen = Robolectric.buildActivity(VerifiedActivity::class.java).setup().get()
        val results = ArrayList<Any>()
        reply("""{"data":{}}""")
        // The signature is the MD5 of the uid, the t parameter and the salt, joined in that order.
        ApiRequests.idCardAuth(screen, "id-1") { results.add(it) }
        idleUntil { results.size == 1 }
        val first = request().requestUrl!!
        assertEquals("aWQtMQ==", first.queryParameter("value"))
        assertEquals(md5("42" + first.queryParameter("t") + "YOUR_SIGN_SALT"), first.queryParameter("sign"))

        // A second try within five seconds only shows a toast and sends nothing.
        ApiRequests.idCardAuth(screen, "id-1") { results.add(it) }
        assertEquals("请在5秒钟后重试", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.requestCount)

        // Backdating the stored time by 5000 ms lets the next request go out.
        SPUtil.put(screen, "idcardAuth", System.currentTimeMillis() - 5000)
        reply("""{"data":{}}""")
        ApiRequests.idCardAuth(screen, "id-2") { results.add(it) }
        idleUntil { results.size == 2 }
        assertEquals(2, server.requestCount)
    }

    @Test
    fun checkChannelStatusAnswersOneWithoutRequestOnceOpened() {
        // With the first-open flag set, the answer 1 comes back synchronously and no request is
        // made.
        AppSettings.firstCheckOpen = true
        var data: String? = null
        ApiRequests.checkChannelStatus("xiaomi") { data = it.result.data }
        assertEquals("1", data)
        assertEquals(0, server.requestCount)

        AppSettings.firstCheckOpen = false
        // Without that flag, the stored city and province go along with the channel.
        AppSettings.ipCity = "Hz"
        AppSettings.ipProv = "Zj"
        reply("""{"result":{"data":"0"}}""")
        val bean = await { l -> ApiRequests.checkChannelStatus("xiaomi", l) }
        assertEquals("0", bean.result.data)
        assertEquals("/?ct=app&ac=check_channel&city=Hz&prov=Zj&channel=xiaomi", request().path)
    }

    @Test
    fun getTypesByCategorySendsOneFlagByType() {
        // Type 1 adds is_retie, type 2 adds is_jinghua, and type 0 adds neither.
        for ((type, query) in listOf(1 to "&is_retie=1", 2 to "&is_jinghua=1", 0 to "")) {
            reply("{}")
            await { l -> ApiRequests.getTypesByCategory("b", "s", type, l) }
            assertEquals("/?ct=app&ac=types_by_category&big_type=b&small_type=s$query", request().path)
        }
    }

    @Test
    fun signedTradeCallsSendUidAndTimeSignedTogether() {
        reply("{}")
        // Trade calls go to their own paths with uid, t, the signature and a member_id.
        val got = await<Any> { l -> ApiRequests.getTradeList(1, 2, ResultCallback(l)) }
        val url = request().requestUrl!!
        assertEquals("/ydd_quanzi_trade_list", url.encodedPath())
        assertEquals("42", url.queryParameter("uid"))
        assertEquals(md5("42" + url.queryParameter("t") + "YOUR_SIGN_SALT"), url.queryParameter("sign"))
        assertEquals("xiaomi", url.queryParameter("member_id"))
        assertTrue(got is com.gushenge.core.beans.Codes<*>)

        reply("{}")
        await<Any> { l -> ApiRequests.deleteTrade("8", ResultCallback(l)) }
        val delete = request().requestUrl!!
        assertEquals(listOf("/ydd_quanzi_trade_delete", "8", "42"), listOf(delete.encodedPath(), delete.queryParameter("id"), delete.queryParameter("uid")))
        assertEquals(md5("42" + delete.queryParameter("t") + "YOUR_SIGN_SALT"), delete.queryParameter("sign"))
    }

    @Test
    fun preferencePropertyPersistsAcrossReads() {
        // Before any write the key is absent from the store, yet the property reads 0.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("USER_DJQ_NUM", null))
        assertEquals("0", AppSettings.userDjqNum)
        AppSettings.userDjqNum = "5"
        AppSettings.dingxiangNew = true
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
        assertEquals("5", prefs.getString("USER_DJQ_NUM", null))
        assertEquals("5", AppSettings.userDjqNum)
        assertTrue(AppSettings.dingxiangNew)
        // The two base addresses are kept apart.
        AppSettings.BASEURL = "http://a.test/"
        AppSettings.BASEURLV3 = "http://b.test/"
        assertEquals("http://a.test/", AppSettings.BASEURL)
    }
}
