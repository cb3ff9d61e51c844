/*
 * Runs the phone-binding screen: each input field has a watcher that adds or removes numbered
 * messages in errorMap, and changeClickable turns that map into the bind button's enabled state
 * and a snackbar prompt. Typing a well-formed 11-digit number while a network connection exists
 * asks the presenter about it through ssoExists. resultIsRegister then enables the send-code
 * button only when the number is not registered. The send-code and bind clicks pass the field text
 * to the presenter, which answers through loginSuccess or loginFaild. The back key needs two
 * presses within two seconds before the process ends.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.NetWorkUtils;
import com.garmenix.genie.app.utils.RegexUtils;
import com.garmenix.genie.di.component.DaggerBindComponent;
import com.garmenix.genie.mvp.contract.BindContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.presenter.BindPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public class BindActivity extends BaseTitleBarActivity<BindPresenter> implements BindContract.View {

    @BindView(R.id.login_input_phone)
    EditText loginInputPhone;
    @BindView(R.id.login_send_code)
    TextView loginSendCode;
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
    @BindView(R.id.login_agreement)
    TextView loginAgreement;
    @BindView(R.id.login_button)
    TextView loginButton;

    /**
     * Time of the last back press that showed the exit prompt, in milliseconds; starting at 0
     * makes the first press's gap far larger than 2000 ms, so it shows the prompt.
     */
    private long firstTime = 0;
    /**
     * Pending validation messages keyed by rule: empty phone 1, bad format 2, lookup pending 3,
     * already registered 4, empty password 5, bad length 6, empty code 7, bad code 8, password
     * pattern 9, no network 10, empty confirmation 11, mismatch 12, agreement unchecked 13.
     * Insertion order matters because changeClickable shows the last entry's message, and putting
     * a key that is already present keeps its old position.
     */
    private LinkedHashMap<Integer, String> errorMap = new LinkedHashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity so mPresenter is available to the watchers and click handler.
        DaggerBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("绑定手机");

        //账号输入框监听
        TextWatcher mobileListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Disables the send-code button on every edit, so a code can only be requested
                // after resultIsRegister has answered for the current number.
                setVerificationState(null, false);
                if (editable != null) {
                    String mobile = editable.toString();
                    if (!TextUtils.isEmpty(mobile)) {
                        errorMap.remove(1);
                        // A 10-digit entry sets key 2 without reaching RegexUtils; an 11-character
                        // entry must also pass RegexUtils.checkMobile before the lookup starts.
                        if (mobile.length() != 11 || !RegexUtils.checkMobile(mobile)) {
                            errorMap.put(2, "请填写正确的手机号码");
                        } else {
                            errorMap.remove(2);
                            if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                                errorMap.remove(10);
                                // Key 3 blocks the bind button while the lookup is pending; only
                                // resultIsRegister removes it.
                                errorMap.put(3, "正在验证您的手机号码");
                                mPresenter.ssoExists(mobile);
                            } else {
                                // Without a connection no lookup is made, so send-code stays
                                // disabled until the number is edited again with the network back.
                                errorMap.put(10, "网络异常,请检查网络");
                            }
                        }
                    } else {
                        errorMap.put(1, "请输入您的手机号码");
                    }
                    // Runs after every non-null edit so the button state and prompt follow the
                    // map.
                    changeClickable();
                }
            }
        };
        loginInputPhone.addTextChangedListener(mobileListener);

        //验证码输入框监听
        TextWatcher captchaListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String captcha = editable.toString();
                    if (!TextUtils.isEmpty(captcha)) {
                        errorMap.remove(7);
                        // Exactly six characters that pass RegexUtils.checkDigit clear key 8; a
                        // 5-digit code, or a 6-character code containing a letter, sets it.
                        if (captcha.length() != 6 || !RegexUtils.checkDigit(captcha)) {
                            errorMap.put(8, "请输入您收到的手机验证码");
                        } else {
                            errorMap.remove(8);
                        }
                    } else {
                        errorMap.put(7, "请输入您的验证码");
                    }
                    changeClickable();
                }
            }
        };
        loginInputCode.addTextChangedListener(captchaListener);

        //登录密码输入框监听
        TextWatcher comPasswordListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String password = editable.toString();
                    if (!TextUtils.isEmpty(password)) {
                        errorMap.remove(5);
                        // Length is checked first, and only a 6-to-16-character entry reaches
                        // RegexUtils.checkPassWord, which decides key 9.
                        if (password.length() < 6 || password.length() > 16) {
                            errorMap.put(6, "登录密码为6-16位的数字和字母组合");
                        } else {
                            errorMap.remove(6);
                            if (!RegexUtils.checkPassWord(password)) {
                                errorMap.put(9, "登录密码为6-16位的数字和字母组合");
                            } else {
                                errorMap.remove(9);
                            }
                        }
                    } else {
                        errorMap.put(5, "请输入您的登录密码");
                    }
                    // Re-checks against the confirmation field so that editing the password after
                    // the confirmation still updates key 12; while the confirmation is empty, key
                    // 11 covers it instead.
                    String pwdConfig = loginInputPwdConfig.getText().toString();
                    if (!TextUtils.isEmpty(pwdConfig) && !pwdConfig.equals(password)) {
                        errorMap.put(12, "两次输入密码不一致");
                    } else {
                        errorMap.remove(12);
                    }
                    changeClickable();
                }
            }
        };
        loginInputPwd.addTextChangedListener(comPasswordListener);

        //重复登录密码输入框监听
        TextWatcher comPasswordConfigListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String pwdConfig = editable.toString();
                    if (!TextUtils.isEmpty(pwdConfig)) {
                        errorMap.remove(11);
                        // This compares against the password field; the password watcher repeats it.
                        if (!loginInputPwd.getText().toString().equals(pwdConfig)) {
                            errorMap.put(12, "两次输入密码不一致");
                        } else {
                            errorMap.remove(12);
                        }
                    } else {
                        // Key 11 is also seeded at start, so binding stays blocked until a
                        // confirmation is typed.
                        errorMap.put(11, "请再次输入密码");
                    }
                    changeClickable();
                }
            }
        };
        loginInputPwdConfig.addTextChangedListener(comPasswordConfigListener);

        //协议确认开关监听
        loginAgreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state: checking removes key 13 and unchecking puts it back.
                if (b) {
                    errorMap.remove(13);
                } else {
                    errorMap.put(13, "请同意用户协议");
                }
                changeClickable();
            }
        });

        //顺序
        errorMap.put(13, "请同意用户协议");
        // Seeds the empty-field and agreement messages so that key 1, put last, is the first
        // prompt shown; after a valid number is typed, key 1 goes and key 3 is appended, and once
        // the lookup clears key 3, key 7's message shows.
        errorMap.put(11, "请再次输入密码");
        errorMap.put(5, "请输入您的登录密码");
        errorMap.put(7, "请输入您的验证码");
        errorMap.put(1, "请输入您的手机号码");
        // Evaluates the seeded map once so the bind button starts disabled, and
        // setVerificationState keeps send-code disabled until a number is checked.
        changeClickable();
        setVerificationState(null, false);
    }

    @OnClick({R.id.login_send_code, R.id.login_button, R.id.login_agreement})
    public void onViewClicked(View view) {
        // isCanClick comes from the base class; when it returns false the click is dropped.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.login_send_code:
                setMdTitle("正在请求验证码...");
                mPresenter.sendCode(loginInputPhone.getText().toString());
                break;
            case R.id.login_button:
                setMdTitle("正在绑定...");
                // Only the invite code is trimmed; phone, code and password go to the presenter
                // exactly as typed.
                mPresenter.bind(loginInputPhone.getText().toString(),
                        loginInputCode.getText().toString(),
                        loginInputPwd.getText().toString(),
                        loginInputInvite.getText().toString().trim());
                break;
            case R.id.login_agreement:
                KmCodeUtils.openWebActivity("免责声明", "");
                break;
        }
    }


    @Override
    public void resultIsRegister(boolean isRegister, String msg) {
        // Key 3 is cleared whatever the outcome, since the lookup has answered.
        errorMap.remove(3);
        // With no connection at callback time, key 10 is set and send-code keeps the disabled
        // state the phone watcher gave it.
        if (NetWorkUtils.isNetworkConnected(this)) {
            errorMap.remove(10);
            // isRegister false means the number is free to bind; true puts the presenter's msg
            // under key 4, which blocks binding until a later lookup succeeds.
            if (!isRegister) {
                //成功
                errorMap.remove(4);
                setVerificationState("", true);
            } else {
                //失败
                errorMap.put(4, msg);
                setVerificationState("", false);
            }
        } else {
            errorMap.put(10, "网络异常,请检查网络");
        }
        changeClickable();
    }

    @Override
    public void setVerificationState(String title, boolean isClick) {
        // A null or empty title falls back to the default label; colorTheme marks an enabled
        // button and colorLightGray a disabled one.
        if (TextUtils.isEmpty(title)) {
            loginSendCode.setText("获取验证码");
        } else {
            loginSendCode.setText(title);
        }
        loginSendCode.setClickable(isClick);
        loginSendCode.setTextColor(ContextCompat.getColor(this,
                isClick ? R.color.colorTheme : R.color.colorLightGray));
    }

    /**
     * Enables the bind button only when errorMap is empty; otherwise it disables it and shows one
     * snackbar with the last entry's message, e.g. with keys 13, 11, 5 and 7 left the prompt is
     * key 7's message.
     */
    public void changeClickable() {
        if (errorMap.isEmpty()) {
            loginButton.setClickable(true);
            loginButton.setBackgroundResource(R.drawable.shape_5_colortheme);
        } else {
            loginButton.setClickable(false);
            String msg = null;
            // Each pass overwrites msg, so the entry that is last in insertion order wins.
            for (Map.Entry<Integer, String> me : errorMap.entrySet()) {
                msg = me.getValue();
            }
            ArmsUtils.snackbarText(msg);
            loginButton.setBackgroundResource(R.drawable.shape_5_normal);
        }
    }

    @Override
    public void loginSuccess() {
        // Stores the trimmed phone through KmCodeUtils before reading the login entity.
        KmCodeUtils.setLoginPhone(loginInputPhone.getText().toString().trim());
        UserInfoModel userInfoModel = KmCodeUtils.getLoginEntity();
        if (userInfoModel != null) {
            // getIfedituser 0 sends the user to MineBasicInfoActivity with argument 1; any other
            // value routes to /main/main.
            if (userInfoModel.getIfedituser() == 0) {
                launchActivity(MineBasicInfoActivity.class, 1);
            } else {
                ARouter.getInstance().build("/main/main").navigation();
            }
            // Closes this screen after either navigation; a null entity leaves it open and shows
            // the failure toast instead.
            killMyself();
        } else {
            loginFaild();
        }
    }

    @Override
    public void loginFaild() {
        ArmsUtils.makeText(this, "绑定失败,请重试");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handler does not finish the
        // activity; all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exitApp() {
        long secondTime = System.currentTimeMillis();
        //如果两次按键时间间隔大于2秒，则不退出
        if (secondTime - firstTime < 2000) {
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        } else {
            //将第二次点击的时间赋值给第一次点击时间
            ArmsUtils.makeText(this, "再按一次退出程序");
            firstTime = System.currentTimeMillis();
        }

    }
}
