/*
 * Bottom dialog that shows five contact options in a five-column grid, using labels from the
 * contact_plats array and a fixed list of icons. initView reads up to seven positional values from
 * the saved state or the arguments, the seventh being the phone number. Tapping the first option
 * opens a confirmation dialog in the child fragment manager, and confirming it opens the dialer
 * with that number. The close button dismisses the dialog, and isMatchParent stretches the window
 * to the full screen width on each resume.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;

import java.util.ArrayList;
import java.util.List;

public class ContactDialog extends BaseDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static final int TYPE_SHARE = 0;
    public static final int TYPE_REPORT = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_DOWNLOAD = 3;
    public static final int TYPE_BLACKLIST = 4;
    public static final int SHARE_TYPE_WECHAT_FRIENDS = 0;
    public static final int SHARE_TYPE_WECHAT_FRIENDS_CIRCLE = 1;
    public static final int SHARE_TYPE_QQ_FRIENDS = 2;
    public static final int SHARE_TYPE_QQ_ZONE = 3;
    public static final int SHARE_TYPE_SINA = 4;
    private OnSharedListener mOnSharedListener;
    private IWeiboShareAPI mWeiboShareAPI;
    private int sharedId;
    private String sharedType;
    private String sharedTitle;
    private String sharedContent;
    private String sharedImage;
    private String sharedUrl;
    private int showType;

    /**
     * Positional order: p0 type (String), p1 id (int), p2 show type (int), p3 title, p4 content,
     * p5 image, and p6, the number that is shown and dialled.
     */
    public static ContactDialog newInstance(Object... pramars) {
        ContactDialog dialogFragment = new ContactDialog();
        dialogFragment.setArguments(getBundle(pramars));
        return dialogFragment;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.dialog_contact;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // A savedInstanceState holding "p0" is read instead of the arguments. With neither present
        // the bundle is empty, leaving the strings null, the ints 0 and sharedUrl "".
        Bundle bundle = savedInstanceState;
        if (null == bundle || !bundle.containsKey("p0")) {
            bundle = null == getArguments() ?
                    new Bundle() : getArguments();
        }
        sharedType = bundle.getString("p0");
        sharedId = bundle.getInt("p1", 0);
        showType = bundle.getInt("p2", 0);
        sharedTitle = bundle.getString("p3");
        sharedContent = bundle.getString("p4");
        sharedImage = bundle.getString("p5");
        sharedUrl = bundle.getString("p6", "");

        ShareAdapter adapter = new ShareAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        recyclerView.setAdapter(adapter);
        List<ShareItem> shareItems = new ArrayList<>();
        // contact_plats must hold at least five entries, one for each icon below and in the same
        // order; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] plats = mActivity.getResources().getStringArray(R.array.contact_plats);
        Integer[] platImages = new Integer[]{R.drawable.icon_recruit_contact_phone, R.drawable.icon_recruit_contact_msg, R.drawable.icon_recruit_contact_app, R.drawable.icon_recruit_contact_wx, R.drawable.icon_recruit_contact_qq};
        for (int i = 0; i < platImages.length; i++) {
            ShareItem shareItem = new ShareItem();
            shareItem.text = plats[i];
            shareItem.image = platImages[i];
            shareItems.add(shareItem);
        }
        adapter.setNewData(shareItems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first option responds; taps on positions 1 to 4 do nothing.
                if (position == 0) {
                    // sharedUrl goes into the confirmation dialog and is the same value dialled
                    // below. When no p6 was given it is "", so the dialer opens with an empty
                    // "tel:" number.
                    AlertDialog dialog = AlertDialog.newInstance("", sharedUrl, "取消", "呼叫", 0);
                    dialog.setClickListener(new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(int position) {
                            // Only callback position 1, the second button, dials; any other
                            // position just lets the confirmation dialog close.
                            if (position == 1) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves the call to the user.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + sharedUrl);
                                intent.setData(data);
                                mActivity.startActivity(intent);
                            }
                        }
                    });
                    // Added through the child fragment manager so the confirmation dialog belongs
                    // to this dialog.
                    dialog.show(getMyFragmentManager(), "Call");
                }
            }
        });
    }

    @OnClick({R.id.adi_close})
    @Override
    public void onClick(View view) {
        // Only adi_close is bound here, and it always dismisses without going through isCanClick.
        exit();
    }


    @Override
    public boolean isMatchParent() {
        return true;
    }

    public void setOnSharedListener(OnSharedListener mOnSharedListener) {
        this.mOnSharedListener = mOnSharedListener;
    }

    public interface OnSharedListener {
        void onSharedCallback(int platId, int svShareItemId, String svTitle, String svMessage);
    }

    public class ShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {
        public ShareAdapter() {
            super(R.layout.item_share);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // For type 0 rows, the data index is the adapter position minus the header count: with
            // one header, position 3 binds item 2.
            if (holder.getItemViewType() == 0) {
                convert(holder, position, getItem(position - getHeaderLayoutCount()));
            }
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareItem info) {
            convert(helper, 0, info);
        }

        public void convert(BaseViewHolder helper, int position, ShareItem info) {
            helper.setText(R.id.tv_share, info.text);
            helper.setImageResource(R.id.iv_share, info.image);
        }
    }

    class ShareItem {
        public String text;
        public Integer image;

    }
}
