/*
 * RecyclerView adapter listing money entries, each row showing title, date and total with a yuan
 * sign; rows are OrderMoneyViewHolder, which reports clicks to itemClickListener. addItems appends
 * and clearItems empties the list, each followed by a full notifyDataSetChanged redraw.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.OrderMoneyEntity;

import java.util.ArrayList;

public class OrderMoneyAdapter extends RecyclerView.Adapter {
    public ArrayList<OrderMoneyEntity> items = new ArrayList<OrderMoneyEntity>();

    /**
     * Read by OrderMoneyViewHolder on each click; while null, clicks do nothing.
     */
    OnItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the row layout's root are not
        // applied against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.row_view_order_money, null);
        return new OrderMoneyViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof OrderMoneyViewHolder){
            ((OrderMoneyViewHolder)holder).titleView.setText(items.get(position).getTitle());
            ((OrderMoneyViewHolder)holder).dateView.setText(items.get(position).getDatetime());
            ((OrderMoneyViewHolder)holder).amountView.setText("￥" + items.get(position).getTotal());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends after existing rows (a total of "88" later shows as "￥88"); ArrayList.addAll throws
     * NullPointerException for a null list.
     */
    public void addItems(ArrayList<OrderMoneyEntity> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

}
