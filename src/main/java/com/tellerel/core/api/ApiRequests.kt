/*
 * Wraps the app's HTTP endpoints in one singleton, with one method per request. Each method picks
 * one of the service clients (apiService, apiServiceB or apiServiceC) and takes its route from
 * ApiPaths.routes or from a literal. It reads uid, token or channel from UserSession at call time
 * and enqueues the call with a callback object built around the caller's listener, so results
 * arrive later and nothing is returned. A few methods do local work before any request: input
 * checks with toasts, a short-circuit from AppSettings, a five-second limit stored in shared
 * preferences, signing with uid plus time, or showing a progress dialog. The object keeps no state
 * of its own; shared state lives in UserSession, AppSettings and the "idcardAuth" preference.
 */
package com.tellerel.core.api

import android.app.Activity

import com.gushenge.atools.utils.time.TimeUtils
import com.gushenge.core.SignUtils
import com.gushenge.core.beans.SmsResult
import com.gushenge.core.data.UserSession
import com.gushenge.core.listeners.ResultCallback
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.kezi.DataBean.TestBean
import com.tellerel.core.activities.kezi.ui.utils.SPUtil
import com.tellerel.core.dialog.show
import com.tellerel.core.http.bean.AccountListBean
import com.tellerel.core.http.bean.AppraiseAllBean
import com.tellerel.core.http.bean.AppraiseBean
import com.tellerel.core.http.bean.ArtCollectList
import com.tellerel.core.http.bean.ArtResultData
import com.tellerel.core.http.bean.ArtsListResultData
import com.tellerel.core.http.bean.BtGameBean
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.Code6
import com.tellerel.core.http.bean.Code7
import com.tellerel.core.http.bean.Code8
import com.tellerel.core.http.bean.Codes
import com.tellerel.core.http.bean.Codes3
import com.tellerel.core.http.bean.Codes3Data
import com.tellerel.core.http.bean.Codes4
import com.tellerel.core.http.bean.ComCommentBean
import com.tellerel.core.http.bean.ComHttpResult
import com.tellerel.core.http.bean.CommentBeanItem
import com.tellerel.core.http.bean.ExerciseBean
import com.tellerel.core.http.bean.ExerciseNewBean
import com.tellerel.core.http.bean.GameAccountBean
import com.tellerel.core.http.bean.GameDetail
import com.tellerel.core.http.bean.GameDetailMiddle
import com.tellerel.core.http.bean.GameDetailUid
import com.tellerel.core.http.bean.GameGiftData
import com.tellerel.core.http.bean.GameLeftBean
import com.tellerel.core.http.bean.GameRightBean
import com.tellerel.core.http.bean.GameTodayBean
import com.tellerel.core.http.bean.GameWallPaper
import com.tellerel.core.http.bean.GoodAccount
import com.tellerel.core.http.bean.GoodItem
import com.tellerel.core.http.bean.GoodNav
import com.tellerel.core.http.bean.HomeBannerBean
import com.tellerel.core.http.bean.HomeBeans
import com.tellerel.core.http.bean.HomeContentBean
import com.tellerel.core.http.bean.HomeContentTwoBean
import com.tellerel.core.http.bean.HomeOthersNewBean
import com.tellerel.core.http.bean.HuoDongBean
import com.tellerel.core.http.bean.HwGameContentBean
import com.tellerel.core.http.bean.JiFenBean
import com.tellerel.core.http.bean.KaPaiBean
import com.tellerel.core.http.bean.LbBean
import com.tellerel.core.http.bean.NewsTaskBean
import com.tellerel.core.http.bean.NoticerList
import com.tellerel.core.http.bean.ProvCityBean
import com.tellerel.core.http.bean.RebateBeanItem
import com.tellerel.core.http.bean.RebateContentBeanItem
import com.tellerel.core.http.bean.RecoverRedeem
import com.tellerel.core.http.bean.RecoverRuleBean
import com.tellerel.core.http.bean.RecoverSmallList
import com.tellerel.core.http.bean.SaveMoneyBean
import com.tellerel.core.http.bean.ServiceBean
import com.tellerel.core.http.bean.ServiceBeanTwo
import com.tellerel.core.http.bean.ServiceTimeBean
import com.tellerel.core.http.bean.ShareBean
import com.tellerel.core.http.bean.ShareData
import com.tellerel.core.http.bean.ShouChongData
import com.tellerel.core.http.bean.SmallTradeBean
import com.tellerel.core.http.bean.SmallTradeGoodsBean
import com.tellerel.core.http.bean.StrategyBean
import com.tellerel.core.http.bean.SubscribeGameBean
import com.tellerel.core.http.bean.TeQuanBean
import com.tellerel.core.http.bean.TopGameBean
import com.tellerel.core.http.bean.TryGameBean
import com.tellerel.core.http.bean.TypesBigBean
import com.tellerel.core.http.bean.TypesListBean
import com.tellerel.core.http.bean.TypesSmBean
import com.tellerel.core.http.bean.UpdateBean
import com.tellerel.core.http.bean.UserCardBean
import com.tellerel.core.http.bean.UserCenterBean
import com.tellerel.core.http.bean.VipPriceBeanItem
import com.tellerel.core.http.bean.VoucherBeanItem
import com.tellerel.core.http.bean.ZhuanYouBean
import com.tellerel.core.http.bean.ZixunBean
import com.tellerel.core.net.ApiPaths
import com.tellerel.core.net.RetrofitClient
import com.tellerel.core.settings.AppSettings
import com.tellerel.core.utils.toast
import com.rxlife.coroutine.RxLifeScope

import java.util.ArrayList

/**
 * Stateless holder of request methods. Every method reads session values when it is called, so a
 * call made before or after a login change sends whichever uid or token UserSession holds at that
 * moment.
 */
object ApiRequests {
    /**
     * Returns the object itself, so ApiRequests.instance.getZhuanYou {} and
     * ApiRequests.getZhuanYou {} are the same call.
     */
    val instance get() = this


    /**
     * Takes no session values. The token string reaches the listener only through
     * GetTokenValueCallback, after the request completes.
     */
    fun getTokenValue(listener: (token: String) -> Unit) {
        // The reply is a Code envelope whose data is a String.
        RetrofitClient.apiService().getPlainText(ApiPaths.routes.tokenValue())
            .enqueue(GetTokenValueCallback(listener))
    }

    /**
     * Pages through the same getSmallTradeGoods service method that the three methods below reuse
     * with literal routes; only this one takes both its route and its page from the caller.
     */
    fun getSmallTradeGoods(page: Int, listener: (SmallTradeGoodsBean) -> Unit) {
        RetrofitClient.apiServiceB().getSmallTradeGoods(ApiPaths.routes.smallTradeGoods(), page)
            .enqueue(GetSmallTradeGoodsCallback(listener))
    }

    /**
     * Always asks for page 1, so callers cannot page this list.
     */
    fun getGoodsOnSale(listener: (SmallTradeGoodsBean) -> Unit) {
        RetrofitClient.apiServiceB().getSmallTradeGoods("/app/goods_sj", 1)
            .enqueue(GetGoodsOnSaleCallback(listener))
    }

    /**
     * Also fixed to page 1. It differs from getGoodsOnSale only in route and callback class.
     */
    fun getGoodsDesc20(listener: (SmallTradeGoodsBean) -> Unit) {
        RetrofitClient.apiServiceB().getSmallTradeGoods("/app/goods_desc20", 1)
            .enqueue(GetGoodsDesc20Callback(listener))
    }

    /**
     * Same route as getGoodsDesc20 without the "20" suffix, but with a caller-chosen page.
     */
    fun getGoodsDesc(page: Int, listener: (SmallTradeGoodsBean) -> Unit) {
        RetrofitClient.apiServiceB().getSmallTradeGoods("/app/goods_desc", page)
            .enqueue(GetGoodsDescCallback(listener))
    }

    /**
     * All four identifying values come from the caller, not from UserSession, so this can run
     * before any login.
     */
    fun reportInstall(
        channer: String,
        appname: String,
        uid: String,
        androidid: String,
        listener: (bean: Codes3) -> Unit
    ) {
        RetrofitClient.apiService()
            .getChannelResult(ApiPaths.routes.reportInstall(), channer, appname, uid, androidid)
            .enqueue(ReportInstallCallback(listener))
    }

    /**
     * Device identifiers are passed through as given. An empty imei or oaid is sent as it is.
     */
    fun reportAdDevice(
        ip: String,
        imei: String,
        oaid: String,
        androidid: String,
        listener: (res: Codes3) -> Unit
    ) {
        RetrofitClient.apiService()
            .reportDeviceInfo(ApiPaths.routes.reportAdDevice(), ip, imei, oaid, androidid)
            .enqueue(ReportAdDeviceCallback(listener))
    }

    /**
     * Pairs the given aid with the current session uid through apiServiceB. The reply type matches
     * submitAid, but the service method differs.
     */
    fun checkAid(aid: Int, listener: (res: Codes3) -> Unit) {
        RetrofitClient.apiServiceB().getIdActionResult(ApiPaths.routes.checkAid(), aid, UserSession.uid())
            .enqueue(CheckAidCallback(listener))
    }

    /**
     * Same route family and arguments as checkAid, sent through getIdUidResult.
     */
    fun submitAid(aid: Int, listener: (res: Codes3) -> Unit) {
        RetrofitClient.apiServiceB().getIdUidResult(ApiPaths.routes.submitAid(), aid, UserSession.uid())
            .enqueue(SubmitAidCallback(listener))
    }

    /**
     * The listener has GameTodayBean as its receiver, so the caller's block reads the bean's
     * fields through this.
     */
    fun getGameToday(listener: GameTodayBean.() -> Unit) {
        RetrofitClient.apiService().getTodayGames(ApiPaths.routes.gameToday())
            .enqueue(GetGameTodayCallback(listener))
    }

    /**
     * Passes the whole Code envelope, which may be null, to the listener rather than unwrapping
     * it.
     */
    fun getRecoverSmallList(listener: (Code<RecoverSmallList>?) -> Unit) {
        RetrofitClient.apiService()
            .getRecoverSmallList(ApiPaths.routes.recoverSmallList(), UserSession.uid())
            .enqueue(GetRecoverSmallListCallback(listener))
    }

    /**
     * getRecoverRedeemAlt, getRecoverRedeemCode and getRecoverRedeem share the getRecoverRedeem
     * service method and differ only in route and callback. This one and getRecoverRedeem hand
     * over a bare RecoverRedeem?, while the Code variant hands over the envelope.
     */
    fun getRecoverRedeemAlt(listener: (RecoverRedeem?) -> Unit) {
        RetrofitClient.apiService()
            .getRecoverRedeem(ApiPaths.routes.recoverRedeemAlt(), UserSession.uid())
            .enqueue(GetRecoverRedeemAltCallback(listener))
    }

    /**
     * Listener receives Code<RecoverRedeem>?, so a caller can read fields of the envelope that the
     * other two variants do not expose.
     */
    fun getRecoverRedeemCode(listener: (Code<RecoverRedeem>?) -> Unit) {
        RetrofitClient.apiService()
            .getRecoverRedeem(ApiPaths.routes.recoverRedeemCode(), UserSession.uid())
            .enqueue(GetRecoverRedeemCodeCallback(listener))
    }

    fun getRecoverRedeem(listener: (RecoverRedeem?) -> Unit) {
        RetrofitClient.apiService()
            .getRecoverRedeem(ApiPaths.routes.recoverRedeem(), UserSession.uid())
            .enqueue(GetRecoverRedeemCallback(listener))
    }

    /**
     * Sends no user values; the rules are the same for every session.
     */
    fun getRecoverRule(listener: (RecoverRuleBean?) -> Unit) {
        RetrofitClient.apiService().getRecoverRules(ApiPaths.routes.recoverRule())
            .enqueue(GetRecoverRuleCallback(listener))
    }

    /**
     * The listener may receive null, so callers must handle a missing envelope.
     */
    fun getUserCard(listener: (bean: Code<UserCardBean>?) -> Unit) {
        RetrofitClient.apiService().getUserCardInfo(ApiPaths.routes.userCard(), UserSession.uid())
            .enqueue(GetUserCardCallback(listener))
    }

    /**
     * Receiver-style listener; the caller's block runs with the NoticerList as this.
     */
    fun getNoticeList(listener: NoticerList.() -> Unit) {
        RetrofitClient.apiServiceB().getNotices(ApiPaths.routes.noticeList(), UserSession.uid())
            .enqueue(GetNoticeListCallback(listener))
    }

    /**
     * The route is a literal admin path on apiServiceB, and gameId is the only query value, so no
     * session data is sent.
     */
    fun getGoodsList(gameId: Int, listener: (goodList: ArrayList<GoodItem>) -> Unit) {
        RetrofitClient.apiServiceB().getGameGoods("/admin/goods_new_list", gameId)
            .enqueue(GetGoodsListCallback(listener))
    }

    /**
     * The random value is sent as given. Calls with the same value send the same request.
     */
    fun getGoodsNav(random: Int, listener: ArrayList<GoodNav>.() -> Unit) {
        RetrofitClient.apiServiceB().getRandomNavs("/admin/goods_new_nav", random)
            .enqueue(GetGoodsNavCallback(listener))
    }

    /**
     * Same pattern as getGoodsNav, on a different literal route that returns goods items.
     */
    fun getGoodsItems(random: Int, listener: ArrayList<GoodItem>.() -> Unit) {
        RetrofitClient.apiServiceB().getRandomGoods("/admin/goods_new_sj10", random)
            .enqueue(GetGoodsItemsCallback(listener))
    }

    /**
     * Looks up accounts for one aid without any session values.
     */
    fun getGoodsAccounts(aid: Int, listener: (bean: ArrayList<GoodAccount>) -> Unit) {
        RetrofitClient.apiServiceB().getGoodAccounts("/admin/goods_new_data", aid)
            .enqueue(GetGoodsAccountsCallback(listener))
    }

    /**
     * Receiver-style listener over ZhuanYouBean, with no arguments sent.
     */
    fun getZhuanYou(listener: ZhuanYouBean.() -> Unit) {
        RetrofitClient.apiService().getZhuanYou(ApiPaths.routes.zhuanYou())
            .enqueue(GetZhuanYouCallback(listener))
    }

    /**
     * Uses a literal path instead of an ApiPaths route.
     */
    fun getWallpapers(listener: (wallPapers: ArrayList<GameWallPaper>) -> Unit) {
        RetrofitClient.apiServiceB().getWallpapers("/kuaiwantype/icon_new")
            .enqueue(GetWallpapersCallback(listener))
    }

    /**
     * Identified by uid, while getStrategy below uses the token.
     */
    fun getExercise(listener: (ExerciseBean) -> Unit) {
        RetrofitClient.apiService().getExercise(ApiPaths.routes.exercise(), UserSession.uid())
            .enqueue(GetExerciseCallback(listener))
    }

    /**
     * Sends UserSession.token(), not uid, so its result depends on the token being valid.
     */
    fun getStrategy(listener: (strategyBean: StrategyBean) -> Unit) {
        RetrofitClient.apiService().getStrategy(ApiPaths.routes.strategy(), UserSession.token())
            .enqueue(GetStrategyCallback(listener))
    }

    /**
     * The callback passes a non-null ServiceBean, unlike the many nullable listeners in this
     * object.
     */
    fun getService(page: Int, listener: (bean: ServiceBean) -> Unit) {
        // page is sent as "p", with the session token.
        RetrofitClient.apiService()
            .getServiceList(ApiPaths.routes.service(), UserSession.token(), page)
            .enqueue(GetServiceCallback(listener))
    }

    /**
     * The route is a query string rather than a path. Each route is passed to the service method
     * as written, so its form (leading slash, bare name or query string) has to suit the client it
     * is sent through.
     */
    fun getCityList(listener: (bean: ProvCityBean) -> Unit) {
        RetrofitClient.apiService()
            .getProvinceCity("?ct=changer&ac=city_name_new")
            .enqueue(GetCityListCallback(listener))
    }

    /**
     * Token-only request; no uid is sent.
     */
    fun getServiceTwo(listener: (bean: ServiceBeanTwo) -> Unit) {
        RetrofitClient.apiService()
            .getServiceDetail(ApiPaths.routes.serviceTwo(), UserSession.token())
            .enqueue(GetServiceTwoCallback(listener))
    }

    /**
     * createTime is forwarded unchanged, placed before the token.
     */
    fun getServiceTime(createTime: String, listener: (bean: ServiceTimeBean) -> Unit) {
        RetrofitClient.apiService().getServiceTime(ApiPaths.routes.serviceTime(), createTime, UserSession.token())
            .enqueue(GetServiceTimeCallback(listener))
    }

    /**
     * Literal route on apiServiceB; the listener receives a plain list.
     */
    fun getZixunList(listener: (zixunList: ArrayList<ZixunBean>) -> Unit) {
        RetrofitClient.apiServiceB().getZixunList("/ydd_news")
            .enqueue(GetZixunListCallback(listener))
    }

    /**
     * The listener receives the full ComHttpResult wrapper around Code6, so status fields are left
     * for the caller to read.
     */
    fun getHomeBanners(listener: (res: ComHttpResult<Code6<HomeBannerBean>>) -> Unit) {
        RetrofitClient.apiServiceB().getHomeBanners(ApiPaths.routes.homeBanners())
            .enqueue(GetHomeBannersCallback(listener))
    }

    /**
     * type is a string here, while getHomeOthersNew and getHomeBeans take Int types.
     */
    fun getHomeContent(type: String, listener: (bean: HomeContentBean?) -> Unit) {
        RetrofitClient.apiService().getHomeContent(ApiPaths.routes.homeContent(), type)
            .enqueue(GetHomeContentCallback(listener))
    }

    /**
     * Reports through the ResultCallback interface instead of a lambda. The channel from
     * UserSession goes last, after type and system.
     */
    fun getTradeList(type: Int, system: Int, listener: ResultCallback) {
        val time = TimeUtils.getTime()
        // request signature: uid + timestamp + salt
        val sign = SignUtils.sign(UserSession.uid() + time + "YOUR_SIGN_SALT")
        // sign is sent together with the same uid and time it was built from. Changing any
        // of them without re-signing breaks the pairing.
        RetrofitClient.apiServiceB()
            .getDeals(
                "ydd_quanzi_trade_list",
                UserSession.uid(),
                time,
                sign,
                type,
                system,
                UserSession.channel()
            )
            .enqueue(GetTradeListCallback(listener))
    }

    /**
     * Result comes either from a local stub or from the server, depending on
     * AppSettings.firstCheckOpen.
     */
    fun checkChannelStatus(channel: String, listener: (bean: TestBean) -> Unit) {
        // When the flag is set, no request is made: a TestBean with result.data "1" is built and
        // the listener runs at once on the calling thread. Callers therefore see data "1" without
        // any network round trip.
        if (AppSettings.firstCheckOpen) {
            val t = TestBean()
            t.result = TestBean.ResultBean()
            t.result.data = "1"
            listener(t)
            return
        }
        // Sends the city and province already stored in AppSettings. If they were never filled in,
        // whatever AppSettings holds is sent.
        RetrofitClient.apiServiceB()
            .getTestByCity(ApiPaths.routes.checkChannel(), AppSettings.ipCity, AppSettings.ipProv, channel)
            .enqueue(CheckChannelStatusCallback(listener))
    }

    /**
     * Same shape as getHomeContent with its own route and bean type.
     */
    fun getHomeContentTwo(
        type: String,
        listener: (bean: HomeContentTwoBean?) -> Unit
    ) {
        RetrofitClient.apiService()
            .getHomeContentTwo(ApiPaths.routes.homeContentTwo(), type)
            .enqueue(GetHomeContentTwoCallback(listener))
    }

    /**
     * Checks the inputs locally in a fixed order and stops at the first failure, showing a toast
     * and never calling the listener.
     */
    fun phoneLogin(
        phone: String,
        isRegister: Boolean,
        password: String,
        sessionid: String,
        code: String,
        share: String,
        listener: () -> Unit
    ) {
        // Only a minimum length is checked. For example, a 10-character phone toasts here even if
        // the code is also blank, while a 12-character one passes on.
        if (phone.length < 11) {
            toast("请输入正确的手机号")
        } else if (isRegister && password.length < 6) {
            toast("密码不能小于六位")
        } else if (sessionid.isBlank()) {
            toast("请获取验证码")
        } else if (code.isBlank()) {
            toast("请输入验证码")
        } else {
            // Runs in a fresh RxLifeScope. The listener is called only after
            // LoginRequests.phoneLogin returns normally; if it throws, the listener is skipped.
            RxLifeScope().launch {
                LoginRequests.phoneLogin(phone, password, sessionid, code, share)
                listener()
            }
        }
    }

    /**
     * page and type go straight to the service with no session values.
     */
    fun getKaPai(page: Int, type: Int, listener: (bean: KaPaiBean?) -> Unit) {
        RetrofitClient.apiService()
            .getKaPaiList(ApiPaths.routes.kaPai(), page, type)
            .enqueue(GetKaPaiCallback(listener))
    }

    /**
     * Sends the session uid with the gift id, so the reply can depend on the user.
     */
    fun getGameGift(id: String, listener: (bean: GameGiftData?) -> Unit) {
        RetrofitClient.apiService().getGameGifts(ApiPaths.routes.gameGift(), UserSession.uid(), id)
            .enqueue(GetGameGiftCallback(listener))
    }

    /**
     * No parameters; the result has the same HomeBeans type as the paged getHomeBeans.
     */
    fun getHomeBeansNew(listener: (bean: HomeBeans?) -> Unit) {
        RetrofitClient.apiService().getHomeData(ApiPaths.routes.homeBeansNew())
            .enqueue(GetHomeBeansNewCallback(listener))
    }

    /**
     * type selects the section and is sent as an Int.
     */
    fun getHomeOthersNew(type: Int, listener: (bean: HomeOthersNewBean?) -> Unit) {
        RetrofitClient.apiService().getHomeOthers(ApiPaths.routes.homeOthersNew(), type)
            .enqueue(GetHomeOthersNewCallback(listener))
    }

    /**
     * Paged variant returning HomeBeans, on a different route from getHomeBeansNew.
     */
    fun getHomeBeans(page: Int, type: Int, listener: (bean: HomeBeans?) -> Unit) {
        RetrofitClient.apiService().getHomeList(ApiPaths.routes.homeBeans(), page, type)
            .enqueue(GetHomeBeansCallback(listener))
    }

    /**
     * The listener receives the whole ComHttpResult wrapper, which may be null.
     */
    fun getArtsAll(listener: (res: ComHttpResult<ArtsListResultData>?) -> Unit) {
        RetrofitClient.apiServiceB().getArtsList(ApiPaths.routes.arts())
            .enqueue(GetArtsAllCallback(listener))
    }

    /**
     * Receiver-style listener over the non-null ComHttpResult, with uid and aid sent together.
     */
    fun getArticle(aid: Int, listener: ComHttpResult<ArtResultData>.() -> Unit) {
        RetrofitClient.apiServiceB().getArtDetail(ApiPaths.routes.articleDetail(), UserSession.uid(), aid)
            .enqueue(GetArticleCallback(listener))
    }

    /**
     * Filters articles by type and returns the same ArtsListResultData shape as getArtsAll.
     */
    fun getArticleList(type: Int, listener: (res: ComHttpResult<ArtsListResultData>) -> Unit) {
        RetrofitClient.apiServiceB().getArtsListByType(ApiPaths.routes.articleList(), type)
            .enqueue(GetArticleListCallback(listener))
    }

    /**
     * Lists the current user's collected articles by uid.
     */
    fun getArticleCollect(listener: (res: ArtCollectList?) -> Unit) {
        RetrofitClient.apiServiceB()
            .getArtCollections(ApiPaths.routes.articleCollect(), UserSession.uid())
            .enqueue(GetArticleCollectCallback(listener))
    }

    /**
     * User-specific request keyed on uid.
     */
    fun getShouChong(listener: (bean: ShouChongData?) -> Unit) {
        RetrofitClient.apiService()
            .getFirstRechargeData(ApiPaths.routes.shouChong(), UserSession.uid())
            .enqueue(GetShouChongCallback(listener))
    }

    /**
     * type comes before uid in the call; the reply is nullable.
     */
    fun getJiFen(type: Int, listener: (bean: JiFenBean?) -> Unit) {
        RetrofitClient.apiService()
            .getPointsRecord(ApiPaths.routes.jiFen(), type, UserSession.uid())
            .enqueue(GetJiFenCallback(listener))
    }

    fun getShare(
        t: String,
        listener: (bean: ShareBean?) -> Unit
    ) {
        // One of the few calls sent through apiServiceC.
        RetrofitClient.apiServiceC()
            .getShareInfo(ApiPaths.routes.share(), UserSession.uid(), t)
            .enqueue(GetShareCallback(listener))
    }

    /**
     * Shares the appraise route with submitAppraise but goes through getVResult with only uid and
     * id, while submitAppraise also sends a dos value.
     */
    fun removeAppraise(appraise_id: String, listener: (bean: Codes3?) -> Unit) {
        RetrofitClient.apiServiceB()
            .getVResult(ApiPaths.routes.appraise(), UserSession.uid(), appraise_id)
            .enqueue(RemoveAppraiseCallback(listener))
    }

    /**
     * Literal query-string route; the listener gets a plain list of strings.
     */
    fun getIps(listener: (ips: ArrayList<String>) -> Unit) {
        RetrofitClient.apiService().getStringList("?ct=changer&ac=ips")
            .enqueue(GetIpsCallback(listener))
    }

    /**
     * time is whatever Long the caller passes; it is not read from a clock here.
     */
    fun getShareData(time: Long, listener: (res: ShareData?) -> Unit) {
        RetrofitClient.apiService().getShareData(ApiPaths.routes.shareData(), UserSession.uid(), time)
            .enqueue(GetShareDataCallback(listener))
    }

    /**
     * The listener takes no arguments, so the caller learns only that the callback fired, not what
     * the server said.
     */
    fun postArticle(content: String, title: String, status: String, listener: () -> Unit) {
        RetrofitClient.apiServiceB()
            .submitFeedback(ApiPaths.routes.postArticle(), content, title, UserSession.uid(), status)
            .enqueue(PostArticleCallback(listener))
    }

    /**
     * Sends only the id, with no uid or token.
     */
    fun deleteById(id: String, listener: () -> Unit) {
        RetrofitClient.apiServiceB()
            .postIdResult(ApiPaths.routes.deleteById(), id)
            .enqueue(DeleteByIdCallback(listener))
    }

    /**
     * status is sent after uid, and the listener receives a Code6 list envelope.
     */
    fun getTypesList(status: String, listener: (res: Code6<TypesListBean>) -> Unit) {
        RetrofitClient.apiServiceB()
            .getTypeListByStatus(ApiPaths.routes.typesList(), UserSession.uid(), status)
            .enqueue(GetTypesListCallback(listener))
    }

    /**
     * The dos string is forwarded unchanged on the same route removeAppraise uses.
     */
    fun submitAppraise(appraise_id: String, dos: String, listener: (bean: Codes3?) -> Unit) {
        RetrofitClient.apiServiceB()
            .doUserAction(ApiPaths.routes.appraise(), UserSession.uid(), appraise_id, dos)
            .enqueue(SubmitAppraiseCallback(listener))
    }

    /**
     * Receiver-style listener. uid, aid and page are all sent, so paging is driven by the caller.
     */
    fun getCommentList(aid: Int, page: Int, listener: Code6<ComCommentBean>.() -> Unit) {
        RetrofitClient.apiServiceB().getCommentPage(ApiPaths.routes.commentList(), UserSession.uid(), aid, page)
            .enqueue(GetCommentListCallback(listener))
    }

    /**
     * Sends both uid and token, then content, zid and huifu_id as given.
     */
    fun replyComment(
        content: String,
        zid: String,
        huifu_id: String,
        listener: (res: Codes3?) -> Unit
    ) {
        RetrofitClient.apiServiceB()
            .replyComment(
                ApiPaths.routes.replyComment(),
                UserSession.uid(),
                UserSession.token(),
                content,
                zid,
                huifu_id
            )
            .enqueue(ReplyCommentCallback(listener))
    }

    /**
     * Fetches small types for one parent tid.
     */
    fun getTypesSmall(tid: String, listener: (res: Codes<TypesSmBean>) -> Unit) {
        RetrofitClient.apiServiceB()
            .getIdTypes(ApiPaths.routes.typesSmall(), tid)
            .enqueue(GetTypesSmallCallback(listener))
    }

    /**
     * No arguments; returns the top-level types.
     */
    fun getTypesBig(listener: (res: Codes<TypesBigBean>) -> Unit) {
        RetrofitClient.apiServiceB().getBigTypes(ApiPaths.routes.typesBig())
            .enqueue(GetTypesBigCallback(listener))
    }

    /**
     * Building the call into a local before enqueueing behaves the same as the chained form used
     * elsewhere.
     */
    fun getTypesSmallByType(type: String, listener: (res: Codes<TypesSmBean>) -> Unit) {
        val call = RetrofitClient.apiServiceB()
            .getSmallTypes(ApiPaths.routes.typesSmallByType(), type)
        call.enqueue(GetTypesSmallByTypeCallback(listener))
    }

    /**
     * Uses postUserResult with only the uid.
     */
    fun getCodesList(listener: (bean: Codes3?) -> Unit) {
        RetrofitClient.apiService()
            .postUserResult(ApiPaths.routes.codesList(), UserSession.uid())
            .enqueue(GetCodesListCallback(listener))
    }

    fun getAppraiseAll(
        id: String,
        page: Int,
        listener: AppraiseAllBean.() -> Unit
    ) {
        // This sends an empty gid (no game filter) through apiServiceB().
        // getUserAppraiseAll sends the session token as gid and uses apiService().
        RetrofitClient.apiServiceB()
            .getAppraiseAll(ApiPaths.routes.appraiseAll(), id, page, "", UserSession.uid())
            .enqueue(GetAppraiseAllCallback(listener))
    }

    /**
     * Unlike getAppraiseAll, this listener may receive null, and the bean is passed as an argument
     * rather than as a receiver.
     */
    fun getUserAppraiseAll(
        id: String,
        page: Int,
        listener: (bean: AppraiseAllBean?) -> Unit
    ) {
        RetrofitClient.apiService()
            .getAppraiseAll(ApiPaths.routes.userAppraiseAll(), id, page, UserSession.token(), UserSession.uid())
            .enqueue(GetUserAppraiseAllCallback(listener))
    }

    /**
     * The token goes first, then page and sort, then uid.
     */
    fun getAppraiseList(page: Int, sort: Int, listener: (bean: AppraiseBean?) -> Unit) {
        RetrofitClient.apiService()
            .getAppraiseList(ApiPaths.routes.appraiseList(), UserSession.token(), page, sort, UserSession.uid())
            .enqueue(GetAppraiseListCallback(listener))
    }

    /**
     * The appraisal id is an Int here, while removeAppraise and submitAppraise take it as a
     * String.
     */
    fun likeAppraise(appraise_id: Int, listener: (bean: Codes3?) -> Unit) {
        RetrofitClient.apiServiceB()
            .getUidIdResult(ApiPaths.routes.likeAppraise(), UserSession.uid(), appraise_id)
            .enqueue(LikeAppraiseCallback(listener))
    }

    /**
     * Shows a progress dialog on the activity before sending. Nothing in this method closes it, so
     * closing it is left to whatever handles the reply.
     */
    fun publishAppraise(
        context: Activity,
        content: String,
        pingfen: String,
        listener: (bean: Codes3) -> Unit
    ) {
        context.show("发表中...")
        RetrofitClient.apiService()
            .submitRatingLegacy(ApiPaths.routes.publishAppraise(), UserSession.uid(), UserSession.token(), content, pingfen)
            .enqueue(PublishAppraiseCallback(listener))
    }

    /**
     * getCodesByGame and getCodesByGameAlt send identical arguments through getUidIdStatus and
     * differ only in route and callback.
     */
    fun getCodesByGame(
        gid: String,
        listener: (bean: Codes3?) -> Unit
    ) {
        RetrofitClient.apiService()
            .getUidIdStatus(ApiPaths.routes.codesByGame(), UserSession.uid(), gid)
            .enqueue(GetCodesByGameCallback(listener))
    }

    /**
     * See getCodesByGame; only the route and callback class change.
     */
    fun getCodesByGameAlt(
        gid: String,
        listener: (bean: Codes3?) -> Unit
    ) {
        RetrofitClient.apiService()
            .getUidIdStatus(ApiPaths.routes.codesByGameAlt(), UserSession.uid(), gid)
            .enqueue(GetCodesByGameAltCallback(listener))
    }

    /**
     * The reply type Code7 is used by no other request here.
     */
    fun getSignCode(listener: (bean: Code7?) -> Unit) {
        RetrofitClient.apiService()
            .getUserResult(ApiPaths.routes.signCode(), UserSession.uid())
            .enqueue(GetSignCodeCallback(listener))
    }

    /**
     * Name and id card number are sent as plain arguments, whereas idCardAuth passes its value
     * through SignUtils.encrypt first.
     */
    fun bindCards(
        name: String,
        idcard: String,
        listener: (bean: Codes3?) -> Unit
    ) {
        RetrofitClient.apiService()
            .submitRealName(ApiPaths.routes.bindCards(), UserSession.uid(), name, idcard)
            .enqueue(BindCardsCallback(listener))
    }

    /**
     * User-specific request keyed on uid.
     */
    fun getSaveMoney(listener: (bean: SaveMoneyBean?) -> Unit) {
        RetrofitClient.apiService()
            .getSaveMoney(ApiPaths.routes.saveMoney(), UserSession.uid())
            .enqueue(GetSaveMoneyCallback(listener))
    }

    /**
     * Receiver-style listener over UserCenterBean.
     */
    fun getUserCenter(listener: UserCenterBean.() -> Unit) {
        RetrofitClient.apiService()
            .getUserCenter(ApiPaths.routes.userCenter(), UserSession.uid())
            .enqueue(GetUserCenterCallback(listener))
    }

    /**
     * Literal query route on apiServiceC, authenticated by token only.
     */
    fun getGameLb(listener: (lbList: LbBean?) -> Unit) {
        RetrofitClient.apiServiceC()
            .getWelfare("?ct=app&ac=game_lb", UserSession.token())
            .enqueue(GetGameLbCallback(listener))
    }

    /**
     * getNewsTask, getNewsTaskList and getNewsTaskSecond share getNewsTasks and send only the uid.
     * This one and getNewsTaskSecond use nullable listeners.
     */
    fun getNewsTask(listener: (res: NewsTaskBean?) -> Unit) {
        RetrofitClient.apiService()
            .getNewsTasks(ApiPaths.routes.newsTask(), UserSession.uid())
            .enqueue(GetNewsTaskCallback(listener))
    }

    /**
     * Its listener type is non-null, unlike its two siblings.
     */
    fun getNewsTaskList(listener: (res: NewsTaskBean) -> Unit) {
        RetrofitClient.apiService()
            .getNewsTasks(ApiPaths.routes.newsTaskList(), UserSession.uid())
            .enqueue(GetNewsTaskListCallback(listener))
    }

    /**
     * Third route over the same service method.
     */
    fun getNewsTaskSecond(listener: (res: NewsTaskBean?) -> Unit) {
        RetrofitClient.apiService()
            .getNewsTasks(ApiPaths.routes.newsTaskSecond(), UserSession.uid())
            .enqueue(GetNewsTaskSecondCallback(listener))
    }

    /**
     * Keyed on the session uid.
     */
    fun getTeQuan(listener: (bean: TeQuanBean?) -> Unit) {
        RetrofitClient.apiService()
            .getPrivileges(ApiPaths.routes.teQuan(), UserSession.uid())
            .enqueue(GetTeQuanCallback(listener))
    }

    /**
     * type and limit are passed through; no session values are sent.
     */
    fun getGameRight(type: Int, limit: Int, listener: (bean: GameRightBean?) -> Unit) {
        RetrofitClient.apiService().getGameRights(ApiPaths.routes.gameRight(), type, limit)
            .enqueue(GetGameRightCallback(listener))
    }

    /**
     * No arguments and no session values.
     */
    fun getGameLeft(listener: (bean: GameLeftBean?) -> Unit) {
        RetrofitClient.apiService()
            .getGameLeft(ApiPaths.routes.gameLeft())
            .enqueue(GetGameLeftCallback(listener))
    }

    /**
     * uid and token go first, followed by the fixed arguments "1" and "".
     */
    fun getVouchers(context: Activity, listener: (bean: ArrayList<VoucherBeanItem>) -> Unit) {
        RetrofitClient.apiService().getVoucher(ApiPaths.routes.vouchers(), UserSession.uid(), UserSession.token(), "1", "")
            .enqueue(GetVouchersCallback(listener))
    }

    /**
     * fid is the only value sent.
     */
    fun getRebateContents(fid: String, listener: (rebateContents: ArrayList<RebateContentBeanItem>) -> Unit) {
        RetrofitClient.apiService()
            .getRebateContent(ApiPaths.routes.rebateContents(), fid)
            .enqueue(GetRebateContentsCallback(listener))
    }

    /**
     * Authenticated by token alone.
     */
    fun getVipPrices(context: Activity, listener: (prices: ArrayList<VipPriceBeanItem>) -> Unit) {
        RetrofitClient.apiService()
            .getVipPrice(ApiPaths.routes.vipPrices(), UserSession.token())
            .enqueue(GetVipPricesCallback(listener))
    }

    /**
     * Same token-only pattern as getVipPrices, on the rebates route.
     */
    fun getRebates(context: Activity, listener: (rebates: ArrayList<RebateBeanItem>) -> Unit) {
        RetrofitClient.apiService()
            .getRebate(ApiPaths.routes.rebates(), UserSession.token())
            .enqueue(GetRebatesCallback(listener))
    }

    /**
     * Uses getUserGameAccounts with the token in the third slot, while getGameAccountByGame puts
     * gameId there.
     */
    fun getGameAccount(context: Activity, listener: (bean: GameAccountBean?) -> Unit) {
        RetrofitClient.apiService()
            .getUserGameAccounts(ApiPaths.routes.gameAccount(), UserSession.uid(), UserSession.token())
            .enqueue(GetGameAccountCallback(listener))
    }

    /**
     * Sends uid and gameId through the same service method as getGameAccount, on its own route.
     */
    fun getGameAccountByGame(
        context: Activity,
        gameId: String,
        packname: String,
        listener: (bean: GameAccountBean?) -> Unit
    ) {
        RetrofitClient.apiService()
            .getUserGameAccounts(ApiPaths.routes.gameAccountByGame(), UserSession.uid(), gameId)
            .enqueue(GetGameAccountByGameCallback(listener))
    }

    /**
     * Shows a progress dialog, then requests with uid, token and the fixed value "3".
     */
    fun receiveGameAccount(context: Activity, appname: String, listener: (bean: GameAccountBean?) -> Unit) {
        context.show("领号中")
        RetrofitClient.apiService()
            .getGameAccounts(ApiPaths.routes.receiveGameAccount(), UserSession.uid(), UserSession.token(), "3")
            .enqueue(ReceiveGameAccountCallback(listener))
    }

    /**
     * Keyed on the session uid.
     */
    fun getAccountList(context: Activity, listener: (bean: AccountListBean?) -> Unit) {
        RetrofitClient.apiService()
            .getAccountList(ApiPaths.routes.accountList(), UserSession.uid())
            .enqueue(GetAccountListCallback(listener))
    }

    /**
     * Sends both uid and token.
     */
    fun getGameDetailMiddle(context: Activity, listener: (bean: GameDetailMiddle?) -> Unit) {
        RetrofitClient.apiService()
            .getGameDetailMiddle(ApiPaths.routes.gameDetailMiddle(), UserSession.uid(), UserSession.token())
            .enqueue(GetGameDetailMiddleCallback(listener))
    }

    /**
     * Unlike most methods here, it hands the activity to its callback along with the listener, and
     * it sends a fixed "1" after the token.
     */
    fun getGameDetail(context: Activity, listener: (bean: GameDetail?) -> Unit) {
        RetrofitClient.apiService()
            .getGameDetail(ApiPaths.routes.gameDetail(), UserSession.uid(), UserSession.token(), "1")
            .enqueue(GetGameDetailCallback(context, listener))
    }

    /**
     * Literal query-string route keyed on uid.
     */
    fun getGameUids(listener: (bean: GameDetailUid?) -> Unit) {
        RetrofitClient.apiService()
            .getGameDetailByUid("?ct=appnew&ac=uids", UserSession.uid())
            .enqueue(GetGameUidsCallback(listener))
    }

    /**
     * The listener receives a non-null list.
     */
    fun getComments(context: Activity, listener: (bean: ArrayList<CommentBeanItem>) -> Unit) {
        RetrofitClient.apiService()
            .getCommentDetail(ApiPaths.routes.comments(), UserSession.uid(), UserSession.token())
            .enqueue(GetCommentsCallback(listener))
    }

    /**
     * type is sent after uid and token.
     */
    fun getBtGame(type: String, listener: (bean: BtGameBean?) -> Unit) {
        RetrofitClient.apiService()
            .getBtGame(ApiPaths.routes.btGame(), UserSession.uid(), UserSession.token(), type)
            .enqueue(GetBtGameCallback(listener))
    }

    /**
     * Receiver-style listener with no request arguments.
     */
    fun getTopGames(listener: TopGameBean.() -> Unit) {
        RetrofitClient.apiService().getTopGames(ApiPaths.routes.topGames())
            .enqueue(GetTopGamesCallback(listener))
    }

    /**
     * Sends uid and token.
     */
    fun getHwGameContent(listener: (bean: HwGameContentBean?) -> Unit) {
        RetrofitClient.apiService()
            .getHwGameContent(ApiPaths.routes.hwGameContent(), UserSession.uid(), UserSession.token())
            .enqueue(GetHwGameContentCallback(listener))
    }

    /**
     * Keyed on the session uid.
     */
    fun getExerciseNew(listener: (bean: ExerciseNewBean?) -> Unit) {
        RetrofitClient.apiService()
            .getExerciseNew(ApiPaths.routes.exerciseNew(), UserSession.uid())
            .enqueue(GetExerciseNewCallback(listener))
    }

    /**
     * Receiver-style listener with no session values.
     */
    fun getSubscribeGames(listener: SubscribeGameBean.() -> Unit) {
        RetrofitClient.apiService()
            .getSubscribeGames(ApiPaths.routes.subscribeGames())
            .enqueue(GetSubscribeGamesCallback(listener))
    }

    /**
     * Keyed on the session uid.
     */
    fun getTryGames(listener: (bean: TryGameBean?) -> Unit) {
        RetrofitClient.apiService()
            .getTryGames(ApiPaths.routes.tryGames(), UserSession.uid())
            .enqueue(GetTryGamesCallback(listener))
    }

    /**
     * All four search values come from the caller, in the order sort, page, system, keyword, and
     * no session values are added.
     */
    fun searchSmallTrade(
        sort: Int,
        page: Int,
        system: Int,
        keyword: String,
        listener: (bean: SmallTradeBean) -> Unit
    ) {
        RetrofitClient.apiService().searchSmallTrade(ApiPaths.routes.searchSmallTrade(), sort, page, system, keyword)
            .enqueue(SearchSmallTradeCallback(listener))
    }

    /**
     * isShow is handed to CheckUpdateCallback, not sent to the server. The request carries a fixed
     * "1" and the caller's versionCode.
     */
    fun checkUpdate(context: Activity, versionCode: String, isShow: Boolean, listener: (updateBean: UpdateBean?) -> Unit) {
        RetrofitClient.apiService()
            .checkUpdate(ApiPaths.routes.checkUpdate(), "1", versionCode)
            .enqueue(CheckUpdateCallback(isShow, listener))
    }

    /**
     * Keyed on the session uid.
     */
    fun getHuoDong(listener: (bean: HuoDongBean?) -> Unit) {
        RetrofitClient.apiService().getActivities(ApiPaths.routes.huoDong(), UserSession.uid())
            .enqueue(GetHuoDongCallback(listener))
    }

    /**
     * Unlike getTradeList, this method does not build the signature; the caller must supply a sign
     * that matches the time it passes. Both are sent after uid, type and point.
     */
    fun exchangePoints(
        type: Int,
        point: String,
        sign: String,
        time: Long,
        listener: (bean: Codes3) -> Unit
    ) {
        RetrofitClient.apiService()
            .submitPoint(ApiPaths.routes.exchangePoints(), UserSession.uid(), type, point, time, sign)
            .enqueue(ExchangePointsCallback(listener))
    }

    /**
     * Every value, including sms_code, comes from the caller; no uid or token is added.
     */
    fun buySmall(
        small_id: String,
        pay: String,
        codes: String,
        sms_code: String,
        listener: (bean: Codes3) -> Unit
    ) {
        RetrofitClient.apiService()
            .submitPayment(ApiPaths.routes.buySmall(), small_id, pay, codes, sms_code)
            .enqueue(BuySmallCallback(listener))
    }

    /**
     * sid is the only value sent.
     */
    fun getSmallDetail(sid: String, listener: (bean: Codes4) -> Unit) {
        RetrofitClient.apiService().getIdDetail(ApiPaths.routes.smallDetail(), sid)
            .enqueue(GetSmallDetailCallback(listener))
    }

    /**
     * Pairs the session uid with the order id.
     */
    fun cancelOrder(oid: String, listener: (res: Codes3) -> Unit) {
        RetrofitClient.apiService()
            .getTokenResult(ApiPaths.routes.cancelOrder(), UserSession.uid(), oid)
            .enqueue(CancelOrderCallback(listener))
    }

    /**
     * Literal query route; uid and lid are sent.
     */
    fun deleteSmall(lid: String, listener: (res: Codes3) -> Unit) {
        RetrofitClient.apiService()
            .getBindResult("?ct=appnew&ac=delete_small", UserSession.uid(), lid)
            .enqueue(DeleteSmallCallback(listener))
    }

    /**
     * Pairs the session uid with the gift id through doGiftResult.
     */
    fun getGidInfo(gid: String, listener: (res: Codes3) -> Unit) {
        RetrofitClient.apiService()
            .doGiftResult(ApiPaths.routes.gidInfo(), UserSession.uid(), gid)
            .enqueue(GetGidInfoCallback(listener))
    }

    /**
     * The phone is also handed to GetPhoneCodeCallback, so the reply handler can use the number
     * the code was sent to.
     */
    fun getPhoneCode(
        phone: String,
        listener: (res: Code8) -> Unit
    ) {
        RetrofitClient.apiService()
            .getPhoneCode(ApiPaths.routes.phoneCode(), phone)
            .enqueue(GetPhoneCodeCallback(phone, listener))
    }

    /**
     * submitPhoneCode and confirmPhoneCode send identical arguments through checkPhoneCode and
     * differ only in route and callback. Time and sign are supplied by the caller.
     */
    fun submitPhoneCode(
        phone: String,
        codes: String,
        sessionid: String,
        time: Long,
        sign: String,
        listener: (res: Codes3) -> Unit
    ) {
        RetrofitClient.apiService()
            .checkPhoneCode(ApiPaths.routes.submitPhoneCode(), phone, codes, sessionid, UserSession.uid(), time, sign)
            .enqueue(SubmitPhoneCodeCallback(listener))
    }

    /**
     * See submitPhoneCode; only the route and callback class differ.
     */
    fun confirmPhoneCode(
        phone: String,
        codes: String,
        sessionid: String,
        time: Long,
        sign: String,
        listener: (res: Codes3) -> Unit
    ) {
        RetrofitClient.apiService()
            .checkPhoneCode(ApiPaths.routes.confirmPhoneCode(), phone, codes, sessionid, UserSession.uid(), time, sign)
            .enqueue(ConfirmPhoneCodeCallback(listener))
    }

    /**
     * Maps the Int type onto two optional flags. At most one is set, and any other type leaves
     * both null.
     */
    fun getTypesByCategory(
        big_type: String,
        small_type: String,
        type: Int,
        listener: (bean: Codes<TypesListBean>?) -> Unit
    ) {
        var qhfl: String? = null
        var zdtj: String? = null
        // For example, type 1 sends zdtj "1" and qhfl null, type 2 sends qhfl "1" and zdtj null,
        // and type 0 sends both as null.
        when (type) {
            1 -> {
                zdtj = "1"
            }

            2 -> {
                qhfl = "1"
            }
        }
        RetrofitClient.apiServiceB()
            .getTypeList(ApiPaths.routes.typesByCategory(), big_type, small_type, zdtj, qhfl)
            .enqueue(GetTypesByCategoryCallback(listener))
    }

    /**
     * Sent through apiServiceC with the package name, a fixed "1" and the session channel.
     */
    fun sendSms(phone: String, packageName: String, listener: (bean: SmsResult?) -> Unit) {
        RetrofitClient.apiServiceC()
            .sendSms(ApiPaths.routes.sendSms(), phone, packageName, "1", UserSession.channel())
            .enqueue(SendSmsCallback(listener))
    }

    /**
     * Device identifiers from the caller; no session values.
     */
    fun reportImei(imei: String, androidid: String, listener: (res: Codes3) -> Unit) {
        RetrofitClient.apiServiceC()
            .getDeviceResult(ApiPaths.routes.reportImei(), imei, androidid)
            .enqueue(ReportImeiCallback(listener))
    }

    /**
     * Takes no listener, so the caller gets no result. It uses System.currentTimeMillis() rather
     * than TimeUtils.getTime() for its time value.
     */
    fun reportVivoRegister(oaid: String) {
        RetrofitClient.apiServiceB()
            .reportConversion("send_vivo_yyqwsy_register_new", oaid, UserSession.uid(), System.currentTimeMillis())
            .enqueue(ReportVivoRegisterCallback())
    }

    /**
     * Builds the signature before the rate check, then sends the value encrypted with
     * SignUtils.encrypt and reports through ResultCallback.
     */
    fun idCardAuth(context: Activity, value: String, listener: ResultCallback) {
        val time = TimeUtils.getTime()
        val uid = UserSession.uid()
        val sign = SignUtils.sign(uid + time + "YOUR_SIGN_SALT")
        // The five-second limit is enforced only when the caller is a VerifiedActivity; other
        // activities always go through.
        if (context is VerifiedActivity) {
            val now = System.currentTimeMillis()
            // Defaults to 0 when nothing has been stored yet, so the first attempt always passes.
            // For example, lastAuth 10000 and now 13000 give 3000, which is under the limit, while
            // now 15000 gives 5000, which passes.
            val lastAuth = SPUtil.get(context, "idcardAuth", 0L) as Long
            // allow one verification request every five seconds
            if (now - lastAuth < 5000) {
                toast("请在5秒钟后重试")
                return
            }
        }
        // Stored before the request is sent and whatever the activity type, so a call from any
        // activity, even one whose request then fails, restarts the window for VerifiedActivity.
        SPUtil.put(context, "idcardAuth", System.currentTimeMillis())
        RetrofitClient.apiService()
            .updateUserInfo(ApiPaths.routes.idCardAuth(), UserSession.uid(), time, sign, SignUtils.encrypt(value))
            .enqueue(IdCardAuthCallback(listener))
    }

    /**
     * Reads uid once and uses it both in the signature and in the request, together with the same
     * time.
     */
    fun deleteTrade(id: String, listener: ResultCallback) {
        val time = TimeUtils.getTime()
        val uid = UserSession.uid()
        val sign = SignUtils.sign(uid + time + "YOUR_SIGN_SALT")
        RetrofitClient.apiServiceB()
            .deleteTrade("ydd_quanzi_trade_delete", id, uid, time, sign)
            .enqueue(DeleteTradeCallback(listener))
    }

    /**
     * Signs uid plus time like the other trade calls, then sends all listing fields in a fixed
     * order, followed by system and the session channel.
     */
    fun publishTrade(
        uname: String,
        title: String,
        introduction: String,
        content: String,
        gname: String,
        sname: String,
        gid: String,
        twoPassword: String,
        images: String,
        xuid: String,
        money: String,
        system: Int,
        listener: ResultCallback
    ) {
        val time = TimeUtils.getTime()
        val uid = UserSession.uid()
        val sign = SignUtils.sign(uid + time + "YOUR_SIGN_SALT")
        RetrofitClient.apiServiceB()
            .updateXiaohao(
                "ydd_quanzi_trade_add",
                uname,
                UserSession.uid(),
                time,
                sign,
                title,
                introduction,
                content,
                gname,
                sname,
                gid,
                twoPassword,
                images,
                xuid,
                money,
                system,
                UserSession.channel()
            )
            .enqueue(PublishTradeCallback(listener))
    }

    /**
     * Shows a progress dialog like publishAppraise, but posts through apiServiceB's submitRating
     * with aid, content and a fixed "10", and the listener receives a ComHttpResult wrapper.
     */
    fun publishComment(
        context: Activity,
        content: String,
        aid: String,
        listener: (res: ComHttpResult<Codes3Data>) -> Unit
    ) {
        context.show("发表中...")
        RetrofitClient.apiServiceB()
            .submitRating(
                ApiPaths.routes.publishComment(),
                UserSession.uid(),
                aid,
                content,
                "10"
            )
            .enqueue(PublishCommentCallback(listener))
    }
}
