/*
 * Retrofit callbacks for the app's requests, all built on ApiCallback. ApiCallback closes the
 * progress dialog, takes the body, lets a pick function take the payload and passes any non-null
 * payload to the listener. BodyCallback passes the whole body; DataCallback and Data5Callback pass
 * the data of Code or Codes5; ListCallback passes the list of CodeCommonList. Each named subclass
 * fixes the reply type for one request, and a few do extra work before the listener.
 */
package com.tellerel.core.api

import android.app.Activity
import com.gushenge.core.beans.Deal
import com.gushenge.core.beans.SmsResult
import com.gushenge.core.beans.UserInfo
import com.gushenge.core.listeners.ResultCallback
import com.gushenge.core.notice.NoticeStatus
import com.tellerel.core.activities.kezi.DataBean.TestBean
import com.tellerel.core.dialog.dismissProgress
import com.tellerel.core.http.bean.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * Hands the parsed reply, or the payload [pick] takes out of it, to [listener]. A reply without
 * one, or a failed call, ends quietly, since the listener cannot take an error; either way the
 * progress dialog the request opened is closed.
 */
open class ApiCallback<T : Any, R : Any>(private val listener: ((R) -> Unit)?, private val pick: (T) -> R?) : Callback<T> {
    /**
     * Retrofit calls this for any HTTP reply; an error status has no body, so the listener is not
     * called.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Runs before the listener, so a dialog that the listener opens is not the one closed
        // here.
        dismissProgress()
        // The chain stops at a missing body, at a null from pick, or at a null listener; a
        // DataCallback given a Code whose data is null ends here without a call.
        response.body()?.let(pick)?.let { listener?.invoke(it) }
    }

    /**
     * Covers network errors and also replies the converter could not parse.
     */
    override fun onFailure(call: Call<T>, t: Throwable) = dismissProgress()
}

/**
 * pick is the identity, so any parsed body reaches the listener whatever status it carries; the
 * listener itself may be null.
 */
open class BodyCallback<T : Any>(l: ((T) -> Unit)?) : ApiCallback<T, T>(l, { it })
/**
 * Code here is the one from com.tellerel.core.http.bean, since the gushenge Code is written out in
 * full further down.
 */
open class DataCallback<T : Any>(l: (T) -> Unit) : ApiCallback<Code<T>, T>(l, { it.data })
/**
 * Codes5 has a data field of type T, so this reads it the same way DataCallback reads Code.
 */
open class Data5Callback<T : Any>(l: (T) -> Unit) : ApiCallback<Codes5<T>, T>(l, { it.data })
/**
 * Only a null list stops here; an empty list still reaches the listener.
 */
open class ListCallback<T : Any>(l: (ArrayList<T>) -> Unit) : ApiCallback<CodeCommonList<T>, ArrayList<T>>(l, { it.data })

/**
 * An empty token string still reaches the listener; only missing data does not.
 */
class GetTokenValueCallback(l: (String) -> Unit) : DataCallback<String>(l)
/**
 * Passes the whole SmallTradeGoodsBean, as do the three goods callbacks after it.
 */
class GetSmallTradeGoodsCallback(l: (SmallTradeGoodsBean) -> Unit) : BodyCallback<SmallTradeGoodsBean>(l)
class GetGoodsOnSaleCallback(l: (SmallTradeGoodsBean) -> Unit) : BodyCallback<SmallTradeGoodsBean>(l)
class GetGoodsDesc20Callback(l: (SmallTradeGoodsBean) -> Unit) : BodyCallback<SmallTradeGoodsBean>(l)
class GetGoodsDescCallback(l: (SmallTradeGoodsBean) -> Unit) : BodyCallback<SmallTradeGoodsBean>(l)
/**
 * This and the other Codes3 callbacks hand on the whole status body; ApiCallback never checks that
 * status, so the listener must.
 */
class ReportInstallCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class ReportAdDeviceCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class CheckAidCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class SubmitAidCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetGameTodayCallback(l: (GameTodayBean) -> Unit) : BodyCallback<GameTodayBean>(l)
class GetRecoverSmallListCallback(l: (Code<RecoverSmallList>) -> Unit) : BodyCallback<Code<RecoverSmallList>>(l)
/**
 * Gives the listener only data, while GetRecoverRedeemCodeCallback below gets the whole Code of
 * the same shape.
 */
class GetRecoverRedeemAltCallback(l: (RecoverRedeem) -> Unit) : DataCallback<RecoverRedeem>(l)
/**
 * Unlike its neighbours, which pass only data, this passes the whole Code so the listener can read
 * more than the payload.
 */
class GetRecoverRedeemCodeCallback(l: (Code<RecoverRedeem>) -> Unit) : BodyCallback<Code<RecoverRedeem>>(l)
class GetRecoverRedeemCallback(l: (RecoverRedeem) -> Unit) : DataCallback<RecoverRedeem>(l)
class GetRecoverRuleCallback(l: (RecoverRuleBean) -> Unit) : BodyCallback<RecoverRuleBean>(l)
class GetUserCardCallback(l: (Code<UserCardBean>) -> Unit) : BodyCallback<Code<UserCardBean>>(l)
/**
 * Sets the shared flag before the listener runs: num 3 sets it true and 0 sets it false, and the
 * flag's observer is called inside the setter.
 */
class GetNoticeListCallback(l: (NoticerList) -> Unit) : BodyCallback<NoticerList>({ NoticeStatus.instance.hasNotice = it.num > 0; l(it) })
class GetGoodsListCallback(l: (ArrayList<GoodItem>) -> Unit) : ListCallback<GoodItem>(l)
class GetGoodsNavCallback(l: (ArrayList<GoodNav>) -> Unit) : ListCallback<GoodNav>(l)
class GetGoodsItemsCallback(l: (ArrayList<GoodItem>) -> Unit) : ListCallback<GoodItem>(l)
class GetGoodsAccountsCallback(l: (ArrayList<GoodAccount>) -> Unit) : ListCallback<GoodAccount>(l)
class GetZhuanYouCallback(l: (ZhuanYouBean) -> Unit) : BodyCallback<ZhuanYouBean>(l)
class GetWallpapersCallback(l: (ArrayList<GameWallPaper>) -> Unit) : ListCallback<GameWallPaper>(l)
class GetExerciseCallback(l: (ExerciseBean) -> Unit) : DataCallback<ExerciseBean>(l)
class GetStrategyCallback(l: (StrategyBean) -> Unit) : DataCallback<StrategyBean>(l)
class GetServiceCallback(l: (ServiceBean) -> Unit) : BodyCallback<ServiceBean>(l)
class GetCityListCallback(l: (ProvCityBean) -> Unit) : BodyCallback<ProvCityBean>(l)
class GetServiceTwoCallback(l: (ServiceBeanTwo) -> Unit) : BodyCallback<ServiceBeanTwo>(l)
class GetServiceTimeCallback(l: (ServiceTimeBean) -> Unit) : BodyCallback<ServiceTimeBean>(l)
/**
 * The listener gets both wrapper layers and unwraps them itself.
 */
class GetHomeBannersCallback(l: (ComHttpResult<Code6<HomeBannerBean>>) -> Unit) : BodyCallback<ComHttpResult<Code6<HomeBannerBean>>>(l)
class GetHomeContentCallback(l: (HomeContentBean) -> Unit) : DataCallback<HomeContentBean>(l)
/**
 * l::onResult adapts the ResultCallback to the lambda type; the body is the gushenge Codes, not
 * the star-imported Codes used further down.
 */
class GetTradeListCallback(l: ResultCallback) : BodyCallback<com.gushenge.core.beans.Codes<Deal>>(l::onResult)
/**
 * The whole TestBean is passed on; its result may be null, which the listener must allow for.
 */
class CheckChannelStatusCallback(l: (TestBean) -> Unit) : BodyCallback<TestBean>(l)
class GetHomeContentTwoCallback(l: (HomeContentTwoBean) -> Unit) : DataCallback<HomeContentTwoBean>(l)
class GetKaPaiCallback(l: (KaPaiBean) -> Unit) : DataCallback<KaPaiBean>(l)
class GetGameGiftCallback(l: (GameGiftData) -> Unit) : Data5Callback<GameGiftData>(l)
class GetHomeBeansNewCallback(l: (HomeBeans) -> Unit) : DataCallback<HomeBeans>(l)
class GetHomeOthersNewCallback(l: (HomeOthersNewBean) -> Unit) : DataCallback<HomeOthersNewBean>(l)
class GetHomeBeansCallback(l: (HomeBeans) -> Unit) : DataCallback<HomeBeans>(l)
class GetArtsAllCallback(l: (ComHttpResult<ArtsListResultData>) -> Unit) : BodyCallback<ComHttpResult<ArtsListResultData>>(l)
class GetArticleCallback(l: (ComHttpResult<ArtResultData>) -> Unit) : BodyCallback<ComHttpResult<ArtResultData>>(l)
class GetArticleListCallback(l: (ComHttpResult<ArtsListResultData>) -> Unit) : BodyCallback<ComHttpResult<ArtsListResultData>>(l)
class GetArticleCollectCallback(l: (ArtCollectList) -> Unit) : BodyCallback<ArtCollectList>(l)
class GetShouChongCallback(l: (ShouChongData) -> Unit) : Data5Callback<ShouChongData>(l)
class GetJiFenCallback(l: (JiFenBean) -> Unit) : DataCallback<JiFenBean>(l)
class GetShareCallback(l: (ShareBean) -> Unit) : DataCallback<ShareBean>(l)
class RemoveAppraiseCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
/**
 * The body is a bare list of strings with no Code wrapper.
 */
class GetIpsCallback(l: (ArrayList<String>) -> Unit) : BodyCallback<ArrayList<String>>(l)
class GetShareDataCallback(l: (ShareData) -> Unit) : DataCallback<ShareData>(l)
/**
 * The body is dropped: l learns only that a body arrived, even one whose status reports a failure.
 */
class PostArticleCallback(l: () -> Unit) : BodyCallback<Codes3>({ l() })
class DeleteByIdCallback(l: () -> Unit) : BodyCallback<Codes3>({ l() })
class GetTypesListCallback(l: (Code6<TypesListBean>) -> Unit) : BodyCallback<Code6<TypesListBean>>(l)
class SubmitAppraiseCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetCommentListCallback(l: (Code6<ComCommentBean>) -> Unit) : BodyCallback<Code6<ComCommentBean>>(l)
class ReplyCommentCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetTypesSmallCallback(l: (Codes<TypesSmBean>) -> Unit) : BodyCallback<Codes<TypesSmBean>>(l)
class GetTypesBigCallback(l: (Codes<TypesBigBean>) -> Unit) : BodyCallback<Codes<TypesBigBean>>(l)
class GetTypesSmallByTypeCallback(l: (Codes<TypesSmBean>) -> Unit) : BodyCallback<Codes<TypesSmBean>>(l)
class GetCodesListCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetAppraiseAllCallback(l: (AppraiseAllBean) -> Unit) : BodyCallback<AppraiseAllBean>(l)
class GetUserAppraiseAllCallback(l: (AppraiseAllBean) -> Unit) : BodyCallback<AppraiseAllBean>(l)
class GetAppraiseListCallback(l: (AppraiseBean) -> Unit) : BodyCallback<AppraiseBean>(l)
class LikeAppraiseCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class PublishAppraiseCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetCodesByGameCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetCodesByGameAltCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetSignCodeCallback(l: (Code7) -> Unit) : BodyCallback<Code7>(l)
class BindCardsCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetSaveMoneyCallback(l: (SaveMoneyBean) -> Unit) : Data5Callback<SaveMoneyBean>(l)
class GetUserCenterCallback(l: (UserCenterBean) -> Unit) : DataCallback<UserCenterBean>(l)
class GetGameLbCallback(l: (LbBean) -> Unit) : DataCallback<LbBean>(l)
class GetNewsTaskCallback(l: (NewsTaskBean) -> Unit) : DataCallback<NewsTaskBean>(l)
class GetNewsTaskListCallback(l: (NewsTaskBean) -> Unit) : DataCallback<NewsTaskBean>(l)
class GetNewsTaskSecondCallback(l: (NewsTaskBean) -> Unit) : DataCallback<NewsTaskBean>(l)
class GetTeQuanCallback(l: (TeQuanBean) -> Unit) : BodyCallback<TeQuanBean>(l)
class GetGameRightCallback(l: (GameRightBean) -> Unit) : BodyCallback<GameRightBean>(l)
class GetGameLeftCallback(l: (GameLeftBean) -> Unit) : DataCallback<GameLeftBean>(l)
/**
 * This compiles because VoucherBean is an ArrayList<VoucherBeanItem>, so data goes to the listener
 * as it is; the next three callbacks and GetCommentsCallback work the same way.
 */
class GetVouchersCallback(l: (ArrayList<VoucherBeanItem>) -> Unit) : ApiCallback<Code<VoucherBean>, ArrayList<VoucherBeanItem>>(l, { it.data })
class GetRebateContentsCallback(l: (ArrayList<RebateContentBeanItem>) -> Unit) : ApiCallback<Code<RebateContentBean>, ArrayList<RebateContentBeanItem>>(l, { it.data })
class GetVipPricesCallback(l: (ArrayList<VipPriceBeanItem>) -> Unit) : ApiCallback<Code<VipPriceBean>, ArrayList<VipPriceBeanItem>>(l, { it.data })
class GetRebatesCallback(l: (ArrayList<RebateBeanItem>) -> Unit) : ApiCallback<Code<RebateBean>, ArrayList<RebateBeanItem>>(l, { it.data })
class GetGameAccountCallback(l: (GameAccountBean) -> Unit) : BodyCallback<GameAccountBean>(l)
class GetGameAccountByGameCallback(l: (GameAccountBean) -> Unit) : BodyCallback<GameAccountBean>(l)
class ReceiveGameAccountCallback(l: (GameAccountBean) -> Unit) : BodyCallback<GameAccountBean>(l)
class GetAccountListCallback(l: (AccountListBean) -> Unit) : BodyCallback<AccountListBean>(l)
class GetGameDetailMiddleCallback(l: (GameDetailMiddle) -> Unit) : DataCallback<GameDetailMiddle>(l)
class GetGameUidsCallback(l: (GameDetailUid) -> Unit) : BodyCallback<GameDetailUid>(l)
class GetCommentsCallback(l: (ArrayList<CommentBeanItem>) -> Unit) : ApiCallback<Code<CommentBean>, ArrayList<CommentBeanItem>>(l, { it.data })
class GetBtGameCallback(l: (BtGameBean) -> Unit) : DataCallback<BtGameBean>(l)
class GetTopGamesCallback(l: (TopGameBean) -> Unit) : BodyCallback<TopGameBean>(l)
class GetHwGameContentCallback(l: (HwGameContentBean) -> Unit) : DataCallback<HwGameContentBean>(l)
class GetExerciseNewCallback(l: (ExerciseNewBean) -> Unit) : DataCallback<ExerciseNewBean>(l)
class GetSubscribeGamesCallback(l: (SubscribeGameBean) -> Unit) : BodyCallback<SubscribeGameBean>(l)
class GetTryGamesCallback(l: (TryGameBean) -> Unit) : BodyCallback<TryGameBean>(l)
class SearchSmallTradeCallback(l: (SmallTradeBean) -> Unit) : DataCallback<SmallTradeBean>(l)
class GetHuoDongCallback(l: (HuoDongBean) -> Unit) : DataCallback<HuoDongBean>(l)
class ExchangePointsCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class BuySmallCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetSmallDetailCallback(l: (Codes4) -> Unit) : BodyCallback<Codes4>(l)
class CancelOrderCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class DeleteSmallCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetGidInfoCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class SubmitPhoneCodeCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class ConfirmPhoneCodeCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
class GetTypesByCategoryCallback(l: (Codes<TypesListBean>) -> Unit) : BodyCallback<Codes<TypesListBean>>(l)
/**
 * SmsResult is the gushenge bean, a class without members, so the listener learns only that data
 * was non-null.
 */
class SendSmsCallback(l: (SmsResult) -> Unit) : DataCallback<SmsResult>(l)
class ReportImeiCallback(l: (Codes3) -> Unit) : BodyCallback<Codes3>(l)
/**
 * UserInfo here is the gushenge bean, imported by name; the whole Code goes to onResult as Any.
 */
class IdCardAuthCallback(l: ResultCallback) : BodyCallback<Code<UserInfo>>(l::onResult)
/**
 * Written out in full so it uses the gushenge Code instead of the star-imported one.
 */
class DeleteTradeCallback(l: ResultCallback) : BodyCallback<com.gushenge.core.beans.Code<String>>(l::onResult)
class PublishTradeCallback(l: ResultCallback) : BodyCallback<com.gushenge.core.beans.Code<String>>(l::onResult)
/**
 * Codes3Data sits inside ComHttpResult, and both layers are handed on whole.
 */
class PublishCommentCallback(l: (ComHttpResult<Codes3Data>) -> Unit) : BodyCallback<ComHttpResult<Codes3Data>>(l)

/**
 * Two levels: a null result or null data stops before the listener.
 */
class GetZixunListCallback(l: (ArrayList<ZixunBean>) -> Unit) : ApiCallback<ResultZixunBean, ArrayList<ZixunBean>>(l, { it.result?.data })
/** Hands the game on only while the screen that asked for it is still open. */
class GetGameDetailCallback(context: Activity, l: (GameDetail) -> Unit) : DataCallback<GameDetail>({ if (!context.isFinishing) l(it) })
class CheckUpdateCallback(isShow: Boolean, l: (UpdateBean) -> Unit) : DataCallback<UpdateBean>(l)
class GetPhoneCodeCallback(phone: String, l: (Code8) -> Unit) : BodyCallback<Code8>(l)
/**
 * With no listener, a reply only closes the dialog.
 */
class ReportVivoRegisterCallback : BodyCallback<Void>(null)
