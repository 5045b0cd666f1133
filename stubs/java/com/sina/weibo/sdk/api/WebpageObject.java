package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK (not rebuilt here): a web page to share. */
public class WebpageObject extends BaseMediaObject {
}
