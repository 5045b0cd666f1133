/*
 * Starts a phone call to the order's student from OrderDetailActivity. The number is read from
 * activity.student and launched as a tel: URI with ACTION_CALL. A null student or an empty number
 * only shows a short toast saying there is no number.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.App;

/** 打电话 */
class OrderCallListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderCallListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = activity.student == null ? null : activity.student.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        } else {
            Toast.makeText(App.getInstance(), "没有电话号码", Toast.LENGTH_SHORT).show();
        }

    }
}
