/*
 * Lets the user share a page to Weibo, or to a WeChat chat or Moments. onCreate reads the optional
 * shareUrl extra, wires the four share rows to one listener and creates both SDK handles, which
 * shareToWeibo and shareToWeChat then use. The WeChat message points at shareUrl and takes a
 * teacher title or a generic title depending on that URL. The Weibo message always links to the
 * fixed page built in buildWebpageObject and ignores shareUrl. Both messages use the launcher
 * icon, scaled by WxBitmapUtils.toThumbnail, as the thumbnail.
 */
package cn.raldenex.android.pro.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.wxapi.WxBitmapUtils;
import cn.raldenex.android.pro.wxapi.WxThumbUtils;

import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

public class ShareActivity extends BaseActivity {
    /**
     * Created in onCreate; shareToWeChat dereferences it, so sharing can only happen after
     * onCreate has run.
     */
    private IWXAPI wxApi;
    private IWeiboShareAPI weiboShareApi;
    /**
     * Stays null when the launching intent has no extras; only the WeChat path reads it.
     */
    private String shareUrl;
    /**
     * One ShareClickListener instance, built with this activity, serves all four share rows.
     */
    View.OnClickListener clickListener = new ShareClickListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        if (getIntent().getExtras() != null) {
            shareUrl = getIntent().getStringExtra("shareUrl");
        }

        // Listeners are bound before the SDK handles exist, which is harmless: clicks are
        // dispatched only after onCreate returns, and by then both handles are set.
        bindClickListeners();
        registerWxApi();
        weiboShareApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
    }

    private void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    private void bindClickListeners() {
        findViewById(R.id.layout_shareweibo).setOnClickListener(clickListener);
        findViewById(R.id.layout_shareweibo_friend).setOnClickListener(clickListener);
        findViewById(R.id.layout_sharewechat).setOnClickListener(clickListener);
        findViewById(R.id.layout_shareweibo_wechat).setOnClickListener(clickListener);
    }

    public void shareToWeibo() {
        if (!weiboShareApi.isWeiboAppInstalled()) {
            Toast.makeText(this, "分享失败，请先安装微博客户端", Toast.LENGTH_SHORT).show();
        }

        if (!weiboShareApi.isWeiboAppSupportAPI()) {
            Toast.makeText(this, "分享失败，微博客户端版本过低", Toast.LENGTH_SHORT).show();
        }

        WeiboMessage weiboMessage = new WeiboMessage();
        weiboMessage.mediaObject = buildWebpageObject();
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // The transaction id is the current millisecond count, so two requests get distinct ids
        // unless they are sent in the same millisecond.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;

        weiboShareApi.sendRequest(this, request);
    }

    /**
     * friendScene true posts to Moments (WXSceneTimeline) and false sends to a chat
     * (WXSceneSession). When WeChat is missing or too old, the method shows a toast and returns
     * before any request is built.
     */
    public void shareToWeChat(boolean friendScene) {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "分享失败，请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!wxApi.isWXAppSupportAPI()) {
            Toast.makeText(this, "分享失败，微信客户端版本过低", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);

        // 判断是否分享老师
        boolean isTeacher = false;
        // A URL containing either substring counts as a teacher page. The name then comes from the
        // signed-in user's verify info, so a first name X gives the title 瑜伽老师X的个人主页.
        if (shareUrl.contains("getsijiao") || shareUrl.contains("sijiao_detail")) {
            isTeacher = true;
        }
        if (isTeacher) {
            String teacherName = App.getInstance().getVerifyInfo().getFirstname();
            App.getInstance().getVerifyInfo().getImage();
            mediaMessage.title = "瑜伽老师" + teacherName + "的个人主页";
            mediaMessage.description = "瑜伽老师" + teacherName + "的个人主页";
            mediaMessage.thumbData = WxThumbUtils.toByteArray(WxBitmapUtils.toThumbnail(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)), true);
        } else {
            mediaMessage.title = "我在LOTUSFIT瑜伽找老师，靠谱专业我信赖。要找瑜伽老师，认准LOTUSFIT瑜伽。";
            mediaMessage.description = "我在LOTUSFIT瑜伽找老师，靠谱专业我信赖。要找瑜伽老师，认准LOTUSFIT瑜伽。";
            mediaMessage.thumbData = WxThumbUtils.toByteArray(WxBitmapUtils.toThumbnail(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)), true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = mediaMessage;
        req.scene = friendScene ? SendMessageToWX.Req.WXSceneTimeline :
                               SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond count to the type, so "webpage" becomes "webpage"
        // followed by those digits. A null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private WebpageObject buildWebpageObject() {
        WebpageObject webpageObject = new WebpageObject();
        // Each call gets a fresh GUID, so every shared object has its own identifier.
        webpageObject.identify = Utility.generateGUID();
        webpageObject.title = "我在LOTUSFIT瑜伽找老师，靠谱专业我信赖。要找瑜伽老师，认准LOTUSFIT瑜伽。";
        // Uses the same scaled launcher icon as the WeChat thumbnail, passed as a Bitmap instead
        // of bytes.
        webpageObject.setThumbImage(WxBitmapUtils.toThumbnail(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
        webpageObject.actionUrl = "http://www.teachers.example/index.php?route=weixin/aboutus";
        return webpageObject;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause must use the same page name so MobclickAgent
        // can pair them.
        MobclickAgent.onPageStart("ShareActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShareActivity");
        MobclickAgent.onPause(this);
    }

}
