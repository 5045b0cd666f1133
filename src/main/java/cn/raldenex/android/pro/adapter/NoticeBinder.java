/*
 * Lets a notice row fill itself from an untyped data item.
 */
package cn.raldenex.android.pro.adapter;

interface NoticeBinder {

    void bind(Object data);
}
