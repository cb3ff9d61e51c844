/*
 * Shows a full-screen grid of share targets for one piece of content and sends the chosen item to
 * WeChat, QQ, Qzone or Weibo, or copies the link to the clipboard. initView reads the content
 * fields from saved state or from the arguments. It builds four fixed platform entries plus
 * optional extras chosen by showType and sharedType, and it maps taps to actions by their grid
 * position. share decides whether the action counts as a download, and shareGo then runs the
 * platform sender and reports a target code to an optional OnSharedListener. The WeChat and Weibo
 * paths fetch the image through AsyncTasks, fall back to the launcher icon, and shrink a
 * downloaded image to a 60×60 thumbnail.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.AccessTokenKeeper;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class ShareDialog extends BaseDialogFragment {
    /**
     * Platform codes passed through share and shareGo and reported to OnSharedListener as
     * shareType; the two WeChat values equal the scene numbers shareGo hands to shareToWechat.
     */
    public static final int SHARE_TYPE_WECHAT_FRIENDS = 0;
    public static final int SHARE_TYPE_WECHAT_FRIENDS_CIRCLE = 1;
    public static final int SHARE_TYPE_QQ_FRIENDS = 2;
    public static final int SHARE_TYPE_QQ_ZONE = 3;
    public static final int SHARE_TYPE_SINA = 4;

    /**
     * showType values read from argument key p2; only TYPE_REPORT and TYPE_DELETE add an extra
     * grid item, and the other values add nothing.
     */
    public static final int TYPE_SHARE = 0;
    public static final int TYPE_REPORT = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_DOWNLOAD = 3;
    public static final int TYPE_BLACKLIST = 4;

    /**
     * Filled by initView from bundle keys p0 to p6. A sharedType of "video" switches share into
     * download mode and appends the save and blacklist items.
     */
    private String sharedType;
    private int sharedId;
    private String sharedTitle;
    private String sharedContent;
    private String sharedImage;
    private String sharedUrl;
    private int showType;

    /**
     * Optional; shareGo invokes it after each dispatch when it is set.
     */
    private OnSharedListener mOnSharedListener;

    /**
     * Created lazily on the first Weibo share and reused by later shares from the same dialog.
     */
    private IWeiboShareAPI mWeiboShareAPI;

    /**
     * initView reads the values back as keys p0 through p6, in this order: type, id, showType,
     * title, content, image and url.
     */
    public static ShareDialog newInstance(Object... pramars) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(getBundle(pramars));
        return shareDialog;
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.dialog_share;
    }

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Override
    public void initView(View contentView, Bundle bundle) {
        // Saved state holding "p0" takes precedence over arguments. An empty Bundle leaves every
        // value at its default.
        if (bundle == null || !bundle.containsKey("p0")) {
            bundle = getArguments() == null ? new Bundle() : getArguments();
        }
        // sharedType and sharedUrl default to "", so the equals checks and switches below never
        // see null; title, content and image may stay null.
        sharedType = bundle.getString("p0", "");
        sharedId = bundle.getInt("p1", 0);
        showType = bundle.getInt("p2", 0);
        sharedTitle = bundle.getString("p3");
        sharedContent = bundle.getString("p4");
        sharedImage = bundle.getString("p5");
        sharedUrl = bundle.getString("p6", "");

        ShareAdapter adapter = new ShareAdapter();

        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.setAdapter(adapter);

        List<ShareItem> shareItems = new ArrayList<>();

        // The string array needs at least four entries, because indexes 0–3 are read and paired by
        // index with the four icons.
        String[] plats = mActivity.getResources().getStringArray(R.array.share_plats);
        Integer[] platImages = {R.drawable.icon_share_wx, R.drawable.icon_share_friends, R.drawable.icon_share_qq, R.drawable.icon_share_link};
        for (int i = 0; i < platImages.length; i++) {
            ShareItem shareItem = new ShareItem();
            shareItem.text = plats[i];
            shareItem.image = platImages[i];
            shareItems.add(shareItem);
        }

        // TYPE_DOWNLOAD, TYPE_BLACKLIST and unknown values reach the default branch and leave
        // image null, so the check below drops the empty item.
        if (showType != TYPE_SHARE) {
            ShareItem shareItem = new ShareItem();
            switch (showType) {
                case TYPE_REPORT:
                    shareItem.text = "举报";
                    shareItem.image = R.drawable.icon_share_more;
                    break;
                case TYPE_DELETE:
                    shareItem.text = "删除";
                    shareItem.image = R.drawable.icon_share_more;
                    break;
                default:
                    break;
            }
            if (shareItem.image != null) {
                shareItems.add(shareItem);
            }
        }
        // For video, the save and blacklist items come after any report or delete item, so their
        // grid positions shift with showType.
        if (sharedType.equals("video")) {
            ShareItem shareSaveItem = new ShareItem();
            shareSaveItem.text = "保存至本地";
            shareSaveItem.image = R.drawable.icon_share_more;
            shareItems.add(shareSaveItem);
        }

        if (sharedType.equals("video")) {
            ShareItem manageItem = new ShareItem();
            manageItem.text = "拉黑";
            manageItem.image = R.drawable.icon_share_more;
            shareItems.add(manageItem);
        }
        adapter.setNewData(shareItems);

        // Actions are chosen by position, not by item. Position 0 shares to WeChat friends, 1 to
        // WeChat moments, 2 to QQ, and 3 copies sharedUrl. Positions 4 and higher (report, delete,
        // save, blacklist) do nothing in this listener.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (position) {
                case 0:
                    share(SHARE_TYPE_WECHAT_FRIENDS);
                    break;
                case 1:
                    share(SHARE_TYPE_WECHAT_FRIENDS_CIRCLE);
                    break;
                case 2:
                    share(SHARE_TYPE_QQ_FRIENDS);
                    break;
                case 3:
                    // Copies the link as plain text, confirms with a toast, then closes the dialog
                    // without calling the shared listener.
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", sharedUrl);
                    cmb.setPrimaryClip(mClipData);
                    ArmsUtils.makeText(mActivity, "地址已复制到剪切板");
                    dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    public int getSharedId() {
        return sharedId;
    }

    /**
     * Maps sharedType to download mode: "video" gives index 0 and shareGo(type, true); any other
     * value, including the default "", gives -1, and the platform sender runs.
     */
    private void share(int shareType) {
        int index;
        switch (sharedType) {
            case "video":
                index = 0;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                shareGo(shareType, true);
                break;
            default:
                shareGo(shareType, false);
                break;
        }
    }

    /**
     * In download mode no platform sender runs, but the listener still receives the target
     * "download". Otherwise the target is weixin, pyq, qq, qqkj or sina, and an unknown shareType
     * leaves it null.
     */
    private void shareGo(int shareType, boolean isDownload) {
        String share_targer = null;

        if (isDownload) {
            share_targer = "download";
        } else {
            switch (shareType) {
                case SHARE_TYPE_WECHAT_FRIENDS:
                    shareToWechat(0);
                    share_targer = "weixin";
                    break;
                case SHARE_TYPE_WECHAT_FRIENDS_CIRCLE:
                    shareToWechat(1);
                    share_targer = "pyq";
                    break;
                case SHARE_TYPE_QQ_FRIENDS:
                    shareToQQ();
                    share_targer = "qq";
                    break;
                case SHARE_TYPE_QQ_ZONE:
                    shareToQQZone();
                    share_targer = "qqkj";
                    break;
                case SHARE_TYPE_SINA:
                    shareToSina();
                    share_targer = "sina";
                    break;
                default:
                    break;
            }
        }

        // The listener fires right after the sender is started, before any asynchronous platform
        // result comes back.
        if (mOnSharedListener != null) {
            mOnSharedListener.onSharedCallback(sharedId, shareType, share_targer, sharedUrl);
        }
    }

    @Override
    @OnClick(R.id.dialog_close)
    public void onClick(View view) {
        exit();
    }

    @Override
    public boolean isMatchParent() {
        return true;
    }

    /**
     * The image download and the WeChat request run in a background AsyncTask; type becomes
     * req.scene, where 0 is a chat and 1 is the moments timeline in the WeChat SDK.
     */
    public void shareToWechat(int type) {
        WeChatTask myAsyncTask = new WeChatTask();
        myAsyncTask.execute(type);
    }

    /**
     * Encodes the bitmap as PNG, where the quality argument has no effect, and can recycle the
     * source afterwards; the byte array is taken before close, which is a no-op for
     * ByteArrayOutputStream.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void shareToQQ() {
        // A new Tencent instance is created on every share instead of being cached like the Weibo
        // API.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mActivity);
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("targetUrl", sharedUrl);
        bundle.putString("title", sharedTitle);
        bundle.putString("imageUrl", sharedImage);
        bundle.putString("summary", sharedContent);
        bundle.putString("appName", mActivity.getString(R.string.app_name));
        bundle.putString("cflag", mActivity.getString(R.string.app_name) + "YOUR_QQ_APP_ID");

        // The callbacks only show result toasts; dismiss runs right after the request is handed to
        // QQ, without waiting for them.
        mTencent.shareToQQ(mActivity, bundle, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ArmsUtils.makeText(getContext(), "分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                Timber.e(uiError.errorMessage);
                ArmsUtils.makeText(getContext(), "分享失败");
            }

            @Override
            public void onCancel() {
                ArmsUtils.makeText(getContext(), "取消分享");
            }
        });
        dismiss();
    }

    public void shareToQQZone() {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mActivity);

        Bundle bundle = new Bundle();
        // 分享类型
        bundle.putInt("req_type", 1);
        bundle.putString("title", sharedTitle);
        bundle.putString("summary", sharedContent);
        bundle.putString("targetUrl", sharedUrl);

        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(sharedImage);
        // Qzone takes imageUrl as a list, so the single image URL is wrapped in a one-element
        // list.
        bundle.putStringArrayList("imageUrl", imgUrlList);
        mTencent.shareToQzone(mActivity, bundle, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ArmsUtils.makeText(getContext(), "分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ArmsUtils.makeText(getContext(), "分享失败");
            }

            @Override
            public void onCancel() {
                ArmsUtils.makeText(getContext(), "请选择附件上传");
            }
        });
        dismiss();
    }

    public void shareToSina() {
        if (mWeiboShareAPI == null) {
            mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(mActivity, "YOUR_WEIBO_APP_KEY");
        }
        // registerApp is called before every send, including when the cached API instance is
        // reused.
        mWeiboShareAPI.registerApp();

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = getTextObj();
        weiboMessage.imageObject = getImageObj();

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // Using the current time in milliseconds as the transaction gives each request a distinct
        // id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        AuthInfo authInfo = new AuthInfo(mActivity, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog," + "invitation_write");
        // A stored token is passed along when one exists; otherwise an empty string is sent.
        Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(mActivity.getApplicationContext());
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }

        mWeiboShareAPI.sendRequest(mActivity, request, authInfo, token, new WeiboAuthListener() {
            @Override
            public void onWeiboException(WeiboException e) {

            }

            @Override
            public void onComplete(Bundle bundle) {
                // The token parsed from the callback bundle is not stored or used here.
                Oauth2AccessToken.parseAccessToken(bundle);
            }

            @Override
            public void onCancel() {

            }
        });
        dismiss();
    }

    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        // The message text is the content followed directly by the URL, with no separator.
        textObject.text = sharedContent + sharedUrl;
        return textObject;
    }

    private ImageObject getImageObj() {
        ImageObject imageObject = new ImageObject();
        Bitmap bitmap = null;
        try {
            // get() waits for WbChatTask to finish, so this call blocks until the download ends;
            // if the wait is interrupted or the task fails, the launcher icon is used.
            bitmap = new WbChatTask().execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher);
        } catch (ExecutionException e) {
            e.printStackTrace();
            bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher);
        }
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    public void setOnSharedListener(OnSharedListener listener) {
        mOnSharedListener = listener;
    }

    public interface OnSharedListener {
        void onSharedCallback(int appid, int shareType, String shareTarget, String shareUrl);
    }

    /**
     * Downloads sharedImage for Weibo. It returns the launcher icon when the URL is empty or
     * decoding yields nothing; otherwise it returns a 60×60 copy and recycles the full-size
     * bitmap.
     */
    class WbChatTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(sharedImage)) {
                URL fileUrl = null;
                try {
                    fileUrl = new URL(sharedImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            } else {
                // The size is fixed and ignores aspect ratio, so a 1080×720 download becomes a
                // 60×60 square.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
                bitmap.recycle();
                bitmap = thumbBmp;
            }
            return bitmap;
        }
    }

    class WeChatTask extends AsyncTask<Integer, Integer, Integer> {
        @Override
        protected Integer doInBackground(Integer[] params) {
            // params[0] is the WeChat scene that shareToWechat passed to execute.
            int type = params[0];

            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(sharedImage)) {
                URL fileUrl = null;
                try {
                    fileUrl = new URL(sharedImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = sharedUrl;

            WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
            wxMediaMessage.title = sharedTitle;
            wxMediaMessage.description = sharedContent;
            // The launcher icon is used only while the activity and its resources are available;
            // if there is no bitmap at all, the message goes out without thumbData.
            if (bitmap == null) {
                if (mActivity != null && mActivity.getResources() != null) {
                    bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher);
                }
            } else {
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
                bitmap.recycle();
                bitmap = thumbBmp;
            }
            if (bitmap != null) {
                // bmpToByteArray recycles the thumbnail once it is encoded, so the bitmap must not
                // be used after this.
                wxMediaMessage.thumbData = bmpToByteArray(bitmap, true);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // A "webpage" prefix plus the current time gives the WeChat request a distinct
            // transaction id.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = wxMediaMessage;
            req.scene = type;

            // The request is sent only while the activity exists and is not finishing.
            if (mActivity != null && !mActivity.isFinishing()) {
                try {
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                    iwxapi.sendReq(req);
                } catch (Exception e) {
                    ArmsUtils.makeText(getContext(), "分享失败");
                }
            } else {
                ArmsUtils.makeText(getContext(), "分享失败");
            }
            // The return value is ignored; only onPostExecute acts, closing the dialog on the UI
            // thread after the send attempt.
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            dismiss();
        }
    }

    /**
     * Grid adapter over ShareItem, inflating item_share and filling its text and icon.
     */
    public class ShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {
        public ShareAdapter() {
            super(R.layout.item_share);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Rows of view type 0 are bound through the positional convert, with the header count
            // subtracted to index the data; super then runs the library's own binding.
            if (holder.getItemViewType() == 0) {
                convert(holder, position, getItem(position - getHeaderLayoutCount()));
            }
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareItem info) {
            // Forwards with position 0 because the positional overload never reads the position.
            convert(helper, 0, info);
        }

        public void convert(BaseViewHolder helper, int position, final ShareItem info) {
            helper.setText(R.id.tv_share, info.text);
            helper.setImageResource(R.id.iv_share, info.image);
        }
    }

    /**
     * A null image marks an item that was never filled, which initView uses to skip showType
     * values with no extra entry.
     */
    class ShareItem {
        public String text;
        public Integer image;
    }
}
