/*
 * Shows one order's name line, schedule time, price, status and creation date, and opens the order
 * detail screen for its course on tap. The constructor finds the views once and sets the holder as
 * the click listener. bind stores the order that onClick reads, so a row must be bound before it
 * is tapped.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.activity.OrderDetailActivity;
import cn.raldenex.android.pro.integration.result.GetOrderListResult;
import cn.raldenex.android.pro.utils.DateUtil;
import cn.raldenex.android.pro.utils.OrderStatusUtil;

class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OrderBinder {

    final OrderAdapter adapter;

    TextView nameView;
    TextView subtitleView;
    TextView timeView;
    TextView priceView;
    TextView statusView;
    TextView dateView;

    GetOrderListResult.Order order;

    public OrderViewHolder(OrderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = (TextView) itemView.findViewById(R.id.order_item_name);
        this.subtitleView = (TextView) itemView.findViewById(R.id.order_item_subtitle);
        this.timeView = (TextView) itemView.findViewById(R.id.order_item_time);
        this.priceView = (TextView) itemView.findViewById(R.id.order_item_price);
        this.statusView = (TextView) itemView.findViewById(R.id.order_item_status);
        this.dateView = (TextView) itemView.findViewById(R.id.order_item_date);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object data) {

        if(data instanceof GetOrderListResult.Order == false) {
            return;
        }

        order = (GetOrderListResult.Order) data;
        if(order == null) {
            return;
        }

        // Joins firstname and order id with "-" and appends a fixed suffix; for example firstname
        // A with id 12 shows "A-12(私教)".
        nameView.setText(order.getFirstname() + "-" + order.getOrder_id() + "(私教)");
        // Cleared on every bind, so a recycled row shows no old subtitle.
        subtitleView.setText("");
        String startTime = order.getCourse_stime();
        String endTime = order.getCourse_etime();
        // Both times must be non-empty for the schedule text; otherwise the view is cleared
        // instead of keeping a recycled row's time.
        if(startTime != null && !startTime.isEmpty()
                 && endTime != null && !endTime.isEmpty()){
            timeView.setText(DateUtil.formatSchedule(startTime, endTime));
        } else {
            timeView.setText("");
        }

        // The total is formatted by DateUtil.formatDecimal behind the ￥ sign; OrderStatusUtil maps
        // the status id to text.
        priceView.setText("￥" + DateUtil.formatDecimal(order.getTotal()));
        statusView.setText(OrderStatusUtil.getStatusText(order.getOrder_status_id()));
        dateView.setText(order.getDate_added());
    }

    @Override
    public void onClick(View v) {
        // Every order opens the detail screen, with no type check.
        Intent intent = new Intent(itemView.getContext(), OrderDetailActivity.class);
        intent.putExtra("courseId", order.getCourse_id());
        itemView.getContext().startActivity(intent);
    }
}
