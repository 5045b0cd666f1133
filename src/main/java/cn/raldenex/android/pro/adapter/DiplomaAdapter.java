/*
 * Shows a list of Diploma entries, each as an image with name, jigou and level texts. A null list
 * counts as empty. getView takes the row's DiplomaHolder from the view tag, loads the image with
 * Picasso and fills the three texts, using an empty string wherever a nested entity is missing.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.Diploma;
import cn.raldenex.android.pro.integration.bean.JigouEntity;
import cn.raldenex.android.pro.integration.bean.LevelEntity;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.Logger;

import com.squareup.picasso.Picasso;

import java.util.List;

public class DiplomaAdapter extends BaseAdapter {

    private Context context;
    private List<Diploma> diplomas;

    public DiplomaAdapter(Context context, List<Diploma> objects) {
        this.context = context;
        diplomas = objects;
    }

    @Override
    public int getCount() {
        return diplomas == null ? 0 : diplomas.size();
    }

    @Override
    public Object getItem(int position) {
        return diplomas == null ? null : diplomas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiplomaHolder holder;
        if(convertView == null) {
            holder = new DiplomaHolder(this);
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diploma_item, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (DiplomaHolder) convertView.getTag();
        }

        holder.imageView = (ImageView) convertView.findViewById(R.id.diploma_item_image);
        String imageUrl = diplomas.get(position).getImage();

        // The URL is stored as the image view's tag and is also used as the Picasso request tag,
        // so requests can be paused or resumed by that URL.
        holder.imageView.setTag(imageUrl);
        Logger.log(imageUrl);
        // With a null or empty URL no request is made. Otherwise the bitmap is decoded as RGB_565
        // (2 bytes per pixel instead of 4), resized to a 250 dp square converted to pixels and
        // center-cropped to fill it.
        if(!TextUtils.isEmpty(imageUrl)){
            Picasso.with(parent.getContext())
                    .load(imageUrl)
                    .config(Bitmap.Config.RGB_565)
                    .resize(DensityUtil.dpToPx(parent.getContext(), 250.0f), DensityUtil.dpToPx(parent.getContext(), 250.0f))
                    .centerCrop()
                    .tag(imageUrl)
                    .into(holder.imageView);
        }

        holder.nameView = (TextView) convertView.findViewById(R.id.diploma_item_name);
        // The text is the name of the entity returned by getName(), or empty when that entity is
        // null.
        String name = "";
        if(diplomas.get(position).getName() != null){
            name = diplomas.get(position).getName().getName();
        }
        holder.nameView.setText(name);

        holder.jigouView = (TextView) convertView.findViewById(R.id.diploma_item_jigou);
        String jigou = "";
        // The jigou and level texts are also read only when getName() is non-null; with a null
        // name entity both stay empty even if those entities exist.
        if(diplomas.get(position).getName() != null){
            JigouEntity jigouEntity = diplomas.get(position).getJigou();
            if(jigouEntity != null){
                jigou = jigouEntity.getName();
            }
        }
        holder.jigouView.setText(jigou);

        holder.levelView = (TextView) convertView.findViewById(R.id.diploma_item_level);
        String level = "";
        if(diplomas.get(position).getName() != null){
            LevelEntity levelEntity = diplomas.get(position).getLevel();
            if(levelEntity != null){
                level = levelEntity.getName();
            }
        }
        holder.levelView.setText(level);

        return convertView;
    }
}
