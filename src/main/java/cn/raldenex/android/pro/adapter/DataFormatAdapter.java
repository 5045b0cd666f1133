/*
 * Shows one row per DataFormat date and highlights the row whose date equals the todayDate string
 * given to the constructor. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindHolder, which both work with DateViewHolder. Taps are reported by the holders through the
 * listener set with setOnItemClickListener.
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

public class DataFormatAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DataFormat> formats;
    private String todayDate;

    /**
     * Package-private so DateViewHolder can read it; while it is null, taps are ignored.
     */
    ItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int
            position) {
        // The cast holds because createHolder only produces DateViewHolder instances.
        bindHolder((DateViewHolder)holder, position);
    }

    public DataFormatAdapter(Context context, List<DataFormat> objects,String todayDate) {
        this.context = context;
        formats = objects;
        this.todayDate = todayDate;

    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return formats.size();
    }

    public DateViewHolder createHolder(ViewGroup parent, int viewType){
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_list_item, parent, false);
        return new DateViewHolder(this, root);

    }

    public void bindHolder(DateViewHolder holder, int position) {


        // The match uses String.equals, so todayDate must be non-null and in the same format as
        // getDate(). The else branch resets the background and colors because a recycled holder
        // may still show the highlight.
        if(this.todayDate.equals(formats.get(position).getDate())){
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.select_date_bg));
            holder.weekView.setTextColor(context.getResources().getColor(R.color.white));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.gym_category_white));

        } else {
            holder.container.setBackground(null);
            holder.weekView.setTextColor(context.getResources().getColor(R.color.c9));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.c9));
        }
        // Position 0 always shows the fixed label "今天" in place of its week text, whether or not
        // its date matches todayDate.
        if(position == 0){
            holder.weekView.setText("今天");
        }else{
            holder.weekView.setText(formats.get(position).getWeek());
        }
        holder.dateView.setText(DateUtil.formatMonthDayFromDate(formats.get(position).getDate()));
    }

}
