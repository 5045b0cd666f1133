/*
 * Confirms the note dialog by copying the EditText text into CoursePublicationActivity.courseNote
 * and noteText, or clearing both to empty when nothing was typed.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Confirms the note dialog.
 */
class CourseNoteDialogListener implements DialogInterface.OnClickListener {
    final CoursePublicationActivity activity;
    final EditText text;

    CourseNoteDialogListener(CoursePublicationActivity activity,EditText text) {
        this.activity = activity;
        this.text=text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Either branch leaves courseNote and noteText holding the same string, whether it is
        // empty or not.
        if (text.getText().toString()!=null&&!text.getText().toString().equals("")) {
            activity.noteText.setText(text.getText().toString());
            activity.courseNote=text.getText().toString();
        }else{
            activity.noteText.setText("");
            activity.courseNote="";
        }


    }

}
