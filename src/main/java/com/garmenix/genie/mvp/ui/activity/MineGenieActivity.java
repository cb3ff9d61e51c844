/*
 * Lets the user enter a new genie number and submit it through mPresenter.changeGenie. A text
 * watcher records problems with the input in errorMap. changeClickable then enables the submit
 * button only when that map is empty, and otherwise shows a toast with the latest problem. The
 * button starts disabled because key 1 is seeded before any typing.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.garmenix.genie.di.component.DaggerMineGenieComponent;
import com.garmenix.genie.mvp.contract.MineGenieContract;
import com.garmenix.genie.mvp.presenter.MineGeniePresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public class MineGenieActivity extends BaseTitleBarActivity<MineGeniePresenter> implements MineGenieContract.View {

    @BindView(R.id.login_input_genie)
    EditText loginInputGenie;
    @BindView(R.id.login_button)
    TextView loginButton;
    /**
     * Keys: 1 when the input is empty, 2 when it is shorter than 8 characters.
     */
    private LinkedHashMap<Integer, String> errorMap = new LinkedHashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineGenieComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_genie;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("修改精灵号");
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
                    // Only length is checked. "abcdefgh" (8 characters) clears key 2 and, with key
                    // 1 gone, enables the button; "abc" sets key 2.
                    if (mobile.length() >= 8) {
                        errorMap.remove(2);
                    } else {
                        errorMap.put(2, "请填写正确的精灵号");
                    }
                } else {
                    // Key 2 is not removed here. After typing "a" and clearing it, both keys are
                    // present, and the toast shows key 1's message because it was added last.
                    errorMap.put(1, "请输入新的精灵号");
                }
                changeClickable();
            }
        };
        loginInputGenie.addTextChangedListener(mobileListener);
        // Seeded without calling changeClickable, so no toast appears on open; the first edit
        // decides the state.
        errorMap.put(1, "请输入新的精灵号");
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 最后提交精灵号
                 * */
                mPresenter.changeGenie(loginInputGenie.getText().toString());
            }
        });
        // setOnClickListener makes the view clickable again, so disable it afterwards
        loginButton.setClickable(false);

    }

    public void changeClickable() {
        if (errorMap.isEmpty()) {
            loginButton.setClickable(true);
        } else {
            loginButton.setClickable(false);
            String message = null;
            // The loop leaves the value of the last key in insertion order.
            for (Map.Entry<Integer, String> entry : errorMap.entrySet()) {
                message = entry.getValue();
            }
            // Runs on every edit while any key remains, so each keystroke of a too-short number
            // shows a toast.
            ArmsUtils.makeText(this, message);
        }
    }

    @OnClick(R.id.login_button)
    @Override
    public void onClick(View view) {
        // Returns early when isCanClick rejects the view; otherwise it submits the raw text.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.login_button:
                mPresenter.changeGenie(loginInputGenie.getText().toString());
                break;
        }
    }

}
