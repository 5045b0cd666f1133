/*
 * Handles taps on BodyStyleActivity's photo grid. The slot just past the last picture opens the
 * media picker for up to 9 images with request code 120. Any other slot opens PhotoViewerActivity
 * on a copy of the pictures list, starting at the tapped position.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wq.photo.MediaChoseActivity;

import java.util.ArrayList;
import java.util.List;

class BodyStylePhotoGridClickListener implements AdapterView.OnItemClickListener {

    final BodyStyleActivity activity;

    final List<String> pictures;

    BodyStylePhotoGridClickListener(BodyStyleActivity activity,
            List<String> pictures) {
        this.activity = activity;
        this.pictures = pictures;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // the item at this position is the "add picture" slot
        if (position == activity.adapter.getDataCount()) {
            // Edit mode ends and the edit button hides before the picker opens; for example, when
            // getDataCount() returns 3, position 3 is the add slot.
            activity.isEditing = false;
            activity.editButton.setVisibility(View.INVISIBLE);
            Intent intent = new Intent(activity, MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 9);
            intent.putExtra("crop", false);
            activity.startActivityForResult(intent, 120);
        } else {
            Intent intent = new Intent(activity, PhotoViewerActivity.class);
            // The list is copied into an ArrayList because putStringArrayListExtra takes only that
            // type. The copy is taken from the list given at construction, not re-read from the
            // adapter.
            ArrayList<String> picList = new ArrayList<String>();
            for (String picture : pictures) {
                picList.add(picture);
            }
            intent.putStringArrayListExtra("pic_list", picList);
            intent.putExtra("pos", position);
            activity.startActivity(intent);
        }
    }

}
