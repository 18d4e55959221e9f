/*
 * Connects BindAlipayActivity's four EditText fields to views found by id, and routes confirm
 * clicks to onViewClicked through a debouncing listener. Every lookup is required, so the layout
 * must already be set when the constructor runs; unbind clears the fields and the listener and
 * works only once.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
    private BindAlipayActivity target;

    private View view7f0800a2;

    public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
        // The decor view root lets the lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
        this.target = target;

        View view;
        target.etPayeeName = Utils.findRequiredViewAsType(source, R.id.etPayeeName, "field 'etPayeeName'", EditText.class);
        target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.etAlipayAccount, "field 'etAlipayAccount'", EditText.class);
        target.etIDCard = Utils.findRequiredViewAsType(source, R.id.etIDCard, "field 'etIDCard'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        // The confirm button has no field, only a click listener, which is kept in view7f0800a2 so
        // that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
        view7f0800a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
    BindAlipayActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPayeeName = null;
    target.etAlipayAccount = null;
    target.etIDCard = null;
    target.etMobile = null;

    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;

  }
}
