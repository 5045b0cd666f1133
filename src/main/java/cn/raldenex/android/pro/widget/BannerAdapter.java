/*
 * BannerView calls isEmpty first, then getView once for each position below getCount.
 */
package cn.raldenex.android.pro.widget;

import android.view.View;

/**
 * Pages of a {@link BannerView}.
 */
public interface BannerAdapter {

    boolean isEmpty();

    View getView(int position);

    int getCount();
}
