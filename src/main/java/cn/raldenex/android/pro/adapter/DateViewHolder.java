/*
 * Holds a date row's week text, date text and container, and passes each tap on the row to the
 * adapter's listener along with the row's position.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;

public class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    final DataFormatAdapter adapter;

    TextView weekView;  //周几
    TextView dateView;  //几号
    LinearLayout container;

    public DateViewHolder(DataFormatAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.weekView = (TextView) itemView.findViewById(R.id.date_week);
        this.dateView = (TextView) itemView.findViewById(R.id.date_number);
        this.container = (LinearLayout) itemView.findViewById(R.id.date_item_container);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set on the adapter, the tap is dropped.
        if(adapter.listener != null){
            this.adapter.listener.onItemClick(v,getPosition());
        }
    }
}
