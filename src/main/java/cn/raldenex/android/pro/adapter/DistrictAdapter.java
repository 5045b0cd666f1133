/*
 * Lists districts by name and marks one selected row with a grey background. A null list counts as
 * empty. getView compares each row's position with selectedPosition. setSelectedPosition only
 * stores the index, so the caller has to refresh the list, for example with notifyDataSetChanged,
 * to repaint it.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {

    private Context context;
    private List<GetDistrictByCityNameResult.DisctrictEntity> districts;

    // 列表项选中状态
    int selectedPosition;

    public DistrictAdapter(Context context, List<GetDistrictByCityNameResult.DisctrictEntity> objects) {
        this.context = context;
        districts = objects;
    }

    @Override
    public int getCount() {
        return districts == null ? 0 : districts.size();
    }

    @Override
    public Object getItem(int position) {
        return districts == null ? null : districts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistrictHolder holder;
        if(convertView == null) {
            holder = new DistrictHolder(this);
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.district_item, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (DistrictHolder) convertView.getTag();
        }

        holder.nameView = (TextView) convertView.findViewById(R.id.district_item_name);

        holder.nameView.setText(districts.get(position).getName());

        // Both branches set a color, so a recycled row drops the highlight of the position it
        // showed before.
        if(position == selectedPosition) {
            holder.nameView.setBackgroundColor(context.getResources().getColor(R.color.list_item_bg_grey));
        }else {
            holder.nameView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
