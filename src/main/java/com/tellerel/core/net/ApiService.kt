/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit builds the implementation,
 * so nothing here holds state. Every method takes its address as the first @Url argument, resolved
 * against the Retrofit base URL when relative, and every other argument becomes a URL-encoded
 * query parameter, appended in declaration order, even on @POST methods, which therefore send an
 * empty body. A null for a nullable parameter leaves that key out. Every method except phoneLogin
 * returns a Call that does nothing until executed or enqueued and runs only once; phoneLogin
 * suspends and returns the parsed body directly.
 */
package com.tellerel.core.net

import com.gushenge.core.beans.Deal
import com.gushenge.core.beans.Safety
import com.gushenge.core.beans.SmsResult
import com.gushenge.core.beans.UserInfo
import com.tellerel.core.activities.kezi.DataBean.TestBean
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
import com.tellerel.core.http.bean.CodeCommonList
import com.tellerel.core.http.bean.Codes
import com.tellerel.core.http.bean.Codes3
import com.tellerel.core.http.bean.Codes3Data
import com.tellerel.core.http.bean.Codes4
import com.tellerel.core.http.bean.Codes5
import com.tellerel.core.http.bean.ComCommentBean
import com.tellerel.core.http.bean.ComHttpResult
import com.tellerel.core.http.bean.CommentBean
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
import com.tellerel.core.http.bean.LoginData
import com.tellerel.core.http.bean.LbBean
import com.tellerel.core.http.bean.NewsTaskBean
import com.tellerel.core.http.bean.NoticerList
import com.tellerel.core.http.bean.ProvCityBean
import com.tellerel.core.http.bean.RebateBean
import com.tellerel.core.http.bean.RebateContentBean
import com.tellerel.core.http.bean.RecoverRedeem
import com.tellerel.core.http.bean.RecoverRuleBean
import com.tellerel.core.http.bean.RecoverSmallList
import com.tellerel.core.http.bean.ResultZixunBean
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
import com.tellerel.core.http.bean.VipPriceBean
import com.tellerel.core.http.bean.VoucherBean
import com.tellerel.core.http.bean.ZhuanYouBean

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 使用Retrofit，定义好所有接口，便于查看管理
 */
interface ApiService {

    /**
     * 获取快讯列表数据
     */
    @GET
    fun getZixunList(@Url url:String): Call<ResultZixunBean>

    /**
     * 设置点赞或者鄙视等接口
     */
    @GET
    fun doUserAction(@Url url: String,
                     @Query("uid") uid: String,
                     @Query("id") id: String,
                     @Query("dos") dos: String): Call<Codes3>

    /**
     * 游戏打包
     * 参数：id 游戏id uid 用户id type 类型
     */
    @GET
    fun getBtGame(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("type") type: String
    ): Call<Code<BtGameBean>>

    /**
     * 获取今日开服数据
     */
    @GET
    fun getTodayGames(@Url url: String): Call<GameTodayBean>

    /**
     * 获取充值成功后的用户兑换的礼券信息
     */
    @GET
    fun getVResult(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes3>

    /**
     * 获取文章下面的评论
     */
    @GET
    fun getCommentPage(@Url url: String, @Query("uid") uid: String, @Query("id") id: Int, @Query("p") p: Int): Call<Code6<ComCommentBean>>

    /**
     * 获取特权等级
     */
    @GET
    fun getUserResult(@Url url: String, @Query("uid") uid: String): Call<Code7>

    /**
     * Sends the snake_case keys user_id and game_id, not uid and id as most calls here do, so the
     * server sees the values only under these two names; both are non-null Strings, so the caller
     * must always pass some text.
     */
    @GET
    fun getUserGameAccounts(@Url url: String, @Query("user_id") user_id: String, @Query("game_id") game_id: String): Call<GameAccountBean>

    /**
     * 获取游戏详情
     * 参数：
     * uid
     * id（游戏id）
     * member_id（就是上面的 上一页携带的 member_id）
     */
    @GET
    fun getGameDetail(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("member_id") member_id: String
    ): Call<Code<GameDetail>>

    /**
     * 提交兑换回收券的记录
     */
    @GET
    fun getUidIdStatus(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes3>

    /**
     * 提交支付
     * 参数：
     * id（订单id）
     * pay（支付方式 alipay、bindalipay、wxpay）
     * sms_code（验证码）
     * code（手机号）
     */
    @GET
    fun submitPayment(@Url url: String, @Query("id") id: String, @Query("pay") pay: String,
                      @Query("code") code: String,
                      @Query("sms_code") sms_code: String): Call<Codes3>

    /**
     * A POST with only a query parameter: Retrofit sends an empty request body, and user_id
     * travels in the URL query string rather than in a form or body field.
     */
    @POST
    fun postUserResult(@Url url: String, @Query("user_id") user_id: String): Call<Codes3>

    /**
     * 获取任务中心数据
     */
    @GET
    fun getNewsTasks(@Url url: String, @Query("uid") uid: String): Call<Code<NewsTaskBean>>

    /**
     * 获取全部评论
     * 参数：id（评论的id  例如 游戏id 文章id 等） uid（用户id） p（页数）gid（筛选游戏id，不筛选传空）
     */
    @GET
    fun getAppraiseAll(
        @Url url: String,
        @Query("id") id: String,
        @Query("p") p: Int,
        @Query("gid") gid: String,
        @Query("uid") uid: String
    ): Call<AppraiseAllBean>

    /**
     * 获取专属客服的详情
     */
    @GET
    fun getServiceDetail(@Url url: String, @Query("id") id: String): Call<ServiceBeanTwo>

    /**
     * 搜索游戏时，根据搜索关键词展示游戏基本信息
     */
    @GET
    fun getIdDetail(@Url url: String, @Query("id") id: String): Call<Codes4>

    /**
     * 获取个人中心数据
     * 参数：
     * uid
     */
    @GET
    fun getUserCenter(@Url url: String, @Query("uid") uid: String): Call<Code<UserCenterBean>>

    /**
     * Only uid is sent, and the reply is declared directly as ArtCollectList rather than inside a
     * Code<...> wrapper as most uid lookups in this interface are.
     */
    @GET
    fun getArtCollections(@Url url: String, @Query("uid") uid: String): Call<ArtCollectList>

    /**
     * 获取一级分类
     */
    @POST
    fun getBigTypes(@Url url: String): Call<Codes<TypesBigBean>>

    /**
     * 提交反馈意见
     * 参数：
     * uid
     * content（反馈内容）
     * title（反馈标题）
     * status
     */
    @POST
    fun submitFeedback(
        @Url url: String,
        @Query("content") content: String,
        @Query("title") title: String,
        @Query("uid") uid: String?,
        @Query("status") status: String?
    ): Call<Codes3>

    /**
     * 获取玩游戏送礧币接口
     */
    @GET
    fun getWelfare(@Url url: String, @Query("gid") gid: String): Call<Code<LbBean>>

    /**
     * 获取兑换积分列表，具体游戏的积分兑换
     */
    @GET
    fun getGameGifts(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Codes5<GameGiftData>>

    /**
     * 根据一级分类获取二级分类
     */
    @POST
    fun getSmallTypes(@Url url: String, @Query("big_type") big_type: String): Call<Codes<TypesSmBean>>

    /**
     * 根据二级id获取对应三级分类
     */
    @POST
    fun getIdTypes(@Url url: String, @Query("id") id: String): Call<Codes<TypesSmBean>>

    /**
     * 获取小号交易分类
     * 参数：
     * is_retie类型 1：帖子 0：热帖  is_jinghua是否为精华 1：精华 0：非精华 big_type（一级菜单） small_type（二级菜单）
     */
    @POST
    fun getTypeList(@Url url: String,
                    @Query("big_type") big_type: String,
                    @Query("small_type") small_type: String,
                    @Query("is_retie") is_retie: String?,
                    @Query("is_jinghua") is_jinghua: String?
    ): Call<Codes<TypesListBean>>

    /**
     * 获取小号交易条目(根据状态)
     */
    @POST
    fun getTypeListByStatus(
        @Url url: String,
        @Query("uid") uid: String?,
        @Query("status") status: String?
    ): Call<Code6<TypesListBean>>

    /**
     * 获取专属客服列表
     * 参数：
     * id：游戏id
     * p：页数
     */
    @GET
    fun getServiceList(@Url url: String, @Query("id") id: String, @Query("p") p: Int): Call<ServiceBean>

    /**
     * 获取攻略主页的数据
     */
    @GET
    fun getStrategy(@Url url: String, @Query("gid") gid: String): Call<Code<StrategyBean>>

    /**
     * 获取福利回收的规则
     */
    @GET
    fun getRecoverRules(@Url url: String): Call<RecoverRuleBean>

    /**
     * 根据条件获取专属客服的时间列表
     * 参数：
     * id（专属客服id）create_time（日期）
     */
    @GET
    fun getServiceTime(
        @Url url: String,
        @Query("create_time") create_time: String,
        @Query("id") id: String
    ): Call<ServiceTimeBean>

    /**
     * id is an Int, so Retrofit writes it as decimal text, e.g. 42 becomes id=42; apart from its
     * name, this signature matches getIdUidResult exactly, down to the Codes3 reply.
     */
    @GET
    fun getIdActionResult(@Url url: String, @Query("id") id: Int, @Query("uid") uid: String): Call<Codes3>

    /**
     * 获取攻略分享数据
     */
    @GET
    fun getShareInfo(@Url url: String, @Query("uid") uid: String, @Query("t") t: String): Call<Code<ShareBean>>

    /**
     * 获取首冲数据
     * 参数：
     * uid
     */
    @GET
    fun getFirstRechargeData(@Url url: String, @Query("uid") uid: String): Call<Codes5<ShouChongData>>

    /**
     * 请求上传验证码信息的记录
     */
    @GET
    fun getTokenResult(
        @Url url: String,
        @Query("token") token: String,
        @Query("id") id: String
    ): Call<Codes3>

    /**
     * 获取首页今日游戏列表的数据
     * 参数：
     * p 页数
     * type
     */
    @GET
    fun getHomeList( @Url url: String, @Query("p") p: Int, @Query("type") type: Int): Call<Code<HomeBeans>>

    /**
     * 获取礧币和积分的交易记录
     * 参数：
     * type（类型【0：支出  1：收入】）
     * uid
     */
    @GET
    fun getPointsRecord(
        @Url url: String,
        @Query("type") type: Int,
        @Query("uid") uid: String
    ): Call<Code<JiFenBean>>

    /**
     * 获取小号交易商品数据
     * 参数：
     * id（商品id）
     */
    @GET
    fun getGoodAccounts(@Url url: String, @Query("id") aid: Int): Call<CodeCommonList<GoodAccount>>

    /**
     * 获取游戏点评
     * 参数：
     * uid（用户id）：
     * id（游戏id）：
     * p（页数）：
     * sort（排序方式）：1：最热2：最新
     */
    @GET
    fun getAppraiseList(
        @Url url: String,
        @Query("id") id: String,
        @Query("p") p: Int,
        @Query("sort") sort: Int,
        @Query("uid") uid: String
    ): Call<AppraiseBean>

    /**
     * The key is fid, while getRebate sends gid; the payload comes back inside
     * Code<RebateContentBean>, so the caller unwraps it.
     */
    @GET
    fun getRebateContent(@Url url: String, @Query("fid") fid: String): Call<Code<RebateContentBean>>

    /**
     * 发表游戏点评
     * 参数：
     * uid（用户id）
     * id（游戏id）
     * content（点评内容）
     * pingfen（几星评分）
     */
    @POST
    fun submitRatingLegacy(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("content") content: String,
        @Query("pingfen") pingfen: String
    ): Call<Codes3>

    /**
     * Same keys in the same order as submitRatingLegacy; only the declared reply differs, so the
     * converter reads the response into the nested ComHttpResult<Codes3Data> instead of Codes3.
     * pingfen is a String, so the caller formats the star count itself.
     */
    @POST
    fun submitRating(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("content") content: String,
        @Query("pingfen") pingfen: String
    ): Call<ComHttpResult<Codes3Data>>

    /**
     * Appends channer, appname, uid and androidid in that order; the first key goes on the wire
     * exactly as channer, so changing the annotation text changes what the server receives.
     */
    @GET
    fun getChannelResult(
        @Url url: String,
        @Query("channer") channer: String,
        @Query("appname") appname: String,
        @Query("uid") uid: String,
        @Query("androidid") androidid: String
    ): Call<Codes3>

    /**
     * The body is read as Void, so nothing is parsed from the response. cvTime is sent under
     * "conversionTime".
     */
    @GET
    fun reportConversion(
        @Url url: String,
        @Query("oaid") oaid: String,
        @Query("uid") uid: String,
        @Query("conversionTime") cvTime: Long
    ): Call<Void>

    /**
     * 获取礧分商城数据
     * 参数：
     * type
     * p 页数
     */
    @GET
    fun getGameRights(@Url url: String, @Query("type") type: Int, @Query("p") p: Int): Call<GameRightBean>

    /**
     * All four values (ip, imei, oaid, androidid) go into the query string of a GET. Each is a
     * non-null String, so Kotlin rejects null at compile time, and a caller without a value must
     * still pass some string.
     */
    @GET
    fun reportDeviceInfo(
        @Url url: String,
        @Query("ip") ip: String,
        @Query("imei") imei: String,
        @Query("oaid") oaid: String,
        @Query("androidid") androidid: String
    ): Call<Codes3>

    /**
     * 获取游戏音乐或者壁纸数据
     */
    @GET
    fun getWallpapers(@Url url: String): Call<CodeCommonList<GameWallPaper>>

    /**
     * 进入游戏详情头部数据
     * 参数：
     * uid
     * id（游戏id）
     */
    @GET
    fun getGameDetailMiddle(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String
    ): Call<Code<GameDetailMiddle>>

    /**
     * Only uid is sent; the reply is parsed straight into TryGameBean, with no Code wrapper
     * declared.
     */
    @GET
    fun getTryGames(@Url url: String, @Query("uid") uid: String): Call<TryGameBean>

    /**
     * 获取游戏细节数据
     * 参数：
     * uid
     * id
     */
    @GET
    fun getHwGameContent(@Url url: String, @Query("uid") uid: String, @Query("id") id: String): Call<Code<HwGameContentBean>>

    /**
     * 根据上传的imei号和androidid判断是否通过
     */
    @GET
    fun getDeviceResult(@Url url: String, @Query("imei") imei: String, @Query("androidid") androidid: String): Call<Codes3>

    /**
     * 获取活动的提示数据
     * 参数：
     * uid（用户id）
     */
    @GET
    fun getActivities(@Url url: String, @Query("uid") uid: String): Call<Code<HuoDongBean>>

    /**
     * 获取手机验证码
     * 参数：
     * phone
     */
    @GET
    fun getPhoneCode(@Url url: String, @Query("phone") phone: String): Call<Code8>

    /**
     * 决定是否上传截图，如果是资讯栏目不上传
     * 参数：
     * id（文章id）uid（用户id）
     */
    @GET
    fun getUidIdResult(@Url url: String, @Query("uid") uid: String, @Query("id") id: Int): Call<Codes3>

    /**
     * 获取分享数据
     */
    @GET
    fun getShareData(@Url url: String, @Query("uid") uid: String, @Query("t") t: Long): Call<Code<ShareData>>

    /**
     * 发送短信
     * 参数：
     * phone（手机号）
     * appname：应用类型
     * member_id：（应用id）
     * type：（动作类型，例如actie-public（公共模板））
     */
    @GET
    fun sendSms(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("appname") appname: String,
        @Query("type") type: String,
        @Query("member_id") member_id: String
    ): Call<Code<SmsResult>>

    /**
     * 获取首页顶部的banner图
     */
    @GET
    fun getHomeBanners(@Url url: String): Call<ComHttpResult<Code6<HomeBannerBean>>>

    /**
     * 获取省份城市数据
     */
    @GET
    fun getProvinceCity(@Url url: String): Call<ProvCityBean>

    /**
     * 获取特权引导列表
     */
    @GET
    fun getPrivileges(@Url url: String, @Query("uid") uid: String): Call<TeQuanBean>

    /**
     * 获取兑换礼券的信息
     */
    @GET
    fun getVoucher(
        @Url url: String,
        @Query("token") token: String,
        @Query("id") id: String,
        @Query("do") dos: String,
        @Query("member_id") member_id: String
    ): Call<Code<VoucherBean>>

    /**
     * 获取首页文字的新公告数据
     */
    @GET
    fun getNotices(@Url url: String, @Query("uid") uid: String): Call<NoticerList>

    /**
     * Sends only uid and no game id, unlike getGameDetail, which adds id and member_id and wraps
     * its reply in Code.
     */
    @GET
    fun getGameDetailByUid(@Url url: String, @Query("uid") uid: String): Call<GameDetailUid>

    /**
     * 获取游戏同款推荐页面推荐部分的数据
     */
    @GET
    fun getTopGames(@Url url: String): Call<TopGameBean>

    /**
     * 上传手机验证码以及获取转游游戏列表
     * 参数：
     * uid
     * phone（手机号）
     * t（时间戳）
     * sign（标签）
     */
    @GET
    fun checkPhoneCode(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("sessionid") sessionid: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes3>

    /**
     * 小号交易搜索
     * 参数：
     * p: 页数
     * sort：价格排序（1:最低价  2:最高价）
     * keyword：搜索关键词（自己选中或输入）
     * system：系统  ios、安卓
     */
    @GET
    fun searchSmallTrade(
        @Url url: String,
        @Query("sort") sort: Int,
        @Query("p") p: Int,
        @Query("system") system: Int,
        @Query("keyword") keyword: String
    ): Call<Code<SmallTradeBean>>

    /**
     * 获取通用文本数据
     */
    @GET
    fun getPlainText(@Url url: String): Call<Code<String>>

    /**
     * id is a String here, while getCommentPage declares its id as Int; either way the value
     * reaches the server as text in the query string.
     */
    @GET
    fun getCommentDetail(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String
    ) : Call<Code<CommentBean>>

    /**
     * Sends a single id key and reads the reply as Code<VipPriceBean>; the caller unwraps the
     * payload from Code.
     */
    @GET
    fun getVipPrice(@Url url: String,
                    @Query("id") id: String): Call<Code<VipPriceBean>>

    /**
     * This takes the same keys, in the same order, as getIdActionResult; getUidIdResult declares
     * them in reverse.
     */
    @GET
    fun getIdUidResult(@Url url: String,
                       @Query("id") id:Int,
                       @Query("uid") uid:String): Call<Codes3>

    /**
     * 发表游戏回复
     *
     * uid（用户id）
     * id（游戏id）
     * content（回复内容）
     * zid（评论的id）
     * huifu_id（回复人的id）
     */
    @GET
    fun replyComment(@Url url: String,
                     @Query("uid") uid: String,
                     @Query("id") id: String,
                     @Query("content") content: String,
                     @Query("zid") zid: String,
                     @Query("huifu_id") huifu_id: String
    ): Call<Codes3>

    /**
     * 获取百亿补贴的列表
     */
    @GET
    fun getGameGoods(@Url url: String, @Query("game_id") gameId: Int): Call<CodeCommonList<GoodItem>>

    /**
     * Appends uid, then gid, and reads back Codes3, the same reply type as many of the action
     * calls in this interface.
     */
    @GET
    fun doGiftResult(@Url url: String, @Query("uid") uid: String, @Query("gid") gid: String): Call<Codes3>

    /**
     * 获取推荐栏目，最新百亿补贴list
     */
    @GET
    fun getRandomNavs(@Url url: String, @Query("random") random: Int): Call<CodeCommonList<GoodNav>>

    /**
     * 获取推荐栏目的列表
     */
    @GET
    fun getRandomGoods(@Url url: String, @Query("random") random: Int): Call<CodeCommonList<GoodItem>>

    /**
     * 请求解绑手机超过-1开始倒计时
     */
    @GET
    fun getBindResult(
        @Url url: String,
        @Query("user_id") user_id: String,
        @Query("id") id: String
    ): Call<Codes3>

    /**
     * 获取用户信息
     */
    @GET
    fun getUserData(
        @Url url: String,
        @Query("user_id") user_id: String
    ): Call<Codes3>

    /**
     * 请求开服日历详情数据
     */
    @GET
    fun getSubscribeGames(@Url url: String): Call<SubscribeGameBean>

    /**
     * Retrofit computes nothing here: the caller builds t (a Long, written as decimal text) and
     * sign before the call, and both go out unchanged alongside value. The reply pairs this
     * package's Code with UserInfo from com.gushenge.core.beans.
     */
    @GET
    fun updateUserInfo(@Url url: String,
                       @Query("uid") uid: String,
                       @Query("t") t: Long,
                       @Query("sign") sign: String,
                       @Query("value") value: String): Call<Code<UserInfo>>

    /**
     * 根据分类进行查询业务
     * 参数：
     * type = 分类id
     */
    @GET
    fun getArtsListByType(
        @Url url: String,
        @Query("type") type: Int
    ): Call<ComHttpResult<ArtsListResultData>>

    /**
     * Same reply type as getArtsListByType, but with no type key, so only the url decides which
     * list comes back.
     */
    @GET
    fun getArtsList(@Url url: String): Call<ComHttpResult<ArtsListResultData>>

    /**
     * The whole body is converted straight into ArrayList<String>, with no wrapper;
     * java.util.ArrayList is imported for this declaration alone.
     */
    @GET
    fun getStringList(@Url url: String): Call<ArrayList<String>>

    /**
     * This Code is fully qualified because the imported Code comes from com.tellerel.core.http.bean.
     * The two types share a simple name, so dropping the package would pick the wrong class.
     */
    @GET
    fun deleteTrade(@Url url: String, @Query("id") id: String, @Query("uid") uid: String,
                    @Query("t") t: Long, @Query("sign") sign: String): Call<com.gushenge.core.beans.Code<String>>

    /**
     * The Kotlin parameter p is sent under the key page, whereas the other paged calls here send
     * p. Renaming the Kotlin parameter changes nothing on the wire, but editing the annotation
     * does.
     */
    @GET
    fun getSmallTradeGoods(
        @Url url: String,
        @Query("page") p: Int
    ): Call<SmallTradeGoodsBean>

    /**
     * Several Kotlin names differ from their wire keys: time goes out as t, title as name, desc as
     * introduction, and twoPasswd as two_passwd. Keys are appended in declaration order, system is
     * the only Int, and t and sign come from the caller. The reply uses the fully qualified Code
     * from com.gushenge.core.beans, as deleteTrade does.
     */
    @GET
    fun updateXiaohao(
        @Url url: String,
        @Query("xiaohao_name") xiaohao_name: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("name") title: String,
        @Query("introduction") desc: String,
        @Query("content") content: String,
        @Query("gname") gname: String,
        @Query("sname") sname: String,
        @Query("gid") gid: String,
        @Query("two_passwd") twoPasswd: String,
        @Query("images") images: String,
        @Query("xuid") xuid: String,
        @Query("money") money: String,
        @Query("system") system: Int,
        @Query("member_id") member_id: String
    ): Call<com.gushenge.core.beans.Code<String>>

    /**
     * id is an Int; the reply is the nested ComHttpResult<ArtResultData>, the same outer wrapper
     * as the two arts-list calls, not Code.
     */
    @GET
    fun getArtDetail( @Url url: String,
                      @Query("uid") uid: String,
                      @Query("id") id: Int) : Call<ComHttpResult<ArtResultData>>

    /**
     * Only uid is sent; the payload arrives inside Code<UserCardBean>, so the caller unwraps it.
     */
    @GET
    fun getUserCardInfo(@Url url: String,
                        @Query("uid") uid: String
    ): Call<Code<UserCardBean>>

    /**
     * Shares the GameAccountBean reply with getUserGameAccounts but sends uid, gid and type
     * instead of user_id and game_id.
     */
    @GET
    fun getGameAccounts(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("gid") gid: String,
        @Query("type") type: String
    ): Call<GameAccountBean>

    /**
     * Takes just uid, like getRecoverRedeem; the list arrives inside Code<RecoverSmallList>.
     */
    @GET
    fun getRecoverSmallList(@Url url: String,
                        @Query("uid") uid: String
    ): Call<Code<RecoverSmallList>>


    /**
     * Same single uid key as getRecoverSmallList; only the payload type, RecoverRedeem, differs.
     */
    @GET
    fun getRecoverRedeem(@Url url: String,
                            @Query("uid") uid: String
    ): Call<Code<RecoverRedeem>>

    /**
     * 提交实名认证
     * 参数：
     * uid
     * name（姓名）
     * idcard（身份证号）
     */
    @GET
    fun submitRealName(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("name") name: String,
        @Query("idcard") idcard: String
    ): Call<Codes3>

    /**
     * getExerciseNew sends the same single uid key but expects Code<ExerciseNewBean>; the url
     * passed in decides which endpoint is reached.
     */
    @GET
    fun getExercise(@Url url: String, @Query("uid") uid: String): Call<Code<ExerciseBean>>

    /**
     * Appends city, prov, then channel; the TestBean reply comes from the activities package
     * rather than the http bean package and has no Code wrapper.
     */
    @GET
    fun getTestByCity(
        @Url url: String,
        @Query("city") city: String,
        @Query("prov") prov: String,
        @Query("channel") channel: String
    ): Call<TestBean>

    /**
     * type is an Int here, while getHomeContent and getHomeContentTwo take type as a String;
     * Retrofit writes both as text, so 1 and "1" both produce type=1.
     */
    @GET
    fun getHomeOthers(@Url url: String, @Query("type") type: Int): Call<Code<HomeOthersNewBean>>

    /**
     * Sends gid and reads Code<RebateBean>; getRebateContent uses fid instead.
     */
    @GET
    fun getRebate(@Url url: String, @Query("gid") gid: String): Call<Code<RebateBean>>

    /**
     * No query keys; it shares Code<HomeBeans> with getHomeList, which adds p and type for paging.
     */
    @GET
    fun getHomeData(@Url url: String): Call<Code<HomeBeans>>

    /**
     * No query keys, so the url alone determines the data; the reply is read as
     * Code<GameLeftBean>.
     */
    @GET
    fun getGameLeft(@Url url: String): Call<Code<GameLeftBean>>

    /**
     * Same single uid key as getExercise, with a different payload type.
     */
    @GET
    fun getExerciseNew(@Url url: String, @Query("uid") uid: String): Call<Code<ExerciseNewBean>>

    /**
     * Uses the Codes5 wrapper, as getGameGifts and getFirstRechargeData do, rather than Code.
     */
    @GET
    fun getSaveMoney(@Url url: String, @Query("uid") uid: String): Call<Codes5<SaveMoneyBean>>

    /**
     * type is a String here; getHomeOthers takes the same key as an Int.
     */
    @GET
    fun getHomeContent(@Url url: String, @Query("type") type: String): Call<Code<HomeContentBean>>

    /**
     * This Codes is fully qualified for the same reason: the imported Codes comes from
     * com.tellerel.core.http.bean. The values t and sign are sent exactly as the caller provides them.
     */
    @GET
    fun getDeals(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("member_id") member_id: String
    ): Call<com.gushenge.core.beans.Codes<Deal>>

    /**
     * Sends user_id, the same key getUserGameAccounts, getBindResult, getUserData and
     * postUserResult use, rather than uid.
     */
    @GET
    fun getAccountList(@Url url: String, @Query("user_id") user_id: String): Call<AccountListBean>

    /**
     * No query keys; the reply is read straight into ZhuanYouBean with no wrapper.
     */
    @GET
    fun getZhuanYou(@Url url: String): Call<ZhuanYouBean>

    /**
     * Takes the same String type key as getHomeContent, but the payload is HomeContentTwoBean.
     */
    @GET
    fun getHomeContentTwo(@Url url: String, @Query("type") type: String): Call<Code<HomeContentTwoBean>>

    /**
     * Appends p, then type, both as Int, in the same order as getHomeList; Retrofit adds no
     * default, so the page number is whatever the caller passes.
     */
    @GET
    fun getKaPaiList(@Url url: String, @Query("p") p: Int, @Query("type") type: Int): Call<Code<KaPaiBean>>

    /**
     * Like postUserResult, this is a POST whose only parameter, id, goes in the query string,
     * while Retrofit sends an empty body.
     */
    @POST
    fun postIdResult(@Url url: String, @Query("id") id: String): Call<Codes3>

    /**
     * 检查版本更新
     */
    @GET
    fun checkUpdate(
        @Url url: String,
        @Query("app_type") app_type: String,
        @Query("versionCode") versionCode: String
    ): Call<Code<UpdateBean>>

    /**
     * point is a String while type is an Int; as in updateUserInfo, the caller prepares t and
     * sign, and the five keys are appended in declaration order.
     */
    @GET
    fun submitPoint(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("type") type: Int,
        @Query("point") point: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes3>

    /**
     * 手机号登录
     */
    @GET
    suspend fun phoneLogin(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("password") password: String,
        @Query("sessionid") sessionid: String,
        @Query("code") code: String,
        @Query("share") share: String
    ): Code<LoginData>

    /**
     * 账号安全（实名状态）
     */
    @GET
    fun getSafety(@Url url: String, @Query("uid") uid: String, @Query("token") token: String): Call<Code<Safety>>

}
