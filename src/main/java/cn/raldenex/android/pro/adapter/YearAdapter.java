/*
 * Offers a fixed list of 30 years to a list view: getItem maps position p to year 1980 + p, so
 * positions 0 to 29 show 1980 to 2009. getView takes the YearHolder from the view tag and shows
 * that year at text size 20 sp.
 */
package cn.raldenex.android.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldenex.android.pro.R;

public class YearAdapter extends BaseAdapter {


    @Override
    public int getCount() {
        return 30;
    }

    @Override
    public Object getItem(int position) {
        // Returns a boxed Integer, which getView turns into text with String.valueOf.
        return position + 1980;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    int centerIndex = 5;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YearHolder holder;
        if(convertView == null) {
            holder = new YearHolder(this);
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.year_item, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (YearHolder) convertView.getTag();
        }

        holder.yearView = (TextView) convertView.findViewById(R.id.year_text);
        holder.yearView.setText(String.valueOf(getItem(position)));
        holder.yearView.setTextSize(20.0f);


        if(position == centerIndex / 2){

        }
        return convertView;
    }
}
