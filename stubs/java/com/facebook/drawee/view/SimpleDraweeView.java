package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Stand-in for the Fresco image view (Fresco is not rebuilt here): an ImageView that shows its
 * controller's image through the app's image loader (Picasso), handing the loaded bitmap to the
 * request's postprocessor first.
 */
public class SimpleDraweeView extends ImageView {

	public SimpleDraweeView(Context context) {
		super(context);
	}

	public SimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Loads through Picasso rather than Fresco's pipeline. A null controller, or a request without
	 * a postprocessor, throws here, while Fresco accepts both.
	 */
	public void setController(DraweeController controller) {
		final ImageRequest request = controller.getImageRequest();
		Picasso.with(getContext()).load(request.getSourceUri()).transform(new Transformation() {
			@Override
			public Bitmap transform(Bitmap source) {
				request.getPostprocessor().process(source);
				return source;
			}

			@Override
			public String key() {
				return "postprocessor@" + System.identityHashCode(request.getPostprocessor());
			}
		}).into(this);
	}
}
