package com.tencent.mm.sdk.modelmsg;

/** Stand-in for the WeChat SDK (not rebuilt here): the message a share request carries. */
public class WXMediaMessage {

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	/** The content of a message (a web page, an image, ...). */
	public interface IMediaObject {
	}
}
