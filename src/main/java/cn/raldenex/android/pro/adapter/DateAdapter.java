/*
 * Shows a row of dates with week labels and highlights the item whose index equals selected.
 * setSelected only stores the index, so the caller must refresh the list for the highlight to
 * move. The click listener is stored here but never called in this class.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.DataFormat;
import cn.raldenex.android.pro.utils.DateUtil;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter {
	List<DataFormat> dates;
	/**
	 * Index of the highlighted item. A value outside 0 to size-1 highlights nothing.
	 */
	private int selected;
	private Context context;
	OnDateItemClickListener listener;
	public DateAdapter(Context context, List<DataFormat>dates, int selected){
		this.context = context;
		this.dates = dates;
		this.selected = selected;
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}

	public void setListener(OnDateItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	public DateItemViewHolder createHolder(ViewGroup parent,int viewType){
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_item2, parent, false);
		return new DateItemViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((DateItemViewHolder)holder,position);
	}

	/**
	 * Background and both text colours are reset before the highlight is applied, so a recycled
	 * holder loses any old highlight.
	 */
	public void bindHolder(DateItemViewHolder holder,int position){

		holder.container.setBackground(null);
		holder.weekText.setTextColor(context.getResources().getColor(R.color.c6));
		holder.dateText.setTextColor(context.getResources().getColor(R.color.date_text));
		if(position == selected){
			holder.container.setBackground(context.getResources().getDrawable(R.drawable.session_text_bg));
			holder.weekText.setTextColor(context.getResources().getColor(R.color.course_time_over));
			holder.dateText.setTextColor(context.getResources().getColor(R.color.date_text_today));
		}
		// Index 0 is always labelled "今天" (today) instead of its week name, whatever date it
		// holds.
		if(position == 0){
			holder.weekText.setText("今天");
		}else {
			holder.weekText.setText(dates.get(position).getWeek());
		}
		holder.dateText.setText(DateUtil.formatMonthDayFromDate(dates.get(position).getDate()));
	}

	@Override
	public int getItemCount() {
		return dates.size();
	}

}
