/*
 * Runs the phone login screen in two modes, password and SMS code, and lets the login button be
 * used only while no validation problem is recorded. The three text watchers, the mode switch and
 * the presenter's registration callback each add or remove numbered messages in errorMap, then
 * call changeClickable. changeClickable enables the button when the map is empty, or shows the
 * newest message. A valid number starts an existence check through the presenter, and
 * resultIsRegister later unlocks the send-code button. initData registers the watchers before
 * setNextTips restores a mode and phone, so setting the restored text goes through the same
 * checks.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.NetWorkUtils;
import com.garmenix.genie.app.utils.RegexUtils;
import com.garmenix.genie.di.component.DaggerLoginComponent;
import com.garmenix.genie.mvp.contract.LoginContract;
import com.garmenix.genie.mvp.presenter.LoginPresenter;
import com.garmenix.genie.mvp.ui.window.AgreementPopWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 登陆界面
 */
@Route(path = "/main/login")
public class LoginActivity extends ActionBarActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_input_phone)
    EditText loginInputPhone;
    @BindView(R.id.login_button)
    TextView loginButton;
    @BindView(R.id.login_input_pwd)
    EditText loginInputPwd;
    @BindView(R.id.login_send_code)
    TextView loginSendCode;
    @BindView(R.id.login_input_code)
    EditText loginInputCode;
    @BindView(R.id.login_way)
    TextView loginWay;
    @BindView(R.id.view_login_line)
    View viewLoginLine;
    @BindView(R.id.login_forpwd)
    TextView loginForpwd;
    @BindView(R.id.login_register)
    TextView loginRegister;
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before the Dagger injection, so getRxPermissions has an instance whenever the
        // presenter asks for it.
        mRxPermissions = new RxPermissions(this);
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A phone saved in the state bundle takes priority over the stored login preferences:
        // setNextTips falls back to those only when this stays null or empty.
        String setPhone=null;
        if(savedInstanceState!=null){
            setPhone = savedInstanceState.getString("phone","");
        }

        mPresenter.requestPermissions();//请求权限
        
        TextWatcher one = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Key 1 = empty, 2 = not an 11-digit mobile number, 9 = no network. A valid number
                // puts key 3, which stays until resultIsRegister removes it, so the button stays
                // disabled while the existence check runs.
                if (s!=null){
                    String phone = s.toString();
                    if (!TextUtils.isEmpty(phone)){
                        errorMap.remove(1);
                        if (phone.length() == 11 && RegexUtils.checkMobile(phone)){
                            errorMap.remove(2);
                            if (NetWorkUtils.isNetworkConnected(getApplicationContext())){
                                errorMap.remove(9);
                                errorMap.put(3,"正在验证您的手机号码");
                                mPresenter.ssoExists(phone);
                            } else {
                                errorMap.put(9,"网络异常,请检查网络");
                            }
                        } else {
                            errorMap.put(2,"请填写正确的手机号码");
                            setVerificationState(null,false);
                        }
                    } else {
                        errorMap.put(1,"请输入您的手机号码");
                        setVerificationState(null,false);
                    }
                    changeClickable();
                }
            }
        };
        loginInputPhone.addTextChangedListener(one);


        TextWatcher two = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null){
                    String pad = s.toString();
                    if (!TextUtils.isEmpty(pad)){
                        errorMap.remove(5);
                        // Length is checked before the pattern, so for a 5-character value key 6
                        // is set and key 7 keeps whatever it held from an earlier check.
                        if (pad.length() < 6 || pad.length() > 16) {
                            errorMap.put(6,"登录密码为6-16位的数字和字母组合");
                        } else {
                            errorMap.remove(6);
                            if (RegexUtils.checkPassWord(pad)){
                                errorMap.remove(7);
                            } else {
                                errorMap.put(7,"登录密码为6-16位的数字和字母组合");
                            }
                        }
                    } else {
                        errorMap.put(5,"请输入您的登录密码");
                    }
                    changeClickable();
                }
            }
        };
        loginInputPwd.addTextChangedListener(two);


        TextWatcher three = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null){
                    String code = s.toString();
                    if (!TextUtils.isEmpty(code)){
                        errorMap.remove(11);
                        // Exactly 6 digits clears key 8: "123456" passes, "12345" or "12a456" do
                        // not. The phone watcher's network message uses key 9, so it does not
                        // affect key 8.
                        if (code.length() == 6 && RegexUtils.checkDigit(code)){
                            errorMap.remove(8);
                        } else {
                            errorMap.put(8,"请输入您收到的手机验证码");
                        }
                    }else{
                        errorMap.put(11,"请输入验证码");
                    }
                    changeClickable();
                }
            }
        };
        loginInputCode.addTextChangedListener(three);

        // Both required fields start flagged, so the button stays disabled until input arrives.
        // Key 1 goes in after key 5, so it is the newer entry while both are present.
        errorMap.put(5,"请输入您的登录密码");
        errorMap.put(1,"请输入您的手机号码");
        setNextTips(setPhone);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // isShowDialog makes this run once per activity instance: the agreement popup can appear
        // only on the first focus gain, and only while KmCodeUtils reports no saved agreement.
        if (hasFocus && isShowDialog) {
            isShowDialog = false;
            boolean isAgree = KmCodeUtils.getAgreement();
            if (!isAgree) {
                AgreementPopWindow perfectInfoPopWindow = new AgreementPopWindow(this,"");
                perfectInfoPopWindow.showAtLocation(content, Gravity.CENTER, 0, 0);
            }
        }
    }

    boolean isShowDialog = true;
    private boolean isPasswordLogin = true;
    private long firstTime = 0;
    private LinkedHashMap <Integer,String> errorMap = new LinkedHashMap<>();
    private String userloginphone="";  //保存登录页面密码登录的手机号
    private String usercodephone="";  //保存登录页面验证码登录的手机号

    public void setNextTips(String phone){
        int failType=1;    //传入手机号时按密码登录处理
        // Without a phone, the stored login way picks the mode: 1 opens password login and 5 opens
        // code login. 2, 3, 4 or any other value leave the screen as it is.
        if(TextUtils.isEmpty(phone)){
            failType=KmCodeUtils.getLoginWay();
            phone=KmCodeUtils.getLoginPhone();
        }
        switch (failType){
            case 1:
                isPasswordLogin=true;
                userloginphone=phone;
                showPasswordLogin();
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                isPasswordLogin=false;
                usercodephone=phone;
                showVerificationCodeLogin();
                break;
        }

    }

    @Override
    @OnClick({R.id.login_weixin, R.id.login_qq, R.id.login_button, R.id.login_way, R.id.login_weibo, R.id.login_send_code, R.id.login_forpwd, R.id.login_register})
    public void onClick(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.login_weixin:
                mPresenter.clickBtnWeinxinLogin();
                break;
            case R.id.login_qq:
                mPresenter.clickBtnQQLogin();
                break;
            case R.id.login_weibo:
                mPresenter.clickBtnSinaLogin();
                break;
            case R.id.login_button:
                String userPhone = loginInputPhone.getText().toString();
                // Reads only the fields of the mode now shown; the other mode's input is not sent.
                if (isPasswordLogin){
                    String pwd = loginInputPwd.getText().toString();
                    mPresenter.login(userPhone,pwd);
                } else {
                    String code = loginInputCode.getText().toString();
                    mPresenter.loginToSMS(userPhone,code);
                }
                break;
            case R.id.login_way:
                // The phone typed so far is saved under the mode being left, and the mode being
                // opened restores its own saved phone, so each mode keeps a separate number.
                if (isPasswordLogin) {
                    isPasswordLogin = false;
                    userloginphone=loginInputPhone.getText().toString();
                    showVerificationCodeLogin();
                } else {
                    isPasswordLogin = true;
                    usercodephone=loginInputPhone.getText().toString();
                    showPasswordLogin();
                }
                break;
            case R.id.login_send_code:
                String phone = loginInputPhone.getText().toString();
                mPresenter.sendCode(phone);
                break;
            case R.id.login_forpwd:
                ARouter.getInstance().build("/main/fpwd").navigation();
                break;
            case R.id.login_register:
                ARouter.getInstance().build("/main/reg").navigation();
                break;
        }
    }

    private void showPasswordLogin() {  //显示密码登录框

        // Code-mode keys 8 and 11 are cleared first; otherwise they would keep the button disabled
        // after switching. The length and pattern key 7 are rechecked here.
        errorMap.remove(8);
        errorMap.remove(11);
        String pad = loginInputPwd.getText().toString();
        if(!TextUtils.isEmpty(pad)){
            errorMap.remove(5);
            if (pad.length() < 6 || pad.length() > 16) {
                errorMap.put(6,"登录密码为6-16位的数字和字母组合");
            } else {
                errorMap.remove(6);
                if (RegexUtils.checkPassWord(pad)){
                    errorMap.remove(7);
                } else {
                    errorMap.put(7,"登录密码为6-16位的数字和字母组合");
                }
            }
        } else {
            errorMap.put(5,"请输入您的登录密码");
        }

        loginInputPhone.setFocusable(true);
        loginInputPhone.requestFocus();
        // Setting the text runs the phone watcher, which checks the number again and may start a
        // new existence check.
        loginInputPhone.setText(userloginphone);
        if(!TextUtils.isEmpty(userloginphone)){
            loginInputPhone.setSelection(userloginphone.length());
        }else{
            // Removing before putting moves key 1 to the end of the map's insertion order.
            // changeClickable shows the last entry, so it then displays the phone prompt instead
            // of an older message.
            errorMap.remove(1);
            errorMap.put(1,"请输入您的手机号码");
            changeClickable();

        }

        loginInputPwd.setVisibility(View.VISIBLE);
        loginInputCode.setVisibility(View.GONE);
        loginSendCode.setVisibility(View.GONE);
        loginWay.setText("用短信验证码登陆");
    }

    private void showVerificationCodeLogin() {  //显示验证码登录框
        errorMap.remove(5);
        errorMap.remove(6);
        errorMap.remove(7);
        String code = loginInputCode.getText().toString();
        if(!TextUtils.isEmpty(code)){
            errorMap.remove(11);
            if (code.length() == 6 && RegexUtils.checkDigit(code)){
                errorMap.remove(8);
            } else {
                errorMap.put(8,"请输入您收到的手机验证码");
            }
        } else {
            errorMap.put(11,"请输入验证码");
        }
        // The send-code button stays disabled until resultIsRegister confirms the number, even
        // when a phone is restored below.
        setVerificationState(null,false);

        loginInputPhone.setFocusable(true);
        loginInputPhone.requestFocus();
        loginInputPhone.setText(usercodephone);
        if(!TextUtils.isEmpty(usercodephone)){
            loginInputPhone.setSelection(usercodephone.length());
        }else{
            errorMap.remove(1);
            errorMap.put(1,"请输入您的手机号码");
            changeClickable();
        }

        loginInputPwd.setVisibility(View.GONE);
        loginInputCode.setVisibility(View.VISIBLE);
        loginSendCode.setVisibility(View.VISIBLE);
        loginWay.setText("用账号密码登陆");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {  //返回对应的对象
        return mRxPermissions;
    }

    @Override
    public void loadLocation(AMapLocationClient mLocationClient) {
        // Starts the client the presenter passes in; nothing here configures it.
        mLocationClient.startLocation();
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFaild() {

    }
    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default handling here, so it cannot close this screen directly;
        // it goes to the press-twice exit check.
        if(keyCode == KeyEvent.KEYCODE_BACK ){
            exitApp();
            return true;// 返回真, 不执行父类的动作
        }
        return super.onKeyDown(keyCode,event);
    }

    public void exitApp() {
        // Example: a press at 10000 ms stores firstTime; a press at 11500 ms gives 1500 < 2000 and
        // exits, while a press at 12500 ms shows the toast again and restarts the window. Because
        // firstTime starts at 0, the first press always shows the toast.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime < 2000) {    //如果两次按键时间间隔大于2秒，则不退出
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        } else {
            ArmsUtils.makeText(this,"再按一次退出程序");
            firstTime = System.currentTimeMillis();   //更新firstTime的时间
        }
    }

    @Override
    public boolean useEventBus() {
        // Turns on event bus handling for this activity, which the two @Subscriber methods below
        // depend on.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the presenter after the default handling has run.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resultIsRegister( boolean isRegister, String message) {
        // Key 3 was put when the check started; it is removed only here, so the button can become
        // usable only after an answer arrives.
        errorMap.remove(3);
        // The network is checked again on reply; if it is down, key 4 and the send-code button
        // keep their previous state.
        if (NetWorkUtils.isNetworkConnected(this)) {
            errorMap.remove(9);
            if (isRegister) {
                errorMap.remove(4);
                setVerificationState(null,true);
            } else {
                // The presenter's message becomes the shown reason; key 4 stays until a later
                // check reports the number as registered.
                errorMap.put(4,message);
                setVerificationState(null,false);
            }
        } else {
            errorMap.put(9,"网络异常,请检查网络");
        }
        changeClickable();
    }

    /**
     * 设置获取验证码按钮的文字与可点击状态
     */
    @Override
    public void setVerificationState(String time,boolean isVerification) {
        // A null or empty time shows the default label, which is how the other methods here reset
        // the button.
        if (TextUtils.isEmpty(time)){
            loginSendCode.setText("获取验证码");
        } else {
            loginSendCode.setText(time);
        }
        loginSendCode.setClickable(isVerification);//设置是否可以点击
        // The colour follows clickability: theme colour when enabled, light gray when disabled.
        loginSendCode.setTextColor(ContextCompat.getColor(this,(isVerification ?  R.color.colorTheme :  R.color.colorLightGray)));
    }

    public void changeClickable(){
        // The button state is derived from the map alone, so every path that changes errorMap must
        // call this afterwards.
        if (errorMap.isEmpty()){
            loginButton.setClickable(true);
            loginButton.setBackgroundResource(R.drawable.shape_5_colortheme);
        } else {
            loginButton.setClickable(false);
            String errorMessage=null;
            // The loop keeps the value of the last entry, so the most recently inserted key
            // decides the message; with keys 5 then 1 present, the phone prompt is shown.
            for(Map.Entry<Integer, String> entry: errorMap.entrySet()) {
                errorMessage = entry.getValue();
            }
            // A snackbar appears on every call that leaves a problem, including each keystroke.
            ArmsUtils.snackbarText(errorMessage);
            loginButton.setBackgroundResource(R.drawable.shape_5_normal);
        }

    }

    @Subscriber(tag = "login_weixin")    //微信登录回调处理
    public void rxLoginToWX(String wx_code){
        // Hands the code posted under the login_weixin tag to the presenter for login.
        mPresenter.loginToWeixin(wx_code);
    }

    @Subscriber(tag = "UserIsLogin")
    public void rxIsLogin(String uinfo){
        // Any UserIsLogin event closes this screen; its payload is not read.
        finish();
    }


}
