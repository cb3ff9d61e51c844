/*
 * Shows who sent a friend request and lets the user pick a group for them from a spinner. Dagger
 * injects the presenter in setupActivityComponent, and initData then gives it the launching
 * intent. The presenter fills the screen through the View callbacks loadInfo and
 * setSpinnerAdapter. Tapping the action-bar text asks the presenter to move the friend, and
 * getSpinnerSelectItem exposes the current choice. When the screen is destroyed, an EventBus
 * message tagged update_friend_list lets list screens refresh.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerAddFriendSetGroupComponent;
import com.garmenix.genie.mvp.contract.AddFriendSetGroupContract;
import com.garmenix.genie.mvp.model.entity.AddFriendRecord;
import com.garmenix.genie.mvp.presenter.AddFriendSetGroupPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;

public class AddFriendSetGroupActivity extends BaseTitleBarActivity<AddFriendSetGroupPresenter> implements AddFriendSetGroupContract.View {
    @BindView(R.id.friend_set_head)
    CircleImageView friendSetHead;
    @BindView(R.id.friend_set_nickname)
    TextView friendSetNickname;
    @BindView(R.id.friend_set_details)
    TextView friendSetDetails;
    @BindView(R.id.friend_set_fenzu)
    Spinner friendSetFenzu;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter;
        // every later presenter call depends on this having run.
        DaggerAddFriendSetGroupComponent.builder()
                                        .appComponent(appComponent)
                                        .view(this)
                                        .build()
                                        .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_friend_set_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: the base class assigns actionbarText here, so the two lines below would
        // hit null without it.
        super.initData(savedInstanceState);
        setTitle("好友设置");
        // The title-bar text is reused as this screen's confirm button, and onViewClicked handles
        // its taps.
        actionbarText.setText("完成");
        actionbarText.setVisibility(View.VISIBLE);
        // The presenter reads the friend record and the group list from the intent itself; this
        // activity only renders what comes back.
        mPresenter.loadInfo(getIntent());
    }

    @OnClick({ R.id.actionbar_text })
    public void onViewClicked(View view) {
        // Clicks that isCanClick rejects are dropped before any presenter call.
        if (!isCanClick(view)) {
            return;
        }
        if (view.getId() == R.id.actionbar_text) {
            mPresenter.moveFriendGroup();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not a move was confirmed, so subscribers on the
        // update_friend_list tag always get a chance to reload.
        EventBus.getDefault().post("success", "update_friend_list");
    }

    @Override
    public void loadInfo(AddFriendRecord.FriendRecord friendRecord) {
        // The image is loaded only for a non-empty icon URL; otherwise the view keeps whatever its
        // layout shows by default.
        if (!TextUtils.isEmpty(friendRecord.getHeadIcon())) {
            Glide.with(this).load(friendRecord.getHeadIcon()).into(friendSetHead);
        }
        this.friendSetNickname.setText(friendRecord.getFromUserName());
        this.friendSetDetails.setText(friendRecord.getFromUserProfession());
    }

    @Override
    public void setSpinnerAdapter(ArrayAdapter<String> arrayAdapter) {
        this.friendSetFenzu.setAdapter(arrayAdapter);
        // Every new adapter starts on its first entry, so a prior choice is not kept.
        this.friendSetFenzu.setSelection(0);
    }

    @Override
    public String getSpinnerSelectItem() {
        // Needs a non-empty adapter: with no items getSelectedItem returns null and toString
        // throws NullPointerException.
        return this.friendSetFenzu.getSelectedItem().toString();
    }
}
