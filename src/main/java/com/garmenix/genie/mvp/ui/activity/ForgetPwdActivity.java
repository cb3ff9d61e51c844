/*
 * Validates a password-reset form made of a phone number, an SMS code, a new password and a repeat
 * of it, and keeps the submit button disabled while any problem is recorded. Each field's
 * TextWatcher adds or removes entries in errorMap under fixed integer keys and then calls
 * changeClickable. That method enables the button only when the map is empty, and otherwise shows
 * one stored message in a snackbar. A well-formed phone number triggers mPresenter.ssoExists,
 * whose answer comes back through resultIsRegister and decides whether the send-code text can be
 * tapped. Clicks then ask the presenter either to send a code or to change the password.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.NetWorkUtils;
import com.garmenix.genie.app.utils.RegexUtils;
import com.garmenix.genie.di.component.DaggerForgetPwdComponent;
import com.garmenix.genie.mvp.contract.ForgetPwdContract;
import com.garmenix.genie.mvp.presenter.ForgetPwdPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the screen under this path so it can be opened by route instead of by class.
 */
@Route(path = "/main/fpwd")
public class ForgetPwdActivity extends BaseTitleBarActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    @BindView(R.id.login_input_phone)
    EditText loginInputPhone;
    @BindView(R.id.login_send_code)
    TextView loginSendCode;
    @BindView(R.id.login_input_code)
    EditText loginInputCode;
    @BindView(R.id.login_input_pwd)
    EditText loginInputPwd;

    /**
     * Open problems keyed by integer code: 1 empty phone, 2 malformed phone, 3 lookup pending, 4
     * lookup message, 5/6/9 password empty/length/pattern, 7/8 code empty/format, 10 offline, 11
     * empty repeat, 12 mismatch. LinkedHashMap keeps first-insertion order, and putting an
     * existing key again does not move it, so insertion order decides which message
     * changeClickable shows.
     */
    private LinkedHashMap<Integer, String> errorMap = new LinkedHashMap<>();
    @BindView(R.id.login_button)
    TextView loginButton;
    @BindView(R.id.login_input_pwd_config)
    EditText loginInputPwdConfig;

    /**
     * Builds the component with this activity as the view and injects it, which sets mPresenter;
     * the watchers and click handler below call mPresenter and depend on this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("修改密码");

        loginInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable) {
                    String mobile = editable.toString();
                    if (!TextUtils.isEmpty(mobile)) {
                        errorMap.remove(1);
                        // The number must have exactly 11 characters before RegexUtils.checkMobile
                        // is asked. For example, a 10-digit entry stores key 2 and disables the
                        // send-code text.
                        if (mobile.length() == 11 && RegexUtils.checkMobile(mobile)) {
                            errorMap.remove(2);
                            // Connectivity is checked before contacting the server. When offline,
                            // key 10 is stored instead of key 3, and no lookup starts.
                            if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                                errorMap.remove(10);
                                // Key 3 keeps the button disabled until resultIsRegister removes
                                // it when the lookup answers.
                                errorMap.put(3, "正在验证您的手机号码");
                                // The send-code text is not enabled here; that waits for
                                // resultIsRegister(true).
                                mPresenter.ssoExists(mobile);

                            } else {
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

            }
        });

        loginInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable) {
                    String captcha = editable.toString();
                    if (!TextUtils.isEmpty(captcha)) {
                        errorMap.remove(7);
                        // The code must be exactly six characters and pass RegexUtils.checkDigit.
                        // For example, "12345" stores key 8.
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
        });


        loginInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable) {
                    String password = editable.toString();
                    if (!TextUtils.isEmpty(password)) {
                        errorMap.remove(5);
                        // Length is tested first. While it is out of range, key 9 is neither added
                        // nor removed, so it keeps its state from earlier text. For example, a
                        // 5-character entry stores key 6.
                        if (password.length() < 6 || password.length() > 16) {
                            errorMap.put(6, "登录密码为6-16位的数字和字母组合");
                        } else {
                            errorMap.remove(6);
                            if (RegexUtils.checkPassWord(password)) {
                                errorMap.remove(9);
                            } else {
                                errorMap.put(9, "登录密码为6-16位的数字和字母组合");
                            }

                        }
                    } else {
                        errorMap.put(5, "请输入您的登录密码");
                    }
                    // The repeat field is re-checked here so that editing the first password after
                    // the repeat still updates key 12. While the repeat is empty, key 12 is left
                    // alone and key 11 covers that case.
                    String pwdConfig = loginInputPwdConfig.getText().toString();
                    if (!TextUtils.isEmpty(pwdConfig)) {
                        if (password.equals(pwdConfig)) {
                            errorMap.remove(12);
                        } else {
                            errorMap.put(12, "两次输入密码不一致");
                        }
                    }
                    changeClickable();
                }

            }
        });

        loginInputPwdConfig.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable) {
                    String pwdConfig = editable.toString();
                    if (!TextUtils.isEmpty(pwdConfig)) {
                        errorMap.remove(11);
                        // The check runs when either password field changes. It compares
                        // against the password text at that moment.
                        if (loginInputPwd.getText().toString().equals(pwdConfig)) {
                            errorMap.remove(12);
                        } else {
                            errorMap.put(12, "两次输入密码不一致");
                        }
                    } else {
                        errorMap.put(11, "请再次输入密码");
                    }
                    changeClickable();
                }
            }
        });


        // Seeds the initial problems so the button starts disabled. Key 1 is inserted last, so the
        // phone prompt is the first message shown.
        errorMap.put(11, "请再次输入密码");
        errorMap.put(5, "请输入您的登录密码");
        errorMap.put(7, "请输入您的验证码");
        errorMap.put(1, "请输入您的手机号码");
        changeClickable();
        // The send-code text stays disabled until a phone lookup succeeds.
        setVerificationState(null, false);
    }

    @OnClick({R.id.login_button, R.id.login_send_code})
    public void onViewClicked(View view) {
        if (!isCanClick(view))
            return;
        switch (view.getId()) {
            case R.id.login_send_code:
                setMdTitle("正在请求验证码...");
                // Reads the phone text at click time. This branch is reachable only after
                // resultIsRegister(true) made the text clickable.
                mPresenter.sendCode(loginInputPhone.getText().toString());
                break;
            case R.id.login_button:
                setMdTitle("正在修改密码...");
                // The repeat field is not sent; its equality was already enforced through key 12
                // before the button became clickable.
                mPresenter.changePwd(loginInputPhone.getText().toString(), loginInputCode.getText().toString(), loginInputPwd.getText().toString());
                break;
        }
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFaild() {

    }

    /**
     * Callback for ssoExists. It always clears the pending key 3. When offline, the network
     * message goes under key 10, as in the phone watcher.
     */
    @Override
    public void resultIsRegister(boolean isRegister, String errorMsg) {
        errorMap.remove(3);
        if (NetWorkUtils.isNetworkConnected(this)) {
            errorMap.remove(10);
            // A registered number enables the send-code text. Otherwise the presenter's errorMsg
            // is stored under key 4, which blocks the button, and the text is disabled.
            if (isRegister) {
                errorMap.remove(4);
                setVerificationState(null, true);
            } else {
                errorMap.put(4, errorMsg);
                setVerificationState(null, false);
            }
        } else {
            errorMap.put(10, "网络异常,请检查网络");
        }

        changeClickable();


    }

    @Override
    public void setVerificationState(String verificationStr, boolean click) {

        // Null or empty falls back to the default label, which is why callers pass null to reset
        // it.
        if (TextUtils.isEmpty(verificationStr)) {
            loginSendCode.setText("获取验证码");
        } else {
            loginSendCode.setText(verificationStr);
        }
        loginSendCode.setClickable(click);
        // The colour follows the click flag: theme colour when tappable, light gray when not.
        loginSendCode.setTextColor(ContextCompat.getColor(this, click ? R.color.colorTheme : R.color.colorLightGray));
    }

    public void changeClickable() {
        // The button is tappable only when no problem is recorded.
        if (errorMap.isEmpty()) {
            loginButton.setClickable(true);
            loginButton.setBackgroundResource(R.drawable.shape_5_colortheme);
        } else {
            loginButton.setClickable(false);
            String showError = null;
            // The loop keeps overwriting showError, so it ends holding the last entry in insertion
            // order. For example, right after initData the map is {11,5,7,1}, so key 1's message
            // shows. A valid number typed while online turns it into {11,5,7,3}, so the pending
            // message shows.
            for (Map.Entry<Integer, String> entry : errorMap.entrySet()) {
                showError = entry.getValue();
            }
            // Shown on every watcher change while any problem remains, not only on submit.
            ArmsUtils.snackbarText(showError);
            loginButton.setBackgroundResource(R.drawable.shape_5_normal);

        }

    }
}
