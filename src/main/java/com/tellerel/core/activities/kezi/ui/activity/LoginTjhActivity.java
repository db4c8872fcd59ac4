/*
 * Login screen that sends an account and password to the shop server and, on success, records the
 * user in the "users_info" preferences that GoodsContentActivity reads for its requests. onCreate
 * binds the views, wires the back button and the agreement and privacy links, and calls intoLogin
 * to attach the login handler. On each tap the handler checks the inputs and the agreement
 * checkbox before making a Retrofit/RxJava request, and its callbacks run on the main thread.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tellerel.core.R;
import com.tellerel.core.settings.AppSettings;
import com.tellerel.core.activities.kezi.DataBean.LoginBean;
import com.tellerel.core.activities.kezi.api.BannerService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginTjhActivity extends AppCompatActivity {
    // 是否使用白色状态栏背景：true 白色 false 透明
    protected boolean useThemestatusBarColor = false;
    // 是否使用黑色字体状态栏，需要android6.0以上手机
    protected boolean useStatusBarColor = true;

    RelativeLayout back_btn;
    TextView xieyi,yinsi;

    EditText userPwd;
    EditText userName;
    Button loginBtn;
    CheckBox agreeCheckBox;


    /**
     * Must run after the inputs, the checkbox and loginBtn are bound, because the click handler
     * reads all of them.
     */
    public void intoLogin(){
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: account, then password, then agreement, so only the first
                // failure is reported. Text made only of spaces counts as non-empty.
                if (userName.getText().length()==0){
                    Toast.makeText(getApplicationContext(), "账号不能为空!", Toast.LENGTH_SHORT).show();
                }else if(userPwd.getText().length()==0){
                    Toast.makeText(getApplicationContext(), "密码不能为空!", Toast.LENGTH_SHORT).show();
                }else
                { if(agreeCheckBox.isChecked()){
                    String name=userName.getText().toString();
                    String pwd=userPwd.getText().toString();
                    Retrofit retrofit = new Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .baseUrl(AppSettings.INSTANCE.getSHOPURL())
                            .build();
                    BannerService bannerService = retrofit.create(BannerService.class);
                    // The last observeOn puts every callback on the main thread, so the toasts and
                    // finish run there.
                    bannerService.login(name,pwd)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<LoginBean>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A network or parsing failure leaves the form open with its
                                    // input intact.
                                    Toast.makeText(getApplicationContext(), "登录失败!", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(LoginBean loginBean) {
                                    // Code "0" is reported as a new registration and "1" as a
                                    // login, and both store the same entries and close the screen.
                                    // Any other code shows the server's message and keeps the
                                    // screen open.
                                    if (loginBean.getCode().equals("0")){
                                        Toast.makeText(getApplicationContext(), "注册成功!", Toast.LENGTH_SHORT).show();
                                        SharedPreferences userPreferences=getSharedPreferences("users_info",MODE_PRIVATE);
                                        SharedPreferences.Editor editor=userPreferences.edit();
                                        editor.putString("user_userName","userInfo");
                                        // Concatenating with "" turns the id into a string, so
                                        // userId is non-empty afterwards, which is what
                                        // GoodsContentActivity's favourite check and requests rely
                                        // on.
                                        editor.putString("userId",loginBean.getId()+"");
                                        editor.putString("uname",name);
                                        // Any stored "pwd" entry is removed; the typed password
                                        // itself is never saved.
                                        editor.remove("pwd");
                                        editor.putString("userIcon",loginBean.getUser_Icon());
                                        editor.putString("nickName",loginBean.getUname());
                                        // "shiming" is always set to "1" on success, whatever the
                                        // response says.
                                        editor.putString("shiming","1");
                                        // commit writes synchronously, so the new values are
                                        // stored before finish returns to the previous screen.
                                        editor.commit();
                                        finish();

                                    }else if(loginBean.getCode().equals("1")){
                                        Toast.makeText(getApplicationContext(), "登录成功!", Toast.LENGTH_SHORT).show();
                                        SharedPreferences userPreferences=getSharedPreferences("users_info",MODE_PRIVATE);
                                        SharedPreferences.Editor editor=userPreferences.edit();
                                        editor.putString("user_userName","userInfo");
                                        editor.putString("userId",loginBean.getId()+"");
                                        editor.putString("uname",name);
                                        editor.remove("pwd");
                                        editor.putString("userIcon",loginBean.getUser_Icon());
                                        editor.putString("nickName",loginBean.getUname());
                                        editor.putString("shiming","1");
                                        editor.commit();
                                        finish();

                                    }else {
                                        //登录失败
                                        Toast.makeText(getApplicationContext(),loginBean.getMessage(),
                                                Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                        }
                    else{
                        Toast.makeText(getApplicationContext(),
                                "请同意用户协议和隐私政策!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Views are bound before intoLogin because its handler reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_tjh);
        setStatusBar();

        xieyi=findViewById(R.id.xieyi);
        yinsi=findViewById(R.id.yinsi);

        back_btn=findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userPwd=findViewById(R.id.w_pwd);
        userName=findViewById(R.id.w_phone);
        loginBtn=findViewById(R.id.login);

        agreeCheckBox=findViewById(R.id.ischeckbox);

        intoLogin();

        //用户协议
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TermsActivity.class);
                startActivity(intent);
            }
        });

        // 隐私政策
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 设置状态栏颜色，黑色字体
     */
    protected void setStatusBar() {
        // Same status-bar setup as GoodsContentActivity: transparent or white bar on Lollipop and
        // later, translucent on KitKat, and dark icons on Marshmallow and later.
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
            Toast.makeText(this, "低于4.4的android系统版本不存在沉浸式状态栏", Toast.LENGTH_SHORT).show();
        }

        // android 6.0 以上可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (useStatusBarColor){
                // This replaces the flags set above, dropping LAYOUT_STABLE while keeping
                // full-screen layout and dark icons.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

}
