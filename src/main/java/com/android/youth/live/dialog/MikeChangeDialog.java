/*
 * Shows the dialog_mike_change layout through the shared custom dialog base and adds no behaviour
 * or state of its own.
 */
package com.android.youth.live.dialog;

import android.content.Context;

import com.android.youth.R;
import com.android.youth.view.BaseCustomDialog;

public class MikeChangeDialog extends BaseCustomDialog {
    public MikeChangeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_mike_change;
    }
}
