// Stands for com.youth.banner.loader.ImageLoaderInterface of the youth Banner: makes the view of
// a page and shows an image (any path or object the loader understands) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
