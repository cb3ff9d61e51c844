/*
 * Shows a picker dialog whose mode, read from "p0", decides which wheels appear and what they
 * list. The single-wheel modes show sex, education or contact-type strings from resources. The
 * date mode shows three wheels for year, month and day. initView fills the wheels once, and the
 * public setSelect* methods pick the starting item and call build(). In date mode the wheel
 * listeners send every change back through setSelectAge, so the month and day lists shrink to stay
 * on or before today, and the shared Calendar keeps the current date between those calls. Tapping
 * complete passes the chosen indexes and texts to the registered listener, then the dialog exits.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WheelViewDialog extends BaseDialogFragment {

    @BindView(R.id.wheelview_left)
    WheelView mWheelLeft;
    @BindView(R.id.wheelview_center)
    WheelView mWheelCenter;
    @BindView(R.id.wheelview_right)
    WheelView mWheelRight;

    private boolean isAddAll;
    /**
     * Dialog mode: 1 sex, 2 date, 3 education, 4 contact type. Any other value hides all three
     * wheels. Each setSelect* method checks it and does nothing in another mode.
     */
    private int mType;
    private SelectedCompleteListener mCompleteListener;
    /**
     * Set only in date mode. It holds the date shown on the wheels, so a change on one wheel can
     * rebuild the others from the two values it still keeps. It stays null in other modes.
     */
    private Calendar calendar;
    /**
     * Today's year, 1-based month and day, taken once in initAgeData. They cap the year, month and
     * day lists and are appended to the date-mode result.
     */
    private int thisYear;
    private int thisMonth;
    private int thisDay;

    /**
     * initView reads the arguments back under "p0" for the mode and "p1" to "p3" for its values.
     * For example, mode 2 expects year, month and day in that order.
     */
    public static WheelViewDialog newInstance(Object... pramars) {
        WheelViewDialog dialogFragment = new WheelViewDialog();
        Bundle bundle = getBundle(pramars);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.dialog_wheelview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The mode comes from the saved state only when that state holds "p0". Otherwise it comes
        // from the arguments, or from an empty bundle that yields the default mode 3. The
        // mode-specific values below are always read from the arguments.
        Bundle bundle = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? (getArguments() == null ? new Bundle() : getArguments()) : savedInstanceState;
        mType = bundle.getInt("p0", 3);
        mWheelLeft.setLineHeight(1);
        mWheelCenter.setLineHeight(1);
        mWheelRight.setLineHeight(1);
        switch (mType) {
            case 1://性别
                // A 1-based value; setSelectSex turns it into a wheel index.
                int selectSex = getArguments().getInt("p1", 0);
                initSexData(selectSex);
                break;
            case 2://年龄
                // A zero in any of these means "use today's value" for that part, as handled in
                // initAgeData.
                int year = getArguments().getInt("p1", 0);
                int month = getArguments().getInt("p2", 0);
                int day = getArguments().getInt("p3", 0);
                initAgeData(year, month, day);
                break;
            case 3://学历
                String education = getArguments().getString("p1", null);
                initEducationsData(education);
                break;
            case 4://关系
                String contactType = getArguments().getString("p1", null);
                initContactTypeData(contactType);
                break;
            default:
                mWheelLeft.setVisibility(View.GONE);
                mWheelCenter.setVisibility(View.GONE);
                mWheelRight.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_complete, R.id.rl_wheel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                exit();
                break;
            case R.id.rl_wheel:
                exit();
                break;
            case R.id.tv_complete:
                if (mCompleteListener != null) {
                    int ids[];
                    String params[];
                    // Single-wheel modes report one index and one text. Date mode reports three
                    // indexes and six strings: the selected year, month and day texts, followed by
                    // today's year, month and day.
                    if (mType != 2) {
                        ids = new int[]{mWheelLeft.getSelectItem()};
                        params = new String[]{mWheelLeft.getSelectText()};
                    } else {
                        ids = new int[]{mWheelLeft.getSelectItem(), mWheelCenter.getSelectItem(), mWheelRight.getSelectItem()};
                        params = new String[]{mWheelLeft.getSelectText(), mWheelCenter.getSelectText(), mWheelRight.getSelectText(), String.valueOf(thisYear), String.valueOf(thisMonth), String.valueOf(thisDay)};
                    }
                    mCompleteListener.completeSelect(ids, params);
                }
                // Runs whether or not a listener is set, so every complete tap closes the dialog.
                exit();
                break;
        }
    }

    public void setSelectedCompleteListener(SelectedCompleteListener completeListener) {
        this.mCompleteListener = completeListener;
    }

    /**
     * 初始化性别数据
     */
    public void initSexData(int selectSex) {
        mWheelLeft.setVisibility(View.VISIBLE);
        mWheelCenter.setVisibility(View.GONE);
        mWheelRight.setVisibility(View.GONE);
        String[] strs = mActivity.getResources().getStringArray(R.array.sex_types);
        mWheelLeft.setData(Arrays.asList(strs));
        setSelectSex(selectSex);
    }

    public void setSelectSex(int selectSex) {
        if (mType == 1) {
            // Turns a 1-based value into a wheel index, so 2 becomes index 1. A value of 0 stays
            // 0, which means 0 and 1 both select the first item.
            mWheelLeft.setSelectItem(selectSex > 0 ? selectSex - 1 : selectSex);
            mWheelLeft.build();
        }
    }

    /**
     * 初始化年龄数据
     */
    public void initAgeData(int year, int month, int day) {
        mWheelLeft.setVisibility(View.VISIBLE);
        mWheelCenter.setVisibility(View.VISIBLE);
        mWheelRight.setVisibility(View.VISIBLE);
        // thisMonth is shifted to 1-based because Calendar.MONTH counts from 0.
        calendar = Calendar.getInstance();
        thisYear = calendar.get(Calendar.YEAR);
        thisMonth = calendar.get(Calendar.MONTH) + 1;
        thisDay = calendar.get(Calendar.DATE);
        List<String> yearDatas = new ArrayList<>();
        // Years from 1950 through the current year, inclusive.
        for (int i = 1950; i < thisYear + 1; i++) {
            yearDatas.add(String.valueOf(i));
        }
        mWheelLeft.setData(yearDatas);
        // A year change rebuilds the month and day lists for the new year, keeping the month and
        // day held in calendar.
        mWheelLeft.setOnWheelViewSelectListener(new WheelView.OnWheelViewSelectListener() {

            @Override
            public void onWheelViewSelect(int postion, String content) {
                int year = Integer.valueOf(content);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                setSelectAge(year, month, day);
            }
        });

        mWheelCenter.setOnWheelViewSelectListener(new WheelView.OnWheelViewSelectListener() {

            @Override
            public void onWheelViewSelect(int postion, String content) {
                int year = calendar.get(Calendar.YEAR);
                int month = Integer.valueOf(content);
                int day = calendar.get(Calendar.DATE);
                setSelectAge(year, month, day);
            }
        });

        // A day change needs no list rebuild, so it only stores the new day in calendar, using a
        // 0-based month.
        mWheelRight.setOnWheelViewSelectListener(new WheelView.OnWheelViewSelectListener() {

            @Override
            public void onWheelViewSelect(int postion, String content) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = Integer.valueOf(content);
                calendar.set(year, month - 1, day);
            }
        });


        // A zero year, month or day falls back to today's value for that part and every part after
        // it. For example, (1990, 0, 15) becomes 1990 with this month and today's day.
        if (year == 0) {
            year = thisYear;
            month = thisMonth;
            day = thisDay;
        } else if (month == 0) {
            month = thisMonth;
            day = thisDay;
        } else if (day == 0) {
            day = thisDay;
        }
        setSelectAge(year, month, day);
    }

    /**
     * Rebuilds the month and day lists for the given date and selects it. In the current year,
     * months stop at thisMonth and a later month falls back to 1. For example, with thisMonth 5,
     * month 8 becomes 1 and the list runs from 1 to 5.
     */
    public void setSelectAge(int year, int month, int day) {
        if (mType == 2) {
            int maxMonth = 12;
            int maxDay = day;
            if (year >= thisYear) {
                maxMonth = thisMonth;
                if (month > maxMonth) {
                    month = 1;
                }
            }
            List<String> monthDatas = new ArrayList<>();
            for (int i = 0; i < maxMonth; i++) {
                monthDatas.add(String.valueOf(i + 1));
            }
            mWheelCenter.setData(monthDatas);
            // getDayOfMonth may reset the day to 1 and stores the final date in calendar. That is
            // why the day wheel is selected from calendar rather than from day.
            List<String> dayDatas = getDayOfMonth(year, month, day);
            mWheelRight.setData(dayDatas);
            mWheelLeft.setSelectText(String.valueOf(year));
            mWheelCenter.setSelectText(String.valueOf(month));
            mWheelRight.setSelectText(String.valueOf(calendar.get(Calendar.DATE)));
            mWheelLeft.build();
            mWheelCenter.build();
            mWheelRight.build();
        }
    }

    private List<String> getDayOfMonth(int year, int month, int day) {
        // month is 1-based here, so Calendar treats it as the following month, and day 0 rolls
        // back to the last day of the month before it. For example, month 2 gives 28 or 29. This
        // relies on Calendar being lenient, which is its default.
        calendar.set(year, month, 0);
        int maxDay = calendar.get(Calendar.DATE);
        // From the current month of the current year onward, days stop at today.
        if (year >= thisYear && month >= thisMonth) {
            maxDay = thisDay;
        }
        // A day past the end becomes 1, for example day 31 in a 30-day month. The final date goes
        // back into calendar with a 0-based month.
        if (maxDay < day) day = 1;
        calendar.set(year, month - 1, day);
        List<String> datas = new ArrayList<>();
        for (int i = 1; i < maxDay + 1; i++) {
            datas.add(String.valueOf(i));
        }
        return datas;
    }

    /**
     * 初始化学历数据
     */
    public void initEducationsData(String educations) {
        mWheelLeft.setVisibility(View.VISIBLE);
        mWheelCenter.setVisibility(View.GONE);
        mWheelRight.setVisibility(View.GONE);
        String[] strs = mActivity.getResources().getStringArray(R.array.educations);
        mWheelLeft.setData(Arrays.asList(strs));
        setSelectEducation(educations);
    }

    public void setSelectEducation(String educations) {
        if (mType == 3) {
            // A null or empty value leaves the wheel's own default selection in place; build still
            // runs.
            if (!TextUtils.isEmpty(educations)) {
                mWheelLeft.setSelectText(educations);
            }
            mWheelLeft.build();
        }
    }

    /**
     * 初始化关系数据
     */
    public void initContactTypeData(String contactType) {
        mWheelLeft.setVisibility(View.VISIBLE);
        mWheelCenter.setVisibility(View.GONE);
        mWheelRight.setVisibility(View.GONE);
        String[] strs = mActivity.getResources().getStringArray(R.array.contacttype);
        mWheelLeft.setData(Arrays.asList(strs));
        setSelectContactType(contactType);
    }

    public void setSelectContactType(String contactType) {
        if (mType == 4) {
            if (!TextUtils.isEmpty(contactType)) {
                mWheelLeft.setSelectText(contactType);
            }
            mWheelLeft.build();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setWindowHeight(1, 0);
    }

    /**
     * Called at most once per complete tap, before the dialog exits. The arrays hold 1 and 1
     * entries, or 3 and 6 entries in date mode.
     */
    public interface SelectedCompleteListener {
        void completeSelect(int ids[], String params[]);
    }
}
