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
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ShareActivity extends BaseActivity {
    private IWXAPI wxApi;
    private com.sina.weibo.sdk.api.share.c weiboShareApi;
    private String shareUrl;
    View.OnClickListener clickListener = new ShareClickListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        if (getIntent().getExtras() != null) {
            shareUrl = getIntent().getStringExtra("shareUrl");
        }

        bindClickListeners();
        registerWxApi();
        weiboShareApi = com.sina.weibo.sdk.api.share.WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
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
        if (!weiboShareApi.a()) {
            Toast.makeText(this, "分享失败，请先安装微博客户端", Toast.LENGTH_SHORT).show();
        }

        if (weiboShareApi.b()) {
            Toast.makeText(this, "分享失败，微博客户端版本过低", Toast.LENGTH_SHORT).show();
        }

        com.sina.weibo.sdk.api.h weiboMessage = new com.sina.weibo.sdk.api.h();
        weiboMessage.a = buildWebpageObject();
        com.sina.weibo.sdk.api.share.d request = new com.sina.weibo.sdk.api.share.d();
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;

        weiboShareApi.a(this, request);
    }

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
        if (shareUrl.contains("getsijiao") || shareUrl.contains("sijiao_detail")) {
            isTeacher = true;
        }
        if (isTeacher) {
            String teacherName = App.getInstance().getVerifyInfo().getFirstname();
            App.getInstance().getVerifyInfo().getImage();
            mediaMessage.title = "瑜伽老师" + teacherName + "的个人主页";
            mediaMessage.description = "瑜伽老师" + teacherName + "的个人主页";
            mediaMessage.thumbData = WxThumbUtils.toByteArray(WxBitmapUtils.toThumbnail(BitmapFactory.decodeResource(getResources(), 2130903068)), true);
        } else {
            mediaMessage.title = "我在LOTUSFIT瑜伽找老师，靠谱专业我信赖。要找瑜伽老师，认准LOTUSFIT瑜伽。";
            mediaMessage.description = "我在LOTUSFIT瑜伽找老师，靠谱专业我信赖。要找瑜伽老师，认准LOTUSFIT瑜伽。";
            mediaMessage.thumbData = WxThumbUtils.toByteArray(WxBitmapUtils.toThumbnail(BitmapFactory.decodeResource(getResources(), 2130903068)), true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = mediaMessage;
        req.scene = friendScene ? SendMessageToWX.Req.WXSceneTimeline :
                               SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private WebpageObject buildWebpageObject() {
        WebpageObject webpageObject = new WebpageObject();
        webpageObject.c = com.sina.weibo.sdk.d.p.a();
        webpageObject.d = "我在LOTUSFIT瑜伽找老师，靠谱专业我信赖。要找瑜伽老师，认准LOTUSFIT瑜伽。";
        webpageObject.a(WxBitmapUtils.toThumbnail(BitmapFactory.decodeResource(getResources(), 2130903068)));
        webpageObject.a = "http://www.teachers.example/index.php?route=weixin/aboutus";
        return webpageObject;
    }

    @Override
    public void onResume() {
        super.onResume();
        com.e.a.b_2.a("ShareActivity");
        com.e.a.b_2.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.e.a.b_2.b("ShareActivity");
        com.e.a.b_2.a(this);
    }

}
