/*
 * Shows one goods listing fetched from the shop server and lets the user favourite it or go on to
 * buy it. onCreate binds the views, takes the goods id from the "content_id" extra and calls
 * initContent. initContent runs a Retrofit/RxJava request that fills the header, the image grid
 * and the favourite state on the main thread, and only then wires the buy button. The buy button
 * leads to login, real-name verification or the purchase screen, depending on UserSession and the
 * getSafety result. The favourite button, wired by userCollect, posts to the collect endpoint.
 * Both shop requests send the userId kept in the "users_info" preferences, which LoginTjhActivity
 * writes.
 */
package com.tellerel.core.activities.kezi.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.gushenge.core.beans.Deal;
import com.gushenge.core.beans.MeNav;
import com.gushenge.core.beans.Safety;
import com.gushenge.core.common.IntentKeys;
import com.gushenge.core.common.UserSession;
import com.gushenge.core.listeners.ResultListener;
import com.gushenge.core.requests.UserRequest;
import com.tellerel.core.R;
import com.tellerel.core.settings.AppSettings;
import com.tellerel.core.activities.BaseFragmentActivity;
import com.tellerel.core.activities.LoginActivity;
import com.tellerel.core.activities.VerifiedActivity;
import com.tellerel.core.activities.kezi.DataBean.CollentBean;
import com.tellerel.core.activities.kezi.DataBean.GoodsBean;
import com.tellerel.core.activities.kezi.api.BannerService;
import com.tellerel.core.activities.kezi.customview.recyclerview.myrecycler.GoodsContentAdapater;
import com.sackcentury.shinebuttonlib.ShineButton;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoodsContentActivity extends AppCompatActivity {

    // 是否使用白色状态栏背景：true 白色 false 透明
    protected boolean useThemestatusBarColor = false;
    // 是否使用黑色字体状态栏，需要android6.0以上手机
    protected boolean useStatusBarColor = true;

    ImageView imgGif;
    TextView titleContent;
    TextView contentTop;
    TextView gameName;
    TextView createDays;
    TextView gameRegion;
    TextView newPrice;
    TextView shelfTime;
    TextView becauseContent;
    TextView becauseTitle;

    LRecyclerView goodsContentRecyclerView;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    RelativeLayout back_btn;

    ShineButton btLike;

    /**
     * Goods id from the "content_id" extra; onCreate sets it before initContent because both shop
     * requests send it.
     */
    String goodsId;

    Button goBye;

    /**
     * Kept only so onDestroy can cancel the detail request.
     */
    Subscription goodsSubscription;


    /**
     * Binds every view except back_btn and btLike, which onCreate binds after initContent has
     * started.
     */
    public void findById(){
        imgGif=findViewById(R.id.img_gif);
        titleContent=findViewById(R.id.title_top);
        contentTop=findViewById(R.id.content_top);
        gameName=findViewById(R.id.game_name);
        createDays=findViewById(R.id.create_days);
        gameRegion=findViewById(R.id.game_region);
        newPrice=findViewById(R.id.new_price);
        shelfTime=findViewById(R.id.shelf_time);
        becauseContent=findViewById(R.id.because_content);
        becauseTitle=findViewById(R.id.because_title);
        goodsContentRecyclerView=findViewById(R.id.img_recycler);

        goBye=findViewById(R.id.go_bye);
    }

    public void initContent(){
        // Null when no user has logged in through LoginTjhActivity; it is passed to getGoods
        // unchanged.
        SharedPreferences preferences=getSharedPreferences("users_info",MODE_PRIVATE);
        String userId=preferences.getString("userId",null);


        // A new Retrofit client is built for each request against AppSettings SHOPURL; userCollect
        // and LoginTjhActivity repeat the same setup.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(AppSettings.INSTANCE.getSHOPURL())
                .build();
        BannerService bannerService = retrofit.create(BannerService.class);
        // The network call runs on an io thread, and the last observeOn decides where callbacks
        // run, so all of them run on the main thread and may touch views. Because delivery is
        // posted to the main looper, onNext runs only after onCreate returns, so btLike is already
        // bound when it is used.
        goodsSubscription = bannerService.getGoods(goodsId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(GoodsBean goodsBean) {
                        Glide.with(getApplicationContext())
                                .load(goodsBean.getResult().getGame_Icon())
                                .into(imgGif);

                        String fullName = goodsBean.getResult().getGame_Name();

                        // A full-width "（" takes precedence over "-": "Name（S1）" and "Name-S1"
                        // both show "Name", while "A-B（C）" shows "A-B". A name with neither
                        // character is shown whole.
                        if (fullName.indexOf("（") == -1 && fullName.indexOf("-") == -1) {
                            titleContent.setText(fullName);
                        } else if ((fullName.indexOf("（") != -1)) {
                            titleContent.setText(fullName.substring(0, fullName.indexOf("（")));
                        } else if ((fullName.indexOf("-") != -1)) {
                            titleContent.setText(fullName.substring(0, fullName.indexOf("-")));
                        }

                        contentTop.setText(goodsBean.getResult().getGame_Introduct());
                        gameName.setText(goodsBean.getResult().getGame_Code());
                        // Shelf time comes from the "randomDate" intent extra, not from the
                        // response.
                        shelfTime.setText(getIntent().getStringExtra("randomDate"));
                        gameRegion.setText(goodsBean.getResult().getGame_Region());
                        // 判断出售价是否显示
                        if (getIntent().getIntExtra("gudingPriceType",1)!=1){
                            newPrice.setText("1");
                        }else {
                            newPrice.setText(goodsBean.getResult().getNew_Price());
                        }
                        // 累计充值金额按售价的1.6倍显示
                        int price = Integer.parseInt(goodsBean.getResult().getNew_Price());
                        createDays.setText("累计充值"+(int)(price*1.6)+"元");

                        becauseContent.setText(goodsBean.getResult().getGame_Msg());
                        becauseTitle.setText(goodsBean.getResult().getList_Title());

                        // Each successful response builds a new grid adapter from the listing's
                        // image data.
                        initRecycler(goodsBean.getResult().getList_result().getData());

                        // 接收收藏状态，并判断
                        String collect = goodsBean.getResult().getCollect();
                        // Only the exact string "1" marks the goods as favourited; any other
                        // value, including null, clears the button.
                        if ( "1".equals(collect) ) {
                            btLike.setChecked(true);
                        }else{
                            btLike.setChecked(false);
                        }
                        // Set only once data arrives, so the buy button has no handler before
                        // loading finishes or after a failed load.
                        goBye.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This login check reads UserSession's uid, not the users_info
                                // userId that the favourite button checks.
                                if (UserSession.Companion.getUid().isEmpty()) {
                                    startActivity(new Intent(GoodsContentActivity.this, LoginActivity.class));
                                }else{
                                    // 判断实名
                                    UserRequest.Companion.getSafety(
                                            new ResultListener(){

                                                @Override
                                                public void onComplete() {

                                                }

                                                @Override
                                                public void onFailure() {

                                                }

                                                @Override
                                                public void onSuccess(@NotNull Object data) {
                                                    Safety safety=(Safety)data;

                                                    List<MeNav> nav=safety.getNav();
                                                    // Only entries with type 0 decide the outcome. If
                                                    // none has type 0, nothing happens; if several do,
                                                    // each one starts an activity.
                                                    for(int i= 0;i<nav.size();i++){
                                                        MeNav meNav=nav.get(i);
                                                        if(meNav.getType() == 0){
                                                            if(meNav.getStatus().equals("已认证")){
                                                                // Type key 8 selects the purchase screen in
                                                                // BaseFragmentActivity. It also receives the
                                                                // price-type flag and a Deal built from this
                                                                // response, named with the trimmed title shown on
                                                                // screen.
                                                                Intent intent=new Intent(GoodsContentActivity.this, BaseFragmentActivity.class);
                                                                intent.putExtra(IntentKeys.INSTANCE.getTypeKey(),8);
                                                                intent.putExtra("gudingPriceType",getIntent().getIntExtra("gudingPriceType",1));
                                                                Deal deal = new Deal();
                                                                deal.setTime(goodsBean.getResult().getShelf_Time());
                                                                deal.setImage(goodsBean.getResult().getList_Img());
                                                                deal.setId(String.valueOf(goodsBean.getResult().getId()));
                                                                deal.setName(titleContent.getText().toString());
                                                                deal.setIntroduction(goodsBean.getResult().getGame_Introduct());
                                                                deal.setMoney(goodsBean.getResult().getNew_Price());

                                                                intent.putExtra(IntentKeys.INSTANCE.getDataKey(),deal);
                                                                startActivity(intent);
                                                            }else {
                                                                startActivity(new Intent(GoodsContentActivity.this, VerifiedActivity.class));
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(@NotNull String type) {

                                                }

                                                @Override
                                                public void onResult(@NotNull Object data, int type, int pos, @NotNull String content) {

                                                }

                                                @Override
                                                public void onTypedResult(@NotNull Object data, int type, int pos) {

                                                }

                                                @Override
                                                public void onContentResult(@NotNull Object data, @NotNull String content) {

                                                }
                                            }
                                    );
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the views keep their layout defaults and the buy button stays
                        // unwired.
                        Toast.makeText(getApplicationContext(), "加载失败!", Toast.LENGTH_SHORT).show();
                    }



                });


    }


    /**
     * Lays the listing's images out in a 2-column vertical grid, wrapped in an
     * LRecyclerViewAdapter.
     */
    public void initRecycler(List<GoodsBean.ResultBean.ListResultBean.DataBean> data) {
        //设置布局管理器为2列，纵向
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        goodsContentRecyclerView.setLayoutManager(layoutManager);


        GoodsContentAdapater adapter = new GoodsContentAdapater(data, GoodsContentActivity.this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        goodsContentRecyclerView.setAdapter(mLRecyclerViewAdapter);


        // The grid cannot be pulled to reload; its contents change only when initContent delivers
        // a response.
        goodsContentRecyclerView.setPullRefreshEnabled(false);


        //RecyclerView的点击监听事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });


        mLRecyclerViewAdapter.notifyDataSetChanged();


    }



    /**
     * setContentView must come before findById, and goodsId must be set before initContent, which
     * sends it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_content);
        setStatusBar();

        findById();

        // 上一个页面传递过来的商品id

        goodsId = getIntent().getStringExtra("content_id");


        initContent();


        // These are bound after initContent has started. This works because the response reaches
        // onNext on the main thread only after onCreate returns.
        back_btn = findViewById(R.id.back_btn);
        btLike=findViewById(R.id.bt_like);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // 收藏按钮的点击事件
        userCollect();

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops onNext from writing into views of a destroyed screen; the
        // subscription is always set because onCreate always calls initContent.
        super.onDestroy();
        // 页面关闭后不再接收商品详情
        goodsSubscription.unsubscribe();
    }

    /**
     * 设置状态栏颜色，黑色字体
     */
    protected void setStatusBar() {
        // On Lollipop and later, the layout is drawn under the status bar and the bar colour is
        // chosen by useThemestatusBarColor. On KitKat the translucent-status flag is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (useThemestatusBarColor){
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏背景色
            }else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);//透明

            }
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            // Below KitKat, this toast is shown every time the screen opens.
            Toast.makeText(this, "低于4.4的android系统版本不存在沉浸式状态栏", Toast.LENGTH_SHORT).show();
        }

        // android 6.0 以上可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This call replaces the flags set above, keeping full-screen layout and dark status
            // icons but dropping LAYOUT_STABLE.
            if (useStatusBarColor){
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }



    /**
     * Must run after btLike is bound in onCreate, or the listener would be set on null.
     */
    public void userCollect(){

        btLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences=getSharedPreferences("users_info",MODE_PRIVATE);
                String userId=preferences.getString("userId",null);
                // A null or empty userId sends the user to LoginTjhActivity, which stores the
                // userId this check reads; the buy button sends users to LoginActivity instead.
                if (userId == null || "".equals(userId)){
                    Intent intent=new Intent(getApplicationContext(),LoginTjhActivity.class);
                    startActivity(intent);
                }else{
                    Retrofit retrofit = new Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .baseUrl(AppSettings.INSTANCE.getSHOPURL())
                            .build();
                    BannerService bannerService = retrofit.create(BannerService.class);
                    // Whatever the server returns, its message is shown as a toast; the button's
                    // checked state is not updated from the response.
                    bannerService.collect(goodsId,userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<CollentBean>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(getApplicationContext(), "收藏失败!", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(CollentBean collentBean) {
                                    Toast.makeText(getApplicationContext(),
                                            collentBean.getResult().getMessage(),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });

                }

            }
        });

    }


}
