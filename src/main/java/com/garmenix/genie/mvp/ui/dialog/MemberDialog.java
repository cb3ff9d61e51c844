/*
 * Declares only the callback that reports a yes-or-no choice.
 */
package com.garmenix.genie.mvp.ui.dialog;

/**
 * 开通会员的提示
 */
public class MemberDialog {

    /**
     * 选择结果：是否去开通
     */
    public interface OnItemListener {
        void onResult(boolean isOpen);
    }
}
