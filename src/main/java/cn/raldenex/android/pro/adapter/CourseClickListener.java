/*
 * Handles a tap on one time slot in the course schedule grid by toggling whether that slot is
 * selected. The constructor fixes the slot's state strings, its view holder and its position, so
 * each bound slot gets its own listener. On a tap, an uncertified user gets a toast and nothing
 * else happens. Otherwise the states decide whether the tap only logs or toggles the slot. A
 * toggle flips the holder's check icon, adds or removes the position in the adapter's selection,
 * and redraws the time text as a start-end range when selected or as the start time alone when
 * cleared.
 */
package cn.raldenex.android.pro.adapter;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

class CourseClickListener implements View.OnClickListener{
    final CourseAdapter adapter;
    /**
     * State codes are compared as strings, and every check below tests for null first, so a null
     * state never matches a branch.
     */
    final String expiredState;
    final String groupState;
    final String bookedState;
    final CourseSlotViewHolder holder;
    final int position;

    CourseClickListener(CourseAdapter adapter, String expiredState, String groupState, String bookedState, CourseSlotViewHolder holder, int position) {
        this.adapter = adapter;
        this.expiredState = expiredState;
        this.groupState = groupState;
        this.bookedState = bookedState;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The verification info is read without a null check, so App must hold it before any slot
        // is tapped.
        if (App.getInstance().getVerifyInfo().getIsCertified() != 1) {
            ToastUtil.showToast(adapter.context, "请审核后再发布课程");
            return;
        }
        // Order matters here. expiredState "0" is checked first, then groupState "2", and only
        // after both does bookedState count. Those first two branches only log.
        if (expiredState != null && expiredState.equals("0")) {
            //过期
            Logger.log("过期");
        } else if (groupState != null && groupState.equals("2")) {
            //团课
            Logger.log("团课");
        } else if (expiredState != null && expiredState.equals("1") && bookedState != null && (bookedState.equals("1") || bookedState.equals("2") || bookedState.equals("3") || bookedState.equals("0"))) {
            // bookedState "1" and "3" cannot be toggled. Only "0" and "2" reach the toggle code.
            if (bookedState != null && (bookedState.equals("3") || bookedState.equals("1"))) {
                Logger.log("锁");
            } else if (bookedState != null && (bookedState.equals("0") || bookedState.equals("2"))) {
                //可操作
                if (bookedState.equals("0")) {
                    // The icon's visibility stands for the selection: VISIBLE means selected and
                    // GONE means not. An INVISIBLE icon matches neither branch, so the tap does
                    // nothing.
                    if (holder.toggleIcon.getVisibility() == View.VISIBLE) {
                        //0，取消选中
                        holder.toggleIcon.setVisibility(View.GONE);
                        adapter.removeSelectedPosition(position);
                        // A cleared slot goes back to 13sp text showing only its start time.
                        holder.timeText.setTextSize(13);
                        holder.timeText.setText(adapter.courses.get(position).getTime());
                    } else if (holder.toggleIcon.getVisibility() == View.GONE) {
                        //1，选中
                        holder.toggleIcon.setVisibility(View.VISIBLE);
                        adapter.addSelectedPosition(position);
                        // A selected slot shrinks to 11sp so the longer range fits.
                        holder.timeText.setTextSize(11);
                        // Position 29 ends at a fixed 22:00 instead of reading courses.get(30).
                        // Any other slot ends at the next slot's start, so a slot at 09:30
                        // followed by one at 10:00 reads 09:30-10:00.
                        if (position == 29) {
                            holder.timeText.setText(adapter.courses.get(position).getTime() + "-22:00");
                        } else {
                            holder.timeText.setText(adapter.courses.get(position).getTime() + "-" + adapter.courses.get(position + 1).getTime());
                        }
                    }

                } else if (bookedState.equals("2")) {
                    //只处理课程id相同的时段
                    if (adapter.courses.get(position).getCourse_id().equals(adapter.courseId)) {
                        // Reached only when the slot's course id equals adapter.courseId. The
                        // slot's course id must be non-null for that equals call, and the toggle
                        // below mirrors the free-slot case.
                        if (holder.toggleIcon.getVisibility() == View.VISIBLE) {
                            //0，取消选中
                            holder.toggleIcon.setVisibility(View.GONE);
                            adapter.removeSelectedPosition(position);
                            holder.timeText.setTextSize(13);
                            holder.timeText.setText(adapter.courses.get(position).getTime());
                        } else if (holder.toggleIcon.getVisibility() == View.GONE) {
                            //1，选中
                            holder.toggleIcon.setVisibility(View.VISIBLE);
                            adapter.addSelectedPosition(position);
                            holder.timeText.setTextSize(11);
                            if (position == 29) {
                                holder.timeText.setText(adapter.courses.get(position).getTime() + "-22:00");
                            } else {
                                holder.timeText.setText(adapter.courses.get(position).getTime() + "-" + adapter.courses.get(position + 1).getTime());
                            }
                        }
                    }
                } else if (bookedState.equals("2")) {
                    for (int i = 0; i < adapter.selectedPositions.size(); i++) {
                        if (adapter.selectedPositions.get(i) == position) {
                            if (holder.toggleIcon.getVisibility() == View.VISIBLE) {
                                //0，取消选中
                                holder.toggleIcon.setVisibility(View.GONE);
                                adapter.removeSelectedPosition(position);
                                holder.timeText.setTextSize(13);
                                holder.timeText.setText(adapter.courses.get(position).getTime());
                            } else if (holder.toggleIcon.getVisibility() == View.GONE) {
                                //1，选中
                                holder.toggleIcon.setVisibility(View.VISIBLE);
                                adapter.addSelectedPosition(position);
                                holder.timeText.setTextSize(11);
                                if (position == 29) {
                                    holder.timeText.setText(adapter.courses.get(position).getTime() + "-22:00");
                                } else {
                                    holder.timeText.setText(adapter.courses.get(position).getTime() + "-" + adapter.courses.get(position + 1).getTime());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
