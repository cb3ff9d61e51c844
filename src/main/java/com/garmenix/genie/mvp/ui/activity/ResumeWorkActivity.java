/*
 * Lets the user add or edit one work-experience entry on a resume and submit it, or delete an
 * existing one, through the presenter. The entry arrives as a JSON string under the key "p0", read
 * from saved state or intent extras; when present it is parsed into a UserResumeWorkInfo that
 * fills the form and sets sid, otherwise the form starts blank with sid empty. Dates and the
 * position type are picked in dialogs or pop-up windows that write their choice into TextViews,
 * and submit reads every field back as text. The presenter receives sid with every call, so sid
 * decides which record is saved or removed.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerResumeWorkComponent;
import com.garmenix.genie.mvp.contract.ResumeWorkContract;
import com.garmenix.genie.mvp.model.entity.UserResumeWorkInfo;
import com.garmenix.genie.mvp.presenter.ResumeWorkPresenter;
import com.garmenix.genie.mvp.ui.dialog.WheelViewDialog;
import com.garmenix.genie.mvp.ui.window.ChooseByButtonPopWindow;
import com.garmenix.genie.mvp.ui.window.ChooseByViewPopWindow;

public class ResumeWorkActivity extends BaseTitleBarActivity<ResumeWorkPresenter> implements
    ResumeWorkContract.View {

  @BindView(R.id.work_company)
  EditText workCompany;
  @BindView(R.id.work_position_name)
  EditText workPositionName;
  @BindView(R.id.work_position_nature)
  TextView workPositionNature;
  @BindView(R.id.work_time_join)
  TextView workTimeJoin;
  @BindView(R.id.work_time_out)
  TextView workTimeOut;
  @BindView(R.id.work_desc)
  EditText workDesc;
  @BindView(R.id.work_skill)
  EditText workSkill;
  @BindView(R.id.work_result)
  EditText workResult;
  @BindView(R.id.work_delete)
  TextView workDelete;

  /**
   * An empty sid marks a new entry; editing overwrites it with the record's sid. workJson holds
   * the raw "p0" string.
   */
  private String sid = "", workJson;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // This component supplies mPresenter through ResumeWorkActivity_MembersInjector, so submit and
    // delete depend on it having run.
    DaggerResumeWorkComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_resume_work;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    Bundle bundle;
    // A recreated activity reads its saved state if it holds "p0". Otherwise the intent extras are
    // read, falling back to an empty bundle so the lookup below never hits null.
    if (savedInstanceState == null || !savedInstanceState.containsKey("p0")) {
      bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    } else {
      bundle = savedInstanceState;
    }
    setTitle("编辑或添加工作经历");
    // The "" default makes a missing key fall through to the blank add form.
    workJson = bundle.getString("p0", "");
    initData();
  }

  private void initData() {
    // An empty string or a null parse result leaves the form blank, sid empty and the delete
    // button hidden.
    if (!TextUtils.isEmpty(workJson)) {
      UserResumeWorkInfo work = JSON.parseObject(workJson, UserResumeWorkInfo.class);
      if (work != null) {
        // Taking sid from the record makes a later submit or delete act on that same entry.
        sid = work.sid;
        workCompany.setText(work.companyname);
        workPositionName.setText(work.zhiwei);
        workPositionNature.setText(work.xingzi);
        workTimeJoin.setText(work.rzmonth);
        workTimeOut.setText(work.jzmonth);
        workDesc.setText(work.workdesc);
        workSkill.setText(work.workskill);
        workResult.setText(work.workresult);
        // Only this path shows delete, so a new entry never offers it and delwork always gets a
        // sid from a parsed record.
        workDelete.setVisibility(View.VISIBLE);
      }
    }
  }

  @OnClick({R.id.work_sumbit, R.id.work_time_out_layout, R.id.work_time_join_layout,
      R.id.work_position_nature_layout, R.id.work_delete})
  @Override
  public void onClick(View view) {
    // Nothing happens unless the inherited isCanClick check accepts the view.
    if (isCanClick(view)) {
      switch (view.getId()) {
        case R.id.work_sumbit:
          // The fields are checked top to bottom, and the first empty one shows a toast and
          // returns without calling the presenter; skill and result are never checked and may be
          // sent empty.
          String company = workCompany.getText().toString();
          if (TextUtils.isEmpty(company)) {
            ArmsUtils.makeText(this, "请填写公司名称");
            return;
          }

          String positionName = workPositionName.getText().toString();
          if (TextUtils.isEmpty(positionName)) {
            ArmsUtils.makeText(this, "请填写职位名称");
            return;
          }

          String positionNature = workPositionNature.getText().toString();
          if (TextUtils.isEmpty(positionNature)) {
            ArmsUtils.makeText(this, "请选择职位性质");
            return;
          }

          String timeJoin = workTimeJoin.getText().toString();
          if (TextUtils.isEmpty(timeJoin)) {
            ArmsUtils.makeText(this, "请选择入职时间");
            return;
          }

          String timeOut = workTimeOut.getText().toString();
          if (TextUtils.isEmpty(timeOut)) {
            ArmsUtils.makeText(this, "请选择离职时间，选择当日表示未离职");
            return;
          }

          String desc = workDesc.getText().toString();
          if (TextUtils.isEmpty(desc)) {
            ArmsUtils.makeText(this, "请填写工作描述");
            return;
          }

          String skill = workSkill.getText().toString();

          String result = workResult.getText().toString();

          // Every value is the text on screen, so the leave time can be 至今 rather than a date.
          mPresenter.work(sid, company, positionName, positionNature, timeJoin, timeOut, desc, skill,
              result);
          break;
        case R.id.work_delete:
          mPresenter.delwork(sid);
          break;
        case R.id.work_time_out_layout:
          WheelViewDialog dialogOut = WheelViewDialog.newInstance(2);
          dialogOut.setSelectedCompleteListener(new WheelViewDialog.SelectedCompleteListener() {
            @Override
            public void completeSelect(int[] pos, String[] par) {
              // When the dialog returns six parts and the first three equal the last three, 至今 is
              // shown; for example parts a, b, c, a, b, c give 至今, while a, b, c, x, y, z give
              // a-b-c.
              if (par.length == 6 && par[0].equals(par[3]) && par[1].equals(par[4]) && par[2]
                  .equals(par[5])) {
                workTimeOut.setText("至今");
              } else {
                workTimeOut.setText(par[0] + "-" + par[1] + "-" + par[2]);
              }
            }
          });
          dialogOut.show(getSupportFragmentManager(), "timeOut");
          break;
        case R.id.work_time_join_layout:
          WheelViewDialog dialog = WheelViewDialog.newInstance(2);
          dialog.setSelectedCompleteListener(new WheelViewDialog.SelectedCompleteListener() {
            @Override
            public void completeSelect(int[] pos, String[] par) {
              // The join time always joins the first three parts with dashes and has no 至今 case.
              workTimeJoin.setText(par[0] + "-" + par[1] + "-" + par[2]);
            }
          });
          dialog.show(getSupportFragmentManager(), "timeJoin");
          break;
        case R.id.work_position_nature_layout:
          // The listener type is ChooseByViewPopWindow's, and only the full text is kept in the
          // field.
          ChooseByButtonPopWindow buttonWindow = new ChooseByButtonPopWindow(this, "zwxz", "", false);
          buttonWindow.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
            @Override
            public void completeSelect(String id, String value, String full) {
              workPositionNature.setText(full);
            }
          });
          buttonWindow.showPopupWindow(workPositionNature);
          break;
        default:
          break;
      }
    }
  }

}
