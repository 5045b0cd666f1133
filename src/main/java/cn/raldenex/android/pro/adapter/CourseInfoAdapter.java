/*
 * Shows a list of course info entries, each as a name and a name_en text in one recycled row.
 * getView takes the row's CourseInfoHolder from the view tag, looks up both text views, colors
 * them by position and then sets the texts. Row ids are simply the positions.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.GetCourseResult;

import java.util.List;

public class CourseInfoAdapter extends BaseAdapter {

    private Context context;
    private List<GetCourseResult.InfoEntity> infos;

    public CourseInfoAdapter(Context context, List<GetCourseResult.InfoEntity> objects) {
        this.context = context;
        infos = objects;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseInfoHolder holder;
        // A new row gets a fresh holder stored as its tag; a recycled row hands back the holder
        // set when it was inflated.
        if(convertView == null) {
            holder = new CourseInfoHolder(this);
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_info_item, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (CourseInfoHolder) convertView.getTag();
        }

        // The views are looked up on every call, even for recycled rows whose holder already has
        // them.
        holder.nameView = (TextView) convertView.findViewById(R.id.course_info_item_name);
        holder.nameEnView = (TextView) convertView.findViewById(R.id.course_info_item_name_en);

           String name = infos.get(position).getName() ;

           String name_en = infos.get(position).getName_en();

            // The first five rows (positions 0 to 4) get gym_item_bg_blue for both texts, and
            // every later row gets gym_item_bg_deep. Every branch sets a color, so a recycled row
            // never keeps the color of the row it showed before.
            if(position == 1) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));
                holder.nameEnView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));

            }else if(position == 0){
                holder.nameView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));
                holder.nameEnView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));

            }else if(position == 2){
                holder.nameView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));
                holder.nameEnView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));

            }else if(position == 3){
                holder.nameView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));
                holder.nameEnView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));

            }else if(position == 4){
                holder.nameView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));
                holder.nameEnView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_blue));

            }else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_deep));
                holder.nameEnView.setTextColor(context.getResources().getColor(R.color.gym_item_bg_deep));
            }


            holder.nameView.setText(name);
            holder.nameEnView.setText(name_en);

        return convertView;
    }
}
