/*
 * Registers the application's Glide module with Glide's default configuration.
 */
package com.android.youth.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
