/*
 * Keeps notices in its own list and shows each one in a NoticeViewHolder row. addNotices appends
 * items and clearNotices empties the list, and both refresh the whole list through
 * notifyDataSetChanged. Binding goes through the NoticeBinder interface, which the holder
 * implements.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.NotificationEntity;

import java.util.ArrayList;

/**
 * 消息中心列表适配器
 */
public class NoticeAdapter extends RecyclerView.Adapter {

    public ArrayList<NotificationEntity.Notice> notices = new ArrayList<NotificationEntity.Notice>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied.
        View root = View.inflate(parent.getContext(), R.layout.list_item_notice, null);
        return new NoticeViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeBinder binder = (NoticeBinder) holder;
        binder.bind(notices.get(position));
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public void addNotices(ArrayList<NotificationEntity.Notice> items){
        notices.addAll(items);
        notifyDataSetChanged();
    }

    public void clearNotices(){
        notices.clear();
        notifyDataSetChanged();
    }
}
