/*
 * Shows a three-step verification progress indicator. The layout is inflated with three step
 * labels, three descriptions and two connecting lines. The views are then restyled from the app's
 * verification status, read once on each view creation. Status 1 highlights steps 2 and 3 and both
 * lines, and 7 highlights step 2 and the first line. 0 keeps the inflated look, and any other
 * value un-highlights step 1 and whitens the first line. The optional arguments are only copied
 * into fields in onCreate.
 */
package cn.raldenex.android.pro.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class VerifyStatusFragment extends Fragment {

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String param1;
	private String param2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments both fields stay null.
		if (getArguments() != null) {
			param1 = getArguments().getString(ARG_PARAM1);
			param2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_verify_status, container, false);
		TextView verifyTextView1 = (TextView) root.findViewById(R.id.verify_1);
		TextView verifyTextView2 = (TextView) root.findViewById(R.id.verify_2);
		TextView verifyTextView3 = (TextView) root.findViewById(R.id.verify_3);
		TextView verifyDesc1 = (TextView) root.findViewById(R.id.verify_text_1);
		TextView verifyDesc2 = (TextView) root.findViewById(R.id.verify_text_2);
		TextView verifyDesc3 = (TextView) root.findViewById(R.id.verify_text_3);
		View verifyLine1 = root.findViewById(R.id.verify_line_1);
		View verifyLine2 = root.findViewById(R.id.verify_line_2);

		// The status is read only here, so a later change shows up only when the view is created
		// again.
		switch(App.getInstance().getVerifyStatus(false)) {
			// Status 0 keeps whatever styling the layout defines.
			case 0:
				break;

			// Status 1 highlights the whole path: both lines purple, and steps 2 and 3 drawn as
			// selected with purple descriptions.
			case 1:
				verifyLine1.setBackgroundColor(getResources().getColor(R.color.color_bindu_purple));
				verifyTextView2.setBackgroundResource(R.drawable.shape_indicator_selected);
				verifyTextView2.setTextColor(getResources().getColor(R.color.white));
				verifyDesc2.setTextColor(getResources().getColor(R.color.color_bindu_purple));

				verifyLine2.setBackgroundColor(getResources().getColor(R.color.color_bindu_purple));
				verifyTextView3.setBackgroundResource(R.drawable.shape_indicator_selected);
				verifyTextView3.setTextColor(getResources().getColor(R.color.white));
				verifyDesc3.setTextColor(getResources().getColor(R.color.color_bindu_purple));
				break;

			case 7:
				verifyLine1.setBackgroundColor(getResources().getColor(R.color.color_bindu_purple));
				verifyTextView2.setBackgroundResource(R.drawable.shape_indicator_selected);
				verifyTextView2.setTextColor(getResources().getColor(R.color.white));
				verifyDesc2.setTextColor(getResources().getColor(R.color.color_bindu_purple));
				break;

			// Any other value, e.g. 2, un-highlights step 1 and whitens the first line, with grey
			// description text.
			default:
				verifyLine1.setBackgroundColor(getResources().getColor(R.color.white));
				verifyTextView1.setBackgroundResource(R.drawable.shape_indicator_unselected);
				verifyTextView1.setTextColor(getResources().getColor(R.color.color_bindu_purple));
				verifyDesc1.setTextColor(getResources().getColor(R.color.color_font_gray));
				break;
		}

		return root;
	}

}
