package com.android.youth.base;

import com.bumptech.glide.request.RequestOptions;

/**
 * The option type GlideRequests keeps as its defaults. Written here in place of the class Glide's
 * annotation processor would generate (the build runs no processor); the app module adds no
 * options of its own, so it is RequestOptions unchanged.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
