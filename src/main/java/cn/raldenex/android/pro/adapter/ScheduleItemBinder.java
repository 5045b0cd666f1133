package cn.raldenex.android.pro.adapter;

/**
 * Binding contract ScheduleAdapter casts its holders to.
 */
interface ScheduleItemBinder {
    public void bind(Object object);
}
