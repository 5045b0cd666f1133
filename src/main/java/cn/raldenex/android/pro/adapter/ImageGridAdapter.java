/*
 * Grid adapter that shows a list of image paths followed by one extra trailing cell at position
 * dataCount, which shows a fixed drawable. In selectable mode each image cell shows a check box
 * whose state reflects whether its path is in removedItems, and getAvailableItems returns the
 * paths minus those entries. Images are loaded with Picasso, sized to a 250dp square with centre
 * crop.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.DensityUtil;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
	List<String> items;
	private Context context;
	List<String> removedItems = new ArrayList<String>();

	/**
	 * Captured once in the constructor (0 for a null or empty list) and never updated, so the
	 * trailing cell stays at the construction-time size even if the list later changes.
	 */
	private int dataCount = 0;

	boolean selectable = false;

	public ImageGridAdapter(Context context, List<String> items,
			boolean selectable) {
		this.context = context;
		this.items = items;
		if (items != null && items.size() > 0) {
			dataCount = items.size();
		}
		this.selectable = selectable;
	}

	public int getDataCount() {
		return dataCount;
	}

	@Override
	public int getCount() {
		// One more than the list size for the trailing cell; a null list still gives that single
		// cell.
		return items == null ? 1 : items.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return getItemPath(position);
	}

	/**
	 * Precondition: position below items.size(); the trailing position has no path.
	 */
	public String getItemPath(int position) {
		return items == null ? null : items.get(position);
	}

	/**
	 * List.remove(Object) drops only the first match, so a path listed twice in items but once in
	 * removedItems keeps one copy in the result.
	 */
	public List<String> getAvailableItems() {
		List<String> validItems = new ArrayList<String>();
		validItems.addAll(items);
		if (removedItems != null) {
			for (String path : removedItems) {
				validItems.remove(path);
			}
		}

		return validItems;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CheckItemHolder holder = null;
		if (convertView == null) {
			holder = new CheckItemHolder(this);
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.row_gridview_course_assets, parent, false);
			convertView.setTag(holder);
		} else {
			holder = (CheckItemHolder) convertView.getTag();
		}

		// Views are looked up on every bind, recycled rows included, rather than cached once in
		// the holder.
		holder.imageView = (ImageView) convertView
				.findViewById(R.id.image_view);
		holder.rootView = convertView.findViewById(R.id.image_root_view);
		holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);

		// The check box area is shown only in selectable mode and never on the trailing cell.
		if (selectable && position != dataCount) {
			holder.rootView.setVisibility(View.VISIBLE);

			// Replaced on each bind so a recycled row reports its current position; the box shows
			// whether this row's path is marked, set before the new listener is attached.
			holder.checkBox.setOnCheckedChangeListener(null);
			holder.checkBox.setChecked(removedItems.contains(getItemPath(position)));
			holder.checkBox
					.setOnCheckedChangeListener(new CheckedItemListener(this, position));

		} else {
			holder.rootView.setVisibility(View.GONE);
		}

		if (position == dataCount) {
			// 添加图片
			holder.imageView.setImageResource(R.drawable.bg_month);
		} else {
			String path = getItemPath(position);

			ImageView imageView = holder.imageView;
			// The path tag, together with Picasso's tag(path), ties the request to this path; a
			// null or empty path skips loading, so a recycled view keeps the image it showed
			// before.
			imageView.setTag(path);

			if (!TextUtils.isEmpty(path)) {
                // Both sides use dpToPx(250), and centerCrop fills that square; RGB_565 stores 2
                // bytes per pixel instead of the 4 of ARGB_8888.
                Picasso.with(context).load(path)
						.config(Bitmap.Config.RGB_565)
						.resize(DensityUtil.dpToPx(context, 250.0F),
                                DensityUtil.dpToPx(context, 250.0F)).centerCrop()
						.tag(path)
						.into(imageView);
			}
		}

		return convertView;
	}
}
