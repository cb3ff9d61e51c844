// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: the members the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项选择：对话框里列出各项（显示 toString()），点中后回调 OnItemPickListener。
 */
public class SinglePicker<T> {
    private final Activity mActivity;
    private final List<T> mItems;
    private OnItemPickListener<T> mListener;

    public SinglePicker(Activity activity, List<T> items) {
        mActivity = activity;
        mItems = new ArrayList<>(items);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    /**
     * AndroidPicker's SinglePicker is a wheel with a confirm button. Here a tap on a row picks
     * that item at once.
     */
    public void show() {
        String[] labels = new String[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        new AlertDialog.Builder(mActivity)
                .setItems(labels, (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onItemPicked(which, mItems.get(which));
                    }
                })
                .show();
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
