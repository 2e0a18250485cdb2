// Stands for com.youth.banner.BannerConfig of the youth Banner: the indicator styles and
// gravities that Banner takes.
package com.youth.banner;

public class BannerConfig {
    // Indicator styles (setBannerStyle).
    public static final int NOT_INDICATOR = 0;
    public static final int NUM_INDICATOR = 2;

    // Indicator gravities (setIndicatorGravity).
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
