/*
 * Holder for a money row: looks up its three text views once, makes the whole row clickable and
 * forwards clicks with the row position to the owning adapter's listener.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;

public class OrderMoneyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView titleView;
    TextView dateView;

    TextView amountView;

    final OrderMoneyAdapter adapter;

    public OrderMoneyViewHolder(OrderMoneyAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        titleView = (TextView) itemView.findViewById(R.id.title_view);
        dateView = (TextView) itemView.findViewById(R.id.date_view);
        amountView = (TextView) itemView.findViewById(R.id.amount_view);

        itemView.setOnClickListener(this );
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener!=null){
            // getPosition can return RecyclerView.NO_POSITION (-1) if the row was removed before
            // the click was handled.
            adapter.itemClickListener.onItemClick(v, getPosition());
        }
    }
}
