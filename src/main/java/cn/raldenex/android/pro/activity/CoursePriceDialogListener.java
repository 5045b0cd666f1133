package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Confirms the price dialog.
 */
class CoursePriceDialogListener implements DialogInterface.OnClickListener{
    final CoursePublicationActivity activity;
    final EditText text;

    CoursePriceDialogListener(CoursePublicationActivity activity,EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        if (text.getText().toString()!=null&&!text.getText().toString().equals("")) {
            int price=Integer.parseInt(text.getText().toString());
            // Prices above 300 show ￥0 and clear the price, so publishing asks for one again. For
            // example, 350 shows ￥0, while 120 shows ￥120 and sets price to "120".
            if (price>300) {
                activity.priceText.setText("￥"+0);
                activity.coursePrice=null;
            }else{
                activity.priceText.setText("￥"+price);
                activity.coursePrice=""+price;
            }
        }
    }
}
