/*
 * Lets a schedule row fill itself from an untyped data item.
 */
package cn.raldenex.android.pro.adapter;

interface CourseBinder {

    void bind(Object data);
}
