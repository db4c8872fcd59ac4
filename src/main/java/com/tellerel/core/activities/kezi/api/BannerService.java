/*
 * Retrofit interface for the goods screens; each method returns an rx Observable that makes the
 * call when it is subscribed.
 */
package com.tellerel.core.activities.kezi.api;

import com.tellerel.core.activities.kezi.DataBean.CollentBean;
import com.tellerel.core.activities.kezi.DataBean.GoodsBean;
import com.tellerel.core.activities.kezi.DataBean.LoginBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 商城接口
 */
public interface BannerService {
    @GET("goods/content")
    Observable<GoodsBean> getGoods(@Query("content_id") String contentId, @Query("user_id") String userId);

    @POST("goods/collect")
    Observable<CollentBean> collect(@Query("content_id") String contentId, @Query("user_id") String userId);

    @POST("user/login")
    Observable<LoginBean> login(@Query("name") String name, @Query("pwd") String pwd);
}
