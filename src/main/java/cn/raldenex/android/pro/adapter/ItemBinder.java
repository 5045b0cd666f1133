/*
 * Lets a holder receive any row object and check its type itself.
 */
package cn.raldenex.android.pro.adapter;

interface ItemBinder {
    public void bind(Object object);
}
