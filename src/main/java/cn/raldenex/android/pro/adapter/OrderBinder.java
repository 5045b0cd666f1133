/*
 * Lets an order row fill itself from an untyped data item.
 */
package cn.raldenex.android.pro.adapter;

interface OrderBinder {

    void bind(Object data);
}
