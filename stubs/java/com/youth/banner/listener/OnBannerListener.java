// Stands for com.youth.banner.listener.OnBannerListener of the youth Banner: told which page was
// clicked, counted from 0.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
