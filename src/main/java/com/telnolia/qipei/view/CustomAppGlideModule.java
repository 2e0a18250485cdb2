/*
 * Empty annotated Glide module that lets Glide's annotation processor generate the app's API.
 */
package com.telnolia.qipei.view;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomAppGlideModule extends AppGlideModule {
}
