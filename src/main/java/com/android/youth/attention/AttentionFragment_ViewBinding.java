/*
 * Binds AttentionFragment's tab strip and ViewPager fields to views looked up by id in the given
 * root, and clears them again on unbind.
 */
package com.android.youth.attention;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
    private AttentionFragment target;

    public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent or the view is of another type.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.attentionViewPager = Utils.findRequiredViewAsType(source, R.id.attentionViewPager, "field 'attentionViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AttentionFragment target = this.target;
        // unbind is single-use, because a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.attentionViewPager = null;
    }
}
