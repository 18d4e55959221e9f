/*
 * Builds and immediately shows option pickers from the Android-PickerView library, returning them
 * so callers keep a handle. The address picker uses linked lists, where later columns depend on
 * the earlier choice, and preselects the given indices. The custom picker inflates its own layout
 * with a title, a complete control and an optional clear control, and shows two independent
 * columns. Both report choices through the caller's OnOptionsSelectListener.
 */
package com.android.youth.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.youth.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class PickerViewUtils {

    /**
     * options2Items.get(i) holds the second-column entries for first-column item i, and
     * options3Items.get(i).get(j) the third-column entries under that pair; opt1 to opt3 choose
     * the rows selected at start.
     */
    public static <T extends IPickerViewData> OptionsPickerView<T> showAddressPickerView(
            Context context, String title, List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items,
            int opt1, int opt2, int opt3, final OnOptionsSelectListener listener) {

        OptionsPickerView<T> pvOptions = new OptionsPickerBuilder(context, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.GRAY)
                .setContentTextSize(16)
                .setSelectOptions(opt1, opt2, opt3)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // The picker is shown before returning, so the returned view is already visible and the
        // caller can dismiss it.
        pvOptions.show();
        return pvOptions;
    }

    public static <T extends IPickerViewData> OptionsPickerView<T> showCustomPickerView(Context context,
                                                                                        String title, List<T> options1Items,
                                                                                        List<T> options2Items,
                                                                                        final OnOptionsSelectListener listener) {
        // The two-list overload hides the clear control by passing canClear as false.
        return showCustomPickerView(context, title, false, options1Items, options2Items, listener);
    }

    public static <T extends IPickerViewData> OptionsPickerView<T> showCustomPickerView(Context context,
                                                                                        String title, boolean canClear,
                                                                                        List<T> options1Items,
                                                                                        List<T> options2Items,
                                                                                        final OnOptionsSelectListener listener) {
        // The library inflates the custom layout and hands it to this callback, which hides
        // tvClear unless canClear is true and writes the title into tvTitle.
        OptionsPickerView<T> pvCustomOptions = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    //自定义布局中的控件初始化
                    v.findViewById(R.id.tvClear).setVisibility(canClear ? View.VISIBLE : View.GONE);
                    ((TextView) v.findViewById(R.id.tvTitle)).setText(title);
                })
                .setDividerColor(ContextCompat.getColor(context, R.color.c_ff6e6c))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.c_ff6e6c))
                .setTextColorOut(ContextCompat.getColor(context, R.color.c_999999))
                .build();

        // returnData passes the currently selected indices to the listener, and only then is the
        // dialog closed.
        pvCustomOptions.findViewById(R.id.tvComplete).setOnClickListener(v -> {
            pvCustomOptions.returnData();
            pvCustomOptions.dismiss();
        });
        // Clearing reports -1 for all three indices with a null view, so a listener must treat -1
        // as no selection rather than as an index; with a null listener the dialog just closes.
        pvCustomOptions.findViewById(R.id.tvClear).setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(-1, -1, -1, null);
            }
            pvCustomOptions.dismiss();
        });

        // setNPicker links nothing: each list is its own independent column, and null leaves out
        // the third column.
        pvCustomOptions.setNPicker(options1Items, options2Items, null);
        pvCustomOptions.show();
        return pvCustomOptions;
    }
}
