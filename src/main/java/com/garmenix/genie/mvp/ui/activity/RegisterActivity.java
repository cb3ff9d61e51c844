/*
 * Drives the sign-up form. Watchers on the phone, code, password and confirmation fields and on
 * the agreement box keep an ordered map of pending error messages. changeClickable enables the
 * register button only when that map is empty. A valid 11-digit phone number triggers a presenter
 * check for an existing account; the reply arrives in resultIsRegister and decides whether the
 * send-code button is enabled. Button taps hand the form values to the presenter for code sending
 * or registration, and the presenter's callbacks lead to the login screen or the basic-info
 * screen.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.NetWorkUtils;
import com.garmenix.genie.app.utils.RegexUtils;
import com.garmenix.genie.di.component.DaggerRegisterComponent;
import com.garmenix.genie.mvp.contract.RegisterContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.presenter.RegisterPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/main/reg")
public class RegisterActivity extends BaseTitleBarActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.login_input_phone)
    EditText loginInputPhone;
    @BindView(R.id.login_input_code)
    EditText loginInputCode;
    @BindView(R.id.login_input_pwd)
    EditText loginInputPwd;
    @BindView(R.id.login_input_pwd_config)
    EditText loginInputPwdConfig;
    @BindView(R.id.login_input_invite)
    EditText loginInputInvite;
    @BindView(R.id.login_agreement_check)
    CheckBox loginAgreementCheck;
    @BindView(R.id.register_action)
    TextView registerAction;
    @BindView(R.id.login_agreement)
    TextView loginAgreement;
    @BindView(R.id.login_send_code)
    TextView loginSendCode;

    /**
     * Maps an error code to the message to show. LinkedHashMap keeps insertion order, so
     * changeClickable shows the message of the most recently added code; putting a code that is
     * already present again does not move it to the end.
     */
    private LinkedHashMap<Integer, String> errorMap = new LinkedHashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("注册");
        mPresenter.load();
        TextWatcher mobileListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String mobile = editable.toString();
                    if (!TextUtils.isEmpty(mobile)) {
                        // A non-empty entry clears the empty-phone code 1 before the format check
                        // can add code 2.
                        errorMap.remove(1);
                        // Only a well-formed number with a network connection reaches the account
                        // check. Code 3 stays pending until resultIsRegister removes it, which
                        // keeps registration blocked in the meantime.
                        if (mobile.length() == 11 && RegexUtils.checkMobile(mobile)) {
                            errorMap.remove(2);
                            if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                                errorMap.remove(10);
                                errorMap.put(3, "正在验证您的手机号码");
                                mPresenter.ssoExists(mobile);
                            } else {
                                errorMap.put(10, "网络异常,请检查网络");
                            }
                        } else {
                            errorMap.put(2, "请填写正确的手机号码");
                            // Any invalid number disables send-code again, even if an earlier
                            // number had enabled it.
                            setVerificationState(null, false);
                        }
                    } else {
                        errorMap.put(1, "请输入您的手机号码");
                        setVerificationState(null, false);
                    }
                    // Runs on every edit, so each keystroke refreshes the register button and
                    // shows a message.
                    changeClickable();
                }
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
                if (s != null) {
                    String captcha = s.toString();
                    if (!TextUtils.isEmpty(captcha)) {
                        errorMap.remove(7);
                        // The code must be exactly six characters and pass checkDigit; a
                        // five-character entry keeps code 8 whatever checkDigit says.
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
            }
        };
        loginInputCode.addTextChangedListener(captchaListener);
        TextWatcher comPasswordListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String password = editable.toString();
                    if (!TextUtils.isEmpty(password)) {
                        errorMap.remove(5);
                        // Length is checked before the pattern. A 4-character entry sets code 6
                        // without consulting checkPassWord, while a 10-character entry removes
                        // code 6 and lets checkPassWord decide code 9.
                        if (password.length() >= 6 && password.length() <= 16) {
                            errorMap.remove(6);
                            if (RegexUtils.checkPassWord(password)) {
                                errorMap.remove(9);
                            } else {
                                errorMap.put(9, "登录密码为6-16位的数字和字母组合");
                            }
                        } else {
                            errorMap.put(6, "登录密码为6-16位的数字和字母组合");
                        }
                    } else {
                        errorMap.put(5, "请输入您的登录密码");
                    }
                    // Re-checks the confirmation against the new password. Code 12 is added only
                    // when the confirmation is non-empty, so typing the password first shows no
                    // mismatch.
                    String pwdConfig = loginInputPwdConfig.getText().toString();
                    if (pwdConfig.equals(password)) {
                        errorMap.remove(12);
                    } else if (!TextUtils.isEmpty(pwdConfig)) {
                        errorMap.put(12, "两次输入密码不一致");
                    }
                    changeClickable();
                }
            }
        };
        loginInputPwd.addTextChangedListener(comPasswordListener);
        TextWatcher comPasswordConfigListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String pwdConfig = s.toString();
                    if (!TextUtils.isEmpty(pwdConfig)) {
                        errorMap.remove(11);
                        // The match is checked when either password field changes.
                        if (loginInputPwd.getText().toString().equals(pwdConfig)) {
                            errorMap.remove(12);
                        } else {
                            errorMap.put(12, "两次输入密码不一致");
                        }
                    } else {
                        // An empty confirmation sets code 11 and leaves code 12 as it was.
                        errorMap.put(11, "请再次输入密码");
                    }
                    changeClickable();
                }
            }
        };
        loginInputPwdConfig.addTextChangedListener(comPasswordConfigListener);
        loginAgreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Code 13 follows the unchecked state, so unchecking the box after registration
                // was enabled disables it again.
                if (isChecked) {
                    errorMap.remove(13);
                } else {
                    errorMap.put(13, "请同意用户协议");
                }
                changeClickable();
            }
        });
        // Seeds the required-field codes after the watchers are attached, because an empty form
        // fires no watcher. With insertion order 13, 11, 5, 7, 1, the first message shown is the
        // phone prompt of code 1.
        errorMap.put(13, "请同意用户协议");
        errorMap.put(11, "请再次输入密码");
        errorMap.put(5, "请输入您的登录密码");
        errorMap.put(7, "请输入您的验证码");
        errorMap.put(1, "请输入您的手机号码");
        changeClickable();
        // Send-code starts disabled; only resultIsRegister enables it, for an unregistered number.
        setVerificationState(null, false);
    }

    @OnClick({R.id.register_action, R.id.login_agreement, R.id.login_send_code})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.register_action:
                setMdTitle("正在注册...");
                // Only the invite code is trimmed; the phone, code and password go to the
                // presenter as typed.
                mPresenter.register(loginInputPhone.getText().toString(),
                        loginInputCode.getText().toString(), loginInputPwd.getText().toString(), loginInputInvite.getText().toString().trim());
                break;
            case R.id.login_agreement:
                // Opens the terms page in the in-app web screen.
                KmCodeUtils.openWebActivity("注册条款及免责声明", "http://app.company.example/HTML/zcsmjmztk.html ");
                break;
            case R.id.login_send_code:
                setMdTitle("正在请求验证码...");
                // Sends the phone text as typed; the button is clickable only after
                // resultIsRegister has enabled it.
                mPresenter.sendCode(loginInputPhone.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Reply to ssoExists. Clears pending code 3. When online, an unregistered number enables
     * send-code, and a registered one stores the server message as code 4. Being offline sets
     * code 10.
     */
    @Override
    public void resultIsRegister(boolean isRegister, String message) {
        errorMap.remove(3);
        // Connectivity is checked again when the reply arrives, so losing the network during the
        // check sets code 10 and leaves send-code as it was.
        if (NetWorkUtils.isNetworkConnected(this)) {
            errorMap.remove(10);
            if (!isRegister) {
                errorMap.remove(4);
                setVerificationState(null, true);
            } else {
                // The server's message becomes the error text, so the user sees why the number
                // cannot be used.
                errorMap.put(4, message);
                setVerificationState(null, false);
            }
        } else {
            errorMap.put(10, "网络异常,请检查网络");
        }
        changeClickable();
    }

    @Override
    public void setVerificationState(String text, boolean isClick) {
        // A null or empty text restores the default label, so setVerificationState(null, false)
        // resets the button to its default label, unclickable and gray.
        if (TextUtils.isEmpty(text)) {
            loginSendCode.setText("获取验证码");
        } else {
            loginSendCode.setText(text);
        }
        loginSendCode.setClickable(isClick);
        loginSendCode.setTextColor(ContextCompat.getColor(this, isClick ? R.color.colorTheme : R.color.colorLightGray));

    }

    /**
     * Sets the register button from errorMap. An empty map makes it clickable with the theme
     * background and shows a prompt toast; otherwise it becomes unclickable with the normal
     * background and a snackbar shows the last entry's message. Example: from the seeded map 13,
     * 11, 5, 7, 1, typing a 3-digit phone removes code 1 and appends code 2, so the snackbar shows
     * the phone-format message.
     */
    public void changeClickable() {
        if (errorMap.isEmpty()) {
            registerAction.setClickable(true);
            ArmsUtils.makeText(this, "点击注册吧");
            registerAction.setBackgroundResource(R.drawable.shape_5_colortheme);
        } else {
            registerAction.setClickable(false);
            String message = null;
            // Walks the whole map only to keep the last value; each entry's message overwrites the
            // one before.
            for (Map.Entry<Integer, String> entry : errorMap.entrySet()) {
                message = entry.getValue();
            }
            ArmsUtils.snackbarText(message);
            registerAction.setBackgroundResource(R.drawable.shape_5_normal);
        }
    }

    @Override
    public void sendIndustry() {
        // Hands the trimmed phone to the login screen through ARouter, then closes this screen.
        ARouter.getInstance().build("/main/login").withString("phone", loginInputPhone.getText().toString().trim()).navigation();
        killMyself();
    }

    /**
     * Swaps the background of the view with id changeId between the focused and default drawables
     * whenever editText gains or loses focus. changeId must exist in this activity's layout,
     * because findViewById looks it up on each change.
     */
    public void addFocusChange(EditText editText, int changeId) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int resId = hasFocus ? R.drawable._bg_login_input : R.drawable._bg_login_default50;
                findViewById(changeId).setBackgroundResource(resId);
            }
        });
    }

    @Override
    public void loginSuccess() {
        // Stores the trimmed phone before reading the saved login entity; a null entity leads to
        // loginFaild instead of the basic-info screen.
        KmCodeUtils.setLoginPhone(loginInputPhone.getText().toString().trim());
        UserInfoModel userInfoModel = KmCodeUtils.getLoginEntity();
        if (userInfoModel != null) {
            // Moves on to the basic-info screen and closes registration.
            launchActivity(MineBasicInfoActivity.class, 1);
            killMyself();
        } else {
            loginFaild();
        }
    }

    @Override
    public void loginFaild() {

    }
}
