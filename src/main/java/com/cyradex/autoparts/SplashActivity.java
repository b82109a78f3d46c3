/*
 * Shows a full-screen launch screen that holds app start-up until the privacy agreement is
 * accepted, then, two seconds later, routes to the next screen based on stored preferences.
 * onCreate reads an agreement flag keyed by version; if it is set, push, module and IM setup run
 * at once, otherwise a dialog built by getPrivace runs the same setup only on agreement. Both
 * paths end in checkoutSkip, whose TimerTask picks the target activity from the stored token,
 * role, account type and last-update marker, starts it and finishes this activity. Separately,
 * onPostCreate hides the action bar and system bars through mHideHandler, and onDestroy cancels
 * the timer.
 */
package com.cyradex.autoparts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.cyradex.base.BaseApplication;
import com.cyradex.autoparts.app.MyApplication;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.guide.GuideActivity;
import com.cyradex.autoparts.module.login.AgreementActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.me.PermissionsRuleActivity;
import com.cyradex.autoparts.module.pricacy.PrivacyPolicyActivity;
import com.cyradex.autoparts.module.tourist.TouristMainActivity;
import com.cyradex.autoparts.utils.DialogPrompt;
import com.cyradex.autoparts.utils.NoticeDialogListener;
import com.cyradex.autoparts.utils.PrivacyDialogListener;
import com.cyradex.componentbase.ServiceFactory;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds the single delayed navigation task from checkoutSkip; a TimerTask runs on this timer's
     * own background thread, not on the main thread.
     */
    final Timer timer = new Timer();

    /**
     * Zero, so both hide steps are posted without delay, yet they still run on a later pass of the
     * main message queue, not inline.
     */
    private static final int UI_ANIMATION_DELAY = 0;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * activity, the main thread, where view and action-bar calls must run.
     */
    private final Handler mHideHandler = new Handler();

    private View mContentView;
    private final Runnable mHideRunnable = () -> hide();

    /**
     * Second hide step, posted by hide after the action bar is gone; IMMERSIVE_STICKY lets a swipe
     * reveal the bars briefly before they hide again, and mContentView must already be set, which
     * onCreate does before onPostCreate queues this.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            mContentView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };


    /**
     * Starts true and is overwritten only in checkoutSkip's logged-in branch with a repairer or
     * supplier role, from whether the stored account type equals the string 3.
     */
    private boolean isTourist = true;


    private static boolean flagShowPrivacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_delivery);
        mContentView = findViewById(R.id.fullscreen_content);
        //当前版本已同意隐私政策
        if (SPUtils.getInstance().getBoolean("dsp_user_policy" + BuildConfig.VERSION_NAME)) {
            // Reached when the agreement key for this exact VERSION_NAME, for example
            // dsp_user_policy7.22.2, is true, so one agreement covers only that version name and a
            // new one shows the dialog again; setup runs before checkoutSkip schedules the timed
            // hop.
            if (getApplication() instanceof MyApplication) {
                ((MyApplication) getApplication()).initPush();
            }
            MyApplication.getInstance().initModuleApp(MyApplication.getInstance());
            ServiceFactory.getInstance().getImService().initIM(MyApplication.getInstance());
            // An empty or missing user token means not logged in, passed on as isOpenSplash =
            // true.
            checkoutSkip(TextUtils.isEmpty(SPUtils.getInstance().getString("user token")));
        } else {
            // Until onAgree runs, no push, module or IM setup happens.
            SpannableStringBuilder privace = getPrivace();
            new DialogPrompt().showPrivacy(this, "温馨提示", privace, new PrivacyDialogListener() {
                @Override
                public void onAgree() {
                    if (getApplication() instanceof MyApplication) {
                        ((MyApplication) getApplication()).initPush();
                    }
                    MyApplication.getInstance().initModuleApp(MyApplication.getInstance());
                    ServiceFactory.getInstance().getImService().initIM(MyApplication.getInstance());
                    // Stored after setup and before checkoutSkip, so the task's own policy check
                    // in the no-token branch already sees true.
                    SPUtils.getInstance().put("dsp_user_policy" + BuildConfig.VERSION_NAME,true);
                    checkoutSkip(TextUtils.isEmpty(SPUtils.getInstance().getString("user token")));
                }

                @Override
                public void onDisAgree(Dialog dialog) {
                    // hide rather than dismiss keeps the same dialog object usable, so thinkAgain
                    // can show it again.
                    dialog.hide();
                    new DialogPrompt().showNotice(SplashActivity.this, "温馨提示", "", new NoticeDialogListener() {
                        @Override
                        public void disagree() {
                            // Stores false and closes the activity; no navigation task was
                            // scheduled on this path, so nothing else starts.
                            SPUtils.getInstance().put("dsp_user_policy" + BuildConfig.VERSION_NAME,false);
                            finish();
                        }

                        @Override
                        public void thinkAgain() {
                            dialog.show();
                        }
                    });
                }
            });
        }

    }


    /**
     * Builds the dialog body by appending text, then adds a colour span and a ClickableSpan to
     * each bracketed title right after it is appended, with each range found by searching the
     * builder's current text; SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text
     * appended at its edges later.
     */
    private SpannableStringBuilder getPrivace() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //普通文字
        builder.append("我们非常尊重并保护您的个人隐私权，依据最新的监管要求更新了速件通的");
        builder.append("《隐私权政策》");
        // The range runs from the opening bracket to one past the closing one, so the brackets are
        // coloured and clickable too; the first brackets in the text belong to this title.
        int privaryCyInt = builder.toString().indexOf("《");
        int privaryCyInt2 = builder.toString().indexOf("》") + 1;
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF5500"));
        builder.setSpan(foregroundColorSpan2, privaryCyInt, privaryCyInt2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {//点击打开隐私权政策
            @Override
            public void onClick(@NonNull View widget) {
                PermissionsRuleActivity.launchPricavy(SplashActivity.this);
            }
        }, privaryCyInt, privaryCyInt2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //普通文字
        builder.append("，特向您说明如下：" + "\n");
        builder.append("1. 在您使用“速件通”的过程中，为向您提供相关基本功能，我们将根据合法，正当，必要的原则，收集，使用必要的信息。为了实现网上交易所必须的功能，您在注册，登录与验证时，我们可能需要账号，密码，手机号，所在企业名称，营业执照和法人身份证照片。" + "\r\n");
        builder.append("2. 基于您的授权，我们可能会获取您的地理位置，通讯录，麦克风，相机等相关软件权限；我们访问您的相机是为了使您可以使用摄像头进行扫VIN码、直接拍摄并上传图片以进行晒图评价或凭证展示；我们访问您的麦克风是为了使您可以实现语音购物功能，在这些功能中我们会收集您的录音内容以识别您购物需求；我们访问您的相册可以使您直接调取您手机中的照片或图片以进行评论、VIN识别、凭证展示、图片上传；我们访问您的位置是为了方便您填写地址，测量商家距离；" + "\r\n");
        builder.append("3、为识别您的设备并预防恶意程序及反作弊、提高服务安全性、保障运营质量及效率，我们会收集您的设备信息(包括IME1、设备序列号、OAID、MEID、Android ID.IMSI、GUID、MAC地址、SIM卡序列号)、已安装APP信息或运行中的进程信息。" + "\r\n");
        builder.append("4、为实现垃圾清理与运行加速功能，我们将请求您的存储权限获取外置存储信息(SD卡数据)，用以检查手机CPU、内存和SD卡情况。" + "\r\n");
        builder.append("5、在你分享或接收被分享的信息时，需要在本地访问你的剪切板读取其中包含的口令、分享码、链接，以实现跳转、分享、活动联动等功能或服务；" + "\r\n");
        builder.append("6、我们会采取符合标准的技术措施和数据安全措施来保护您的个人信息安全；" + "\r\n");
        builder.append("7、您可以查询、更正、管理您的个人信息，我们也提供账户注销的渠道。" + "\r\n");


        //普通文字
        builder.append("您选择【同意】即表示充分阅读、理解并接受");
        builder.append("《速件通用户协议》");
        // Searching from the end of the first title skips past it; the numbered paragraphs contain
        // no title brackets, so this finds the user-agreement title.
        int palyhouseInt = builder.toString().indexOf("《", privaryCyInt2);
        int palyhouseInt2 = builder.toString().indexOf("》", privaryCyInt2) + 1;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5500"));
        builder.setSpan(foregroundColorSpan, palyhouseInt, palyhouseInt2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {//点击打开用户协议
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.launchUserAgreement(SplashActivity.this);
            }
        }, palyhouseInt, palyhouseInt2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //普通文字
        builder.append("和");
        //需要设置点击的字体
        builder.append("《速件通隐私权政策》");
        // lastIndexOf finds the title just appended, since it is the last bracketed one in the
        // text.
        int xiaofeiInt = builder.toString().lastIndexOf("《");
        int xiaofeiInt2 = builder.toString().lastIndexOf("》") + 1;
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(Color.parseColor("#FF5500"));
        builder.setSpan(foregroundColorSpan4, xiaofeiInt, xiaofeiInt2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {//点击打开隐私权政策
            @Override
            public void onClick(@NonNull View widget) {
                PermissionsRuleActivity.launchPricavy(SplashActivity.this);
            }
        }, xiaofeiInt, xiaofeiInt2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended after the last span; the exclusive flag keeps it out of the link.
        builder.append("的全部内容。");
        return builder;
    }


    /**
     * isOpenSplash is true when no token is stored. After 2000 ms, an empty action last update
     * marker counts as a first install or update, resets three guide counters to 0 and opens the
     * guide, because NEED_SHOW_GUIDE is true; otherwise, with a token, role repairer or supplier
     * leads to the tourist, repairer or supplier main screen and any other role to login, and
     * without a token the policy flag picks PrivacyPolicyActivity or login.
     */
    private void checkoutSkip(boolean isOpenSplash) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent = null;
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("action last update"))) {
                    SPUtils.getInstance().put("first install or update", true);
                    SharedPreferences sp = SplashActivity.this.getSharedPreferences("NewbieGuide",
                            Context.MODE_PRIVATE);
                    sp.edit().putInt("select_car_guid", 0).apply();
                    sp.edit().putInt("reuultrecyclie_view_guide", 0).apply();
                    sp.edit().putInt("drawcirclefragment_view_guide", 0).apply();

                    if (BuildConfig.NEED_SHOW_GUIDE) {
                        intent = new Intent(SplashActivity.this, GuideActivity.class);
                    } else {
                        intent = new Intent(SplashActivity.this, LoginActivity.class);
                    }
                } else {
                    // Set true in the branch above and false here, so each run overwrites the
                    // previous value.
                    SPUtils.getInstance().put("first install or update", false);
                    if (!isOpenSplash) {
                        String enterInTokRoleye = SPUtils.getInstance().getString("enter into role");
                        // The empty check comes before equals, and only these two roles count as a
                        // remembered login; any other value falls back to LoginActivity.
                        if (!TextUtils.isEmpty(enterInTokRoleye) && (enterInTokRoleye.equals("repairer") || enterInTokRoleye.equals("supplier"))) {
                            //账号类型 3 为游客
                            isTourist = SPUtils.getInstance().getString("user acctype").equals("3");
                            // Account type 3 takes priority over role, so a tourist with either
                            // role goes to TouristMainActivity and isSupplier keeps its previous
                            // value.
                            if (isTourist) { //游客角色
                                intent = new Intent(SplashActivity.this, TouristMainActivity.class);
                            } else if (enterInTokRoleye.equals("repairer")) {
                                // A static flag shared through BaseApplication, set before
                                // startActivity so it already holds this role when the next screen
                                // is created.
                                BaseApplication.isSupplier = false;
                                intent = new Intent(SplashActivity.this, MainActivity.class);
                            } else {
                                BaseApplication.isSupplier = true;
                                intent = new Intent(SplashActivity.this, com.cyradex.autoparts.supplier.ui.MainActivity.class);
                            }
                        } else {
                            intent = new Intent(SplashActivity.this, LoginActivity.class);
                        }
                    } else {
                        // Both calls to checkoutSkip happen only after this flag is true, so from
                        // onCreate this branch leads to LoginActivity.
                        if (!SPUtils.getInstance().getBoolean("dsp_user_policy" + BuildConfig.VERSION_NAME)) {
                            intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
                        } else {
                            intent = new Intent(SplashActivity.this, LoginActivity.class);
                        }
                    }
                }
                Logger.e("角色 splash isSupplier" + BaseApplication.isSupplier);
                // Runs on the timer thread; finish removes the splash so that Back from the next
                // screen does not return here.
                startActivity(intent);
                finish();
            }
        };
        // One-shot delay of 2000 ms counted from this call, not from when the screen first
        // appears.
        timer.schedule(timerTask, 2000);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Hide the system UI right after the activity has been created.
        delayedHide(UI_ANIMATION_DELAY);
    }

    private void hide() {
        // Hide UI first
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the bar is hidden
        // only when one exists.
        if (actionBar != null) {
            actionBar.hide();
        }
        // Schedule a runnable to remove the status and navigation bar
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }


    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        // Removing first leaves at most one pending hide, even if delayedHide is called again
        // before it runs.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops a task still waiting out its 2000 ms from starting an activity or
        // finishing this one after destruction; a task already running is not interrupted.
        timer.cancel();
        super.onDestroy();
    }
}
