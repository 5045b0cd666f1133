/*
 * Grid adapter over a city's districts that tracks which cells are selected. The constructor marks
 * the positions whose ids match the stored teach_area list, toggleSelection flips one position,
 * and getView paints each cell with the selected or the default background. getSelectedIds maps
 * the chosen positions back to district ids.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：教练上课地区的网格视图适配器
 */
public class DistrictGridAdapter extends BaseAdapter {

	private Context context;
	private List<GetDistrictByCityNameResult.DisctrictEntity> districts;

	/**
	 * These are positions, not ids, so they stay valid only while districts keeps the same order
	 * and contents.
	 */
	private List<Integer> selectedPositions = new ArrayList<>();

	/**
	 * Removal uses indexOf and then remove(int), because remove with the raw position would treat
	 * it as an index, not a value. If a position was added twice, one toggle removes only one
	 * copy.
	 */
	public void toggleSelection(int pos){
		// Example: from [2, 5], toggling 5 finds it at index 1 and leaves [2]; toggling 3 instead
		// gives [2, 5, 3].
		if(selectedPositions.contains(pos)){
			int index = selectedPositions.indexOf(pos);
			selectedPositions.remove(index);
		}else{
			selectedPositions.add(pos);
		}
	}

	/**
	 * Ids are returned in selection order, not list order.
	 */
	public List<String> getSelectedIds() {
		List<String> selectedIds = new ArrayList<>();
		for (int i : selectedPositions) {
			selectedIds.add(districts.get(i).getId());
		}
		return selectedIds;
	}

	public DistrictGridAdapter(Context context, List<GetDistrictByCityNameResult.DisctrictEntity> districts) {
		this.context = context;
		this.districts = districts;
		// Preselects every district whose id matches a teach_area id, ignoring case. A null verify
		// info or an empty id list leaves nothing selected.
		VerifyInfoEntity verifyInfoEntity = App.getInstance().getVerifyInfo();

		if(verifyInfoEntity!=null){
			List<String> ids = verifyInfoEntity.getTeach_area();
			if(ids!=null&&ids.size()>0){
				for(String id:ids){
					if(districts!=null){
						for(int i=0;i<districts.size();i++){
							// The nested loops cost the teach_area size times the district count.
							// Each match adds index i, so positions are stored in teach_area
							// order.
							if(id.equalsIgnoreCase(districts.get(i).getId())){
								selectedPositions.add(i);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public int getCount() {
		// A null list is shown as an empty grid.
		return (null == districts ? 0 : districts.size());
	}

	@Override
	public Object getItem(int position) {
		return (null == districts ? null : districts.get(position));
	}

	@Override
	public long getItemId(int pos) {
		// The position doubles as the id, so ids change whenever the list order changes.
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DistrictViewHolder holder = null;
		// New cells get a holder stored as the view tag, and recycled cells read it back from the
		// tag.
		if (convertView == null) {
			holder = new DistrictViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.district_grid_item, parent, false);
			convertView.setTag(holder);
		} else {
			holder = (DistrictViewHolder)convertView.getTag();
		}

		// nameText is looked up on every call, even for recycled cells.
		holder.nameText = (TextView) convertView.findViewById(R.id.district_item_name);
		// String.valueOf shows a null name as "null".
		holder.nameText.setText(String.valueOf(districts.get(position).getName()));
		// The background follows the selection only when the row is rebound; toggleSelection
		// notifies no one.
		if(selectedPositions.contains(position)){
			holder.nameText.setBackgroundResource(R.drawable.district_selected_bg);
		}else{
			holder.nameText.setBackgroundResource(R.drawable.district_default_bg);
		}
		return convertView;
	}

}
