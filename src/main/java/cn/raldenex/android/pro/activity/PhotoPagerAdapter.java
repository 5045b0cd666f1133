/*
 * Pages through the photo viewer's static picture list, creating one zoomable photo view per page
 * and loading its image with Picasso. The page count follows the list size and is zero while the
 * list is null.
 */
package cn.raldenex.android.pro.activity;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.utils.DensityUtil;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoView;

class PhotoPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return PhotoViewerActivity.picList == null ? 0 : PhotoViewerActivity.picList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPhotoView(container, position);
    }

    public PhotoView createPhotoView(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // Each image is decoded as RGB_565, which stores two bytes per pixel, and center-cropped
        // to a 250 dp square converted to pixels for the screen density.
        Picasso.with(
                container.getContext()).load(PhotoViewerActivity.picList.get(position)).config(Bitmap.Config.RGB_565).resize(DensityUtil.dp2px(
                container.getContext(), 250.0F), DensityUtil.dp2px(container.getContext(), 250.0F)).centerCrop().into(photoView);

        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Each page's key object is the view itself, so identity comparison matches a page to its
        // view.
        return view == object;

    }
}
