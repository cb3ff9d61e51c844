/*
 * Drives the change-phone-number screen: two text watchers validate the new number and the SMS
 * code, and the submit button is enabled only while errorMap is empty. A valid new number triggers
 * mPresenter.ssoExists. Its answer comes back through resultIsRegister, which decides whether the
 * send-code button becomes usable. Clicks on send-code and submit pass the current field text to
 * the presenter's sendCode and changeTel. Each of these state changes ends in changeClickable,
 * which re-evaluates the button from errorMap.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.NetWorkUtils;
import com.garmenix.genie.app.utils.RegexUtils;
import com.garmenix.genie.di.component.DaggerMineChangeTelComponent;
import com.garmenix.genie.mvp.contract.MineChangeTelContract;
import com.garmenix.genie.mvp.presenter.MineChangeTelPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public class MineChangeTelActivity extends BaseTitleBarActivity<MineChangeTelPresenter> implements MineChangeTelContract.View {

    @BindView(R.id.mine_phone)
    TextView minePhone;
    @BindView(R.id.login_input_phone)
    EditText loginInputPhone;
    @BindView(R.id.login_input_code)
    EditText loginInputCode;
    @BindView(R.id.login_send_code)
    TextView loginSendCode;
    @BindView(R.id.login_button)
    TextView loginButton;
    /**
     * Outstanding problems keyed by code: 1 empty number, 2 bad number, 3 lookup in progress, 4
     * error from resultIsRegister, 7 empty code, 8 bad code, 10 no network. Insertion order
     * matters because changeClickable shows the message of the last key.
     */
    private LinkedHashMap<Integer, String> errorMap = new LinkedHashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineChangeTelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("修改手机号");
        TextWatcher mobileListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) return;
                String mobile = editable.toString();
                if (!TextUtils.isEmpty(mobile)) {
                    errorMap.remove(1);
                    // Needs exactly 11 characters that also pass RegexUtils.checkMobile. Any other
                    // length sets key 2 and disables send-code.
                    if (mobile.length() == 11 && RegexUtils.checkMobile(mobile)) {
                        errorMap.remove(2);
                        if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                            errorMap.remove(10);
                            // Key 3 keeps submit disabled until resultIsRegister removes it, so a
                            // number cannot be submitted before the lookup answers.
                            errorMap.put(3, "正在验证您的手机号码");
                            mPresenter.ssoExists(mobile);
                        } else {
                            // Without a network the lookup is skipped. Key 10 stays until a later
                            // edit or result finds the network up.
                            errorMap.put(10, "网络异常,请检查网络");
                        }
                    } else {
                        errorMap.put(2, "请填写正确的手机号码");
                        setVerificationState(null, false);
                    }
                } else {
                    errorMap.put(1, "请输入您的手机号码");
                    setVerificationState(null, false);
                }
                changeClickable();
            }
        };
        loginInputPhone.addTextChangedListener(mobileListener);
        TextWatcher captchaListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                String captcha = s.toString();
                if (!TextUtils.isEmpty(captcha)) {
                    errorMap.remove(7);
                    // The code must be exactly 6 characters passing RegexUtils.checkDigit;
                    // anything else sets key 8.
                    if (captcha.length() == 6 && RegexUtils.checkDigit(captcha)) {
                        errorMap.remove(8);
                    } else {
                        errorMap.put(8, "请输入您收到的手机验证码");
                    }
                } else {
                    errorMap.put(7, "请输入您的验证码");
                }
                changeClickable();
            }
        };
        loginInputCode.addTextChangedListener(captchaListener);
        // Seeds both empty-field errors after the watchers are attached; a map put does not fire
        // them, so the button starts disabled. Key 7 goes in before key 1, so the first message
        // shown is key 1's.
        errorMap.put(7, "请输入您的验证码");
        errorMap.put(1, "请输入您的手机号码");
        changeClickable();
        // Send-code starts disabled until a phone number has been checked.
        setVerificationState(null, false);

        minePhone.setText(KmCodeUtils.getLoginPhone());
    }

    @OnClick({R.id.login_button, R.id.login_send_code})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.login_button:
                setMdTitle("正在绑定手机号...");
                // Both actions send the field text as it stands, with no trimming here.
                mPresenter.changeTel(loginInputPhone.getText().toString(), loginInputCode.getText().toString());
                break;
            case R.id.login_send_code:
                setMdTitle("正在请求验证码...");
                mPresenter.sendCode(loginInputPhone.getText().toString());
                break;
        }
    }

    @Override
    public void resultIsRegister(boolean isSuccess, String error) {
        // The lookup has answered, so pending key 3 is cleared even when the network is now down.
        errorMap.remove(3);
        if (NetWorkUtils.isNetworkConnected(this)) {
            errorMap.remove(10);
            // A false isSuccess clears key 4 and enables send-code. A true one stores error under
            // key 4 and keeps send-code disabled, which also blocks submit.
            if (!isSuccess) {
                errorMap.remove(4);
                setVerificationState(null, true);
            } else {
                errorMap.put(4, error);
                setVerificationState(null, false);
            }
        } else {
            errorMap.put(10, "网络异常,请检查网络");
        }
        changeClickable();
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFaild() {

    }

    /**
     * 重置验证码
     *
     * @param content
     * @param onClick
     */
    @Override
    public void setVerificationState(String content, boolean onClick) {
        // Null or empty content restores the default label. The colour follows clickability: theme
        // colour when enabled, light gray when not.
        if (TextUtils.isEmpty(content)) {
            loginSendCode.setText("获取验证码");
        } else {
            loginSendCode.setText(content);
        }
        loginSendCode.setClickable(onClick);
        loginSendCode.setTextColor(ContextCompat.getColor(this, onClick ? R.color.colorTheme : R.color.colorLightGray));
    }

    /**
     * 更改提交按钮状态
     */
    public void changeClickable() {
        if (errorMap.isEmpty()) {
            loginButton.setClickable(true);
            loginButton.setBackgroundResource(R.drawable.shape_5_colortheme);
        } else {
            loginButton.setClickable(false);
            String message = null;
            // Keeps only the final entry, the earliest-added key still present is overwritten each
            // pass, and re-putting an existing key keeps its old place. Example: with keys 7 then
            // 1 stored, the snackbar shows key 1's message.
            for (Map.Entry<Integer, String> entry : errorMap.entrySet()) {
                message = entry.getValue();
            }
            ArmsUtils.snackbarText(message);
            loginButton.setBackgroundResource(R.drawable.shape_5_normal);
        }
    }
}
