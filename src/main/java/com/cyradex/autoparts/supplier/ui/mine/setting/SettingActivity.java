/*
 * Settings screen that routes taps on its rows to agreement, permission, FAQ, feedback, update and
 * hotline actions, and handles logout. The binding wires every row to onViewClicked, which first
 * passes through the EventSmart.click gate and then dispatches by view id. The hotline dialog
 * places its call through the permission dispatcher, and onRequestPermissionsResult must forward
 * results for that flow to finish.
 */
package com.cyradex.autoparts.supplier.ui.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.MyApplication;
import com.cyradex.autoparts.module.login.AgreementActivity;
import com.cyradex.autoparts.module.login.CommonProblemActivity;
import com.cyradex.autoparts.module.login.FeedbackActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.me.PermissionsRuleActivity;
import com.cyradex.autoparts.module.me.PermissionsSettingActivity;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.componentbase.ServiceFactory;
import com.cyradex.componentbase.im.OnLoginListener;

/**
 *设置中心
 */
public class SettingActivity extends BaseActivityWithBack {

    @BindView(R.id.tv_version)
    TextView sTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
        // Shows the installed version name prefixed with V.
        sTvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @OnClick({R.id.btn_exit, R.id.view_call, R.id.view_common_problem, R.id.view_feedback,
            R.id.view_permissions_rule, R.id.view_permissions_setting, R.id.view_service,
            R.id.view_update})
    public void onViewClicked(View view) {
        // Returns early when EventSmart.click() is false, on top of the debouncing listeners added
        // by the binding.
        if(!EventSmart.click()){
            return;
        }
        switch (view.getId()) {
            case R.id.view_service:
                //平台服务协议
                AgreementActivity.launchUserAgreement(this);
                break;
            case R.id.view_permissions_rule:
                //权限规则
                PermissionsRuleActivity.launchPricavy(this);
                break;
            case R.id.view_permissions_setting:
                //权限设置
                startActivity(new Intent(this, PermissionsSettingActivity.class));
                break;
            case R.id.view_common_problem:
                //常见问题
                CommonProblemActivity.launch(this);
                break;
            case R.id.view_feedback:
                //意见反馈
                FeedbackActivity.launch(this);
                break;
            case R.id.view_update:
                //检查更新
                ((MyApplication) getApplication()).checkUpdate(SettingActivity.this);
                break;
            case R.id.view_call:
                //联系客服热线
                showCallDialog();
                break;
            // The IM logout result is ignored in both callbacks. The login screen starts at once
            // in a new, cleared task, so no earlier screen stays on the back stack.
            case R.id.btn_exit:
                ServiceFactory.getInstance().getImService().imLogout(new OnLoginListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String msg) {

                    }
                });
                //退出登录
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Marks this launch with the value set under the key form.
                intent.putExtra("form", "set");
                startActivity(intent);
                // Blanks the stored token under the key user token after the login screen has been
                // started, then finishes this activity.
                SPUtils.getInstance().put("user token", "");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The "放弃" button has no listener, so it only closes the dialog. Tapping tv_kefu1 closes it
     * and calls the number it shows, once the phone permission is granted.
     */
    private void showCallDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_lxkf, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.lxkf)
                .setView(view)
                .setPositiveButton("放弃", null)
                .show();
        view.findViewById(R.id.tv_kefu1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the permission check so it does not stay open behind
                // the permission prompt or the call screen.
                alertDialog.dismiss();
                SettingActivityPermissionsDispatcher.callKeFuWithPermissionCheck(SettingActivity.this,
                        ((TextView) v).getText().toString());
            }
        });
    }

    /**
     * ACTION_CALL places the call at once and needs the phone call permission, so it is reached
     * through SettingActivityPermissionsDispatcher rather than called directly.
     */
    void callKeFu(String tel) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
    }

    /**
     * Tells the user by toast to turn on the phone permission by hand in system settings.
     */
    void showNeverAsk() {
        ToastMan.show("未授予拨打电话权限，请打开设置手动开启权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to the dispatcher so a pending callKeFu can run once the permission is
        // granted.
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
