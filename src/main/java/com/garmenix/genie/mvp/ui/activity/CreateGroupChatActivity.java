/*
 * Lets the user create a group chat: pick a head image, set a name and an introduction, and choose
 * members, then submit with the action bar button. Member lists arrive two ways: through the
 * "update_create_groupchild" event, or as an activity result with request code 1000. Both paths
 * update the count label and pass the list to the presenter's loadInfo. The contract methods
 * showDialog, setHeadImg and setAdapter let the presenter show the photo menu, the chosen head
 * image and the member strip.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerCreateGroupChatComponent;
import com.garmenix.genie.mvp.contract.CreateGroupChatContract;
import com.garmenix.genie.mvp.model.entity.FriendEntity;
import com.garmenix.genie.mvp.presenter.CreateGroupChatPresenter;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendResultAdapter;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * <p>描述：创建群聊</p>
 */
public class CreateGroupChatActivity extends BaseTitleBarActivity<CreateGroupChatPresenter> implements CreateGroupChatContract.View {


    @BindView(R.id.ct_group_head)
    CircleImageView ctGroupHead;
    @BindView(R.id.ct_group_name)
    TextView ctGroupName;
    @BindView(R.id.ct_group_introduction)
    EditText ctGroupIntroduction;
    @BindView(R.id.ct_group_child_number)
    TextView ctGroupChildNumber;
    @BindView(R.id.ct_group_recyclerview)
    RecyclerView ctGroupRecyclerview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateGroupChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_group_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("创建群组");
        // The action bar text view is reused as the submit button, which onViewClicked handles
        // under actionbar_text.
        actionbarText.setText("创建");
        actionbarText.setVisibility(View.VISIBLE);
        // The portrait listener is set before the first loadInfo, which is given a null list
        // because no members have been chosen yet.
        mPresenter.setPortraitChangeListener();
        mPresenter.loadInfo(null);
    }

    @Subscriber(tag = "update_create_groupchild")
    public void chooseGroupChild(List<FriendEntity> list) {
        // A null list shows 0, otherwise its size; e.g. three friends give 群成员(3).
        ctGroupChildNumber.setText("群成员(" + (list == null ? "0" : list.size()) + ")");
        mPresenter.loadInfo(list);
    }

    @Subscriber(tag = "update_create_groupname")
    public void getCreateName(String nameStr) {
        // The event text replaces the name label, and that label is what saveUserInfo reads on
        // submit.
        ctGroupName.setText(nameStr);
    }


    @Override
    public boolean useEventBus() {
        // Opts in to the event bus that both @Subscriber methods depend on.
        return true;
    }


    @OnClick({R.id.actionbar_text, R.id.ct_group_choose_head, R.id.ct_group_choose_name})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.actionbar_text:
                // Name and introduction are sent trimmed, with no empty check made here.
                mPresenter.saveUserInfo(ctGroupName.getText().toString().trim(), ctGroupIntroduction.getText().toString().trim());
                break;
            case R.id.ct_group_choose_head:
                mPresenter.showPhotoDialog();
                break;
            case R.id.ct_group_choose_name:
                // The current name is passed as "editText" so the editor opens prefilled. Because
                // startActivity is used, no result comes back through onActivityResult.
                startActivity(new Intent(this, CommonEditActivity.class).putExtra("editTitle", "群名称").putExtra("editHint", "请输入群名称").putExtra("editText", ctGroupName.getText().toString()));
                break;


        }
    }

    @Override
    public void showDialog(BottomMenuDialog dialog) {
        dialog.show();
    }

    @Override
    public void setHeadImg(String url) {
        // A null or empty URL leaves the current head image unchanged.
        if (!TextUtils.isEmpty(url)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder().url(url).imageView(ctGroupHead).build());
        }
    }

    @Override
    public void setAdapter(ChooseFriendResultAdapter chooseFriendResultAdapter) {
        // Members are laid out in a single horizontal row, not reversed.
        ctGroupRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ctGroupRecyclerview.setAdapter(chooseFriendResultAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // photo picking results are handled by the presenter
            case 2:
            case 3:
            case 4:
                mPresenter.setActivityResult(requestCode,resultCode,data);
                break;
            // chosen group members
            case 1000:
                // A result without an Intent is ignored, and the member count stays as it was.
                if (data != null) {
                    // A missing "chooseDataList" extra gives null, which shows a count of 0 and
                    // then calls loadInfo(null).
                    List<FriendEntity> list = (List<FriendEntity>) data.getSerializableExtra("chooseDataList");
                    ctGroupChildNumber.setText("群成员(" + (list == null ? "0" : list.size()) + ")");
                    mPresenter.loadInfo(list);
                }
                break;
        }
    }
}
