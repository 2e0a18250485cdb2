package com.telnolia.qipei.util.wx;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telnolia.qipei.util.ToastUtil;

/**
 * Shares a picture to WeChat through the WeChat OpenSDK: to a chat (share type 0) or to Moments
 * (1).
 */
public class WechatShareManager {

    /** The app's id at the WeChat open platform (a setting; replace with the registered one). */
    public static final String WEIXIN_APP_ID = "wx0000000000000000";

    public static final int WEIXIN_SHARE_TYPE_TALK = 0;
    public static final int WEIXIN_SHARE_TYPE_FRIENDS = 1;

    /** Side of the preview picture sent with the message, in px. */
    private static final int THUMB_SIZE = 150;

    private static WechatShareManager instance;

    private final Context context;
    private IWXAPI wxApi;

    private WechatShareManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The SDK's handle, registered with the app id on first use (the first share).
     */
    private IWXAPI api() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, true);
            wxApi.registerApp(WEIXIN_APP_ID);
        }
        return wxApi;
    }

    public static synchronized WechatShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WechatShareManager(context);
        }
        return instance;
    }

    /** What can be shared. */
    public abstract static class ShareContent {
    }

    /** A picture to share. */
    public static class ShareContentPicture extends ShareContent {
        private final Bitmap picture;

        public ShareContentPicture(Bitmap picture) {
            this.picture = picture;
        }

        public Bitmap getPicture() {
            return picture;
        }
    }

    public ShareContent getShareContentPicture(Bitmap picture) {
        return new ShareContentPicture(picture);
    }

    /**
     * Sends the content to WeChat.
     *
     * @param shareType   WEIXIN_SHARE_TYPE_TALK (a chat) or WEIXIN_SHARE_TYPE_FRIENDS (Moments)
     * @param transaction the request's id, to match WeChat's answer; null makes one
     */
    public void shareByWebchat(ShareContent shareContent, int shareType, String transaction) {
        if (!api().isWXAppInstalled()) {
            ToastUtil.makeText("您还未安装微信客户端");
            return;
        }
        if (shareContent instanceof ShareContentPicture) {
            sharePicture(((ShareContentPicture) shareContent).getPicture(), shareType, transaction);
        }
    }

    private void sharePicture(Bitmap picture, int shareType, String transaction) {
        if (picture == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(picture));
        // The preview fits in THUMB_SIZE x THUMB_SIZE, keeping the picture's proportions.
        float scale = (float) THUMB_SIZE / Math.max(1, Math.max(picture.getWidth(), picture.getHeight()));
        int thumbWidth = Math.max(1, Math.round(picture.getWidth() * scale));
        int thumbHeight = Math.max(1, Math.round(picture.getHeight() * scale));
        Bitmap thumb = Bitmap.createScaledBitmap(picture, thumbWidth, thumbHeight, true);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction != null ? transaction : "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = shareType == WEIXIN_SHARE_TYPE_FRIENDS
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api().sendReq(req);
    }
}
