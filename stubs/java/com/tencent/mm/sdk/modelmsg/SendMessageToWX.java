package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Stand-in for the WeChat SDK (not rebuilt here): the "send a message" request. */
public class SendMessageToWX {

	public static class Req extends BaseReq {

		/** to a chat */
		public static final int WXSceneSession = 0;
		/** to the moments timeline */
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;
	}
}
