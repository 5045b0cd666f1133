/*
 * Lists mark-money messages, each row showing a title, a subtitle and the fixed ic_mark icon. The
 * views are found once, when a row is inflated, and kept in a MarkMoneyViewHolder stored as the
 * row's tag.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.MarkMoneyMsg;

import java.util.List;

/**
 * Description：标记金额视图适配器
 */
public class MarkMoneyAdapter extends BaseAdapter {

	private Context context;
	private List<MarkMoneyMsg> messages;

	public MarkMoneyAdapter(Context context, List<MarkMoneyMsg>  messages) {
		this.context = context;
		this.messages = messages;

	}

	@Override
	public int getCount() {
		// The message list must not be null, since its size is read directly.
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return 0;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MarkMoneyViewHolder holder = null;
		if (convertView == null) {
			holder = new MarkMoneyViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.acc_mark_money_item, parent, false);
			// These lookups run only on inflation; reused rows get the same views back from the
			// tag.
			holder.titleText = (TextView) convertView.findViewById(R.id.mark_money_title);
			holder.subTitleText = (TextView) convertView.findViewById(R.id.mark_money_subtitle);
			holder.icon = (ImageView)convertView.findViewById(R.id.mark_money_icon);
			convertView.setTag(holder);
		} else {
			holder = (MarkMoneyViewHolder) convertView.getTag();
		}
		// The title and subtitle are set on every bind, so a recycled row never keeps an old
		// message's text.
		String title = messages.get(position).getTitle();
		String subTitle =messages.get(position).getSub_title();
		holder.titleText.setText(title);
		holder.subTitleText.setText(subTitle);
		// Every row gets the same icon.
		holder.icon.setImageResource(R.drawable.ic_mark);

		return convertView;
	}
}
