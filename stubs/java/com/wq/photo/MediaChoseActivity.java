package com.wq.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the "photogallery" image-picker library (not rebuilt here). It lists the image
 * files under the device's pictures folder, lets the user tick up to max_chose_count of them
 * (one if chose_mode is not 1), and on "确定" returns RESULT_OK with the absolute paths as the
 * String ArrayList extra "data". Back returns RESULT_CANCELED. Cropping ("crop") is not offered.
 */
public class MediaChoseActivity extends Activity {

	public static final String EXTRA_CHOSE_MODE = "chose_mode";
	public static final String EXTRA_MAX_CHOSE_COUNT = "max_chose_count";
	public static final String RESULT_DATA = "data";
	/** chose_mode value for picking several images */
	public static final int MODE_MULTIPLE = 1;

	private final List<String> paths = new ArrayList<String>();
	private ListView listView;
	private int maxCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		boolean multiple = intent.getIntExtra(EXTRA_CHOSE_MODE, MODE_MULTIPLE) == MODE_MULTIPLE;
		maxCount = multiple ? Math.max(1, intent.getIntExtra(EXTRA_MAX_CHOSE_COUNT, 9)) : 1;

		collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
		Collections.sort(paths);
		List<String> names = new ArrayList<String>();
		for (String path : paths) {
			names.add(new File(path).getName());
		}

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);

		listView = new ListView(this);
		listView.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(new ArrayAdapter<String>(this,
				multiple ? android.R.layout.simple_list_item_multiple_choice
						: android.R.layout.simple_list_item_single_choice, names));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (listView.getCheckedItemCount() > maxCount) {
					listView.setItemChecked(position, false);
					Toast.makeText(MediaChoseActivity.this, "最多选择" + maxCount + "张图片",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		TextView emptyView = new TextView(this);
		emptyView.setText("没有图片");
		emptyView.setPadding(32, 32, 32, 32);
		listView.setEmptyView(emptyView);
		root.addView(emptyView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		root.addView(listView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

		Button okButton = new Button(this);
		okButton.setText("确定");
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<String> chosen = new ArrayList<String>();
				SparseBooleanArray checked = listView.getCheckedItemPositions();
				for (int i = 0; i < paths.size(); i++) {
					if (checked != null && checked.get(i)) {
						chosen.add(paths.get(i));
					}
				}
				Intent result = new Intent();
				result.putStringArrayListExtra(RESULT_DATA, chosen);
				setResult(RESULT_OK, result);
				finish();
			}
		});
		root.addView(okButton, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(root);
	}

	private static void collectImages(File dir, List<String> out) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				collectImages(file, out);
			} else if (isImage(file.getName())) {
				out.add(file.getAbsolutePath());
			}
		}
	}

	private static boolean isImage(String name) {
		String lower = name.toLowerCase();
		return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
				|| lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
	}
}
