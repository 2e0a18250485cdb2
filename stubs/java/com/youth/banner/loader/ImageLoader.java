// Stands for com.youth.banner.loader.ImageLoader of the youth Banner: a loader whose pages are
// plain ImageViews; subclasses (the app's GlideImageLoader) only display the image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
