/*
 * Feeds a grid of honours, where each cell shows an image loaded with Picasso and a name. A null
 * list is treated as empty. The holder is stored as the cell view's tag and reused when the view
 * is recycled.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.Honor;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.Logger;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Description：荣誉的网格视图适配器
 */
public class HonorAdapter extends BaseAdapter {

	private Context context;
	private List<Honor> honors;

	public HonorAdapter(Context context, List<Honor>  honors) {
		this.context = context;
		this.honors = honors;
	}

	@Override
	public int getCount() {
		// A null list counts as zero items, so the grid shows nothing instead of failing.
		return (null == honors ? 0 : honors.size());
	}

	@Override
	public Object getItem(int position) {
		return (null == honors ? null : honors.get(position));
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HonorViewHolder holder = null;
		if (convertView == null) {
			holder = new HonorViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.honor_grid_item, parent, false);
			convertView.setTag(holder);
		} else {
			holder = (HonorViewHolder)convertView.getTag();
		}

		// The image and name views are looked up on every call, not only when the cell is
		// inflated.
		holder.image = (ImageView) convertView.findViewById(R.id.honor_item_image);
		String img = honors.get(position).getImage();
		// The URL is both the view tag and the Picasso request tag, so requests can be matched to
		// URLs.
		holder.image.setTag(img);
		Logger.log(img);
		// A null or empty URL skips loading and leaves the ImageView as it was.
		if(!TextUtils.isEmpty(img)){
			// RGB_565 uses two bytes per pixel. The image is resized to a 250dp square and
			// centre-cropped, so on a density-2 screen it is 500×500 px.
			Picasso.with(parent.getContext())
					.load(img)
					.config(Bitmap.Config.RGB_565)
					.resize(DensityUtil.dpToPx(parent.getContext(), 250),DensityUtil.dpToPx(parent.getContext(), 250))
					.centerCrop()
					.tag(img)
					.into(holder.image);
		}
		holder.nameText = (TextView) convertView.findViewById(R.id.honor_item_name);
		// A null name is shown as an empty string.
		String name = honors.get(position).getName() != null ? honors.get(position).getName() : "";
		holder.nameText.setText(name);
		return convertView;
	}
}
