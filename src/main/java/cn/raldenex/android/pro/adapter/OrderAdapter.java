/*
 * Holds orders in its own list and shows each one in an OrderViewHolder row. addOrders appends
 * items and clearOrders empties the list, and both are followed by a full notifyDataSetChanged.
 * Binding goes through the OrderBinder interface, which the holder implements.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.GetOrderListResult;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {

    public ArrayList<GetOrderListResult.Order> orders = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied.
        View root = View.inflate(parent.getContext(), R.layout.list_item_order, null);
        return new OrderViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderBinder binder = (OrderBinder) holder;
        binder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void addOrders(List<GetOrderListResult.Order> items){
        orders.addAll(items);
        notifyDataSetChanged();
    }

    public void clearOrders() {
        orders.clear();
        notifyDataSetChanged();
    }
}
