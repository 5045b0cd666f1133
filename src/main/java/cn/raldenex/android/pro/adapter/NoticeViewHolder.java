/*
 * Shows one notice's title, content and relative creation time, and on tap opens a screen chosen
 * by the notice type. The constructor looks up the views once and registers the holder as the
 * row's click listener. bind stores the notice that onClick reads later, so a row must be bound
 * before it is tapped.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.activity.AboutActivity;
import cn.raldenex.android.pro.activity.MyIncomeActivity;
import cn.raldenex.android.pro.activity.MyLessonsActivity;
import cn.raldenex.android.pro.activity.SubmitDataActivity;
import cn.raldenex.android.pro.integration.bean.NotificationEntity;
import cn.raldenex.android.pro.utils.DateUtil;

class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, NoticeBinder{

    final NoticeAdapter adapter;


    TextView titleView;
    TextView contentView;
    TextView timeView;

    NotificationEntity.Notice notice;

    public NoticeViewHolder(NoticeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.notice_item_title);
        this.contentView = (TextView) itemView.findViewById(R.id.notice_item_content);
        this.timeView =  (TextView) itemView.findViewById(R.id.notice_item_time);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object data) {
        // Data of another type leaves the row and the stored notice unchanged.
        if(data instanceof NotificationEntity.Notice == false) {
            return;
        }
        this.notice = (NotificationEntity.Notice) data;
        titleView.setText(notice.title);
        contentView.setText(notice.content);
        // With a null or empty create_time the time view is not touched. Otherwise the parsed
        // milliseconds are divided by 1000 before formatting, so 1,500,000 ms is passed on as
        // 1,500 seconds.
        if(notice.create_time != null && !notice.create_time.isEmpty()){
            Long time = DateUtil.parseGmt8Millis(notice.create_time);
            timeView.setText(DateUtil.formatRelativeTime(time / 1000));
        }

    }

    @Override
    public void onClick(View v) {
        // Types 1, 2 and 4 open SubmitDataActivity, MyLessonsActivity and MyIncomeActivity. Every
        // target gets is_from_notice set to true, and any type not listed does nothing.
        switch(notice.type){
            case 2:
                Intent lessonIntent = new Intent(itemView.getContext(), MyLessonsActivity.class);
                lessonIntent.putExtra("is_from_notice", true);
                itemView.getContext().startActivity(lessonIntent);
                break;
            case 1:
                Intent registerIntent = new Intent(itemView.getContext(), SubmitDataActivity.class);
                registerIntent.putExtra("is_from_notice", true);
                itemView.getContext().startActivity(registerIntent);
                break;
            case 4:
                Intent packetIntent = new Intent(itemView.getContext(), MyIncomeActivity.class);
                packetIntent.putExtra("is_from_notice", true);
                itemView.getContext().startActivity(packetIntent);
                break;

            // Type 5 opens the notice web page, passing var_data under "url".
            case 5:
                Intent aboutIntent = new Intent(itemView.getContext(), AboutActivity.class);
                aboutIntent.putExtra("is_from_notice", true);
                aboutIntent.putExtra("url", notice.var_data);
                itemView.getContext().startActivity(aboutIntent);
                break;
        }
    }
}
