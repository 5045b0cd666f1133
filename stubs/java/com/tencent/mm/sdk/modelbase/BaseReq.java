package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK (not rebuilt here): the base of every request sent to WeChat. */
public abstract class BaseReq {

	public String transaction;
}
