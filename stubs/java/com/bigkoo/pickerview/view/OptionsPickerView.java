/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): a dialog at
 * the bottom with up to three columns of options (ListViews; a tap picks a row). setPicker links
 * the columns (the second shows the children of the first's pick, and so on), setNPicker keeps
 * them apart. returnData hands the picked indices to the OnOptionsSelectListener.
 * With setLayoutRes the custom layout is inflated and given to the CustomListener; the columns go
 * into its view with id "optionspicker" (as in the library), or below the layout if it has none.
 * Without it the picker has its own bar with cancel, title and submit.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The library's view has its own setSelectOptions methods; this one has none, so the first
 * selection can only come through the builder. The picker always lives in a Dialog here, whereas
 * the library by default lays it over the activity's decor view.
 */
public class OptionsPickerView<T> {
    private static final int VISIBLE_ROWS = 5;

    private final Context context;
    private final PickerOptions options;
    private final Dialog dialog;
    private final View rootView;
    private final LinearLayout columnsBox;
    private final ListView[] columns = new ListView[3];
    private final int[] selected = new int[3];
    private final int rowHeight;
    private View clickView;

    private boolean linkage;
    private List<T> options1Items;
    private List<List<T>> linkedOptions2;
    private List<List<List<T>>> linkedOptions3;
    private List<T> options2Items;
    private List<T> options3Items;

    public OptionsPickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
        rowHeight = dp(44);
        selected[0] = options.option1;
        selected[1] = options.option2;
        selected[2] = options.option3;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (options.customListener != null) {
            FrameLayout container = new FrameLayout(context);
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, container);
            options.customListener.customLayout(custom);
            int boxId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
            View box = boxId != 0 ? container.findViewById(boxId) : null;
            if (box instanceof LinearLayout) {
                columnsBox = (LinearLayout) box;
                columnsBox.setOrientation(LinearLayout.HORIZONTAL);
                rootView = container;
            } else {
                columnsBox = new LinearLayout(context);
                LinearLayout page = new LinearLayout(context);
                page.setOrientation(LinearLayout.VERTICAL);
                page.addView(container);
                if (box instanceof ViewGroup) {
                    ((ViewGroup) box).addView(columnsBox);
                } else {
                    page.addView(columnsBox);
                }
                rootView = page;
            }
        } else {
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.addView(createTopBar());
            columnsBox = new LinearLayout(context);
            page.addView(columnsBox);
            rootView = page;
        }
        // A container with a set height (the custom layout's) gives it to the columns.
        ViewGroup.LayoutParams boxParams = columnsBox.getLayoutParams();
        int columnHeight = boxParams != null && boxParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : rowHeight * VISIBLE_ROWS;
        for (int i = 0; i < columns.length; i++) {
            columns[i] = createColumn(i);
            columnsBox.addView(columns[i], new LinearLayout.LayoutParams(0, columnHeight, 1));
        }
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refreshColumns();
    }

    /**
     * Linked columns: options2Items.get(i) belongs to row i of the first column, and
     * options3Items.get(i).get(j) to row j of the second.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        this.options1Items = options1Items;
        linkedOptions2 = options2Items;
        linkedOptions3 = options3Items;
        refreshColumns();
    }

    /**
     * Independent columns; a null list leaves its column out.
     */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkage = false;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refreshColumns();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(currentItem(0), currentItem(1), currentItem(2), clickView);
        }
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    private List<?> itemsOf(int column) {
        if (column == 0) return options1Items;
        if (!linkage) return column == 1 ? options2Items : options3Items;
        if (column == 1) {
            return linkedOptions2 == null ? null : pick(linkedOptions2, selected[0]);
        }
        if (linkedOptions3 == null) return null;
        List<List<T>> children = pick(linkedOptions3, selected[0]);
        return children == null ? null : pick(children, selected[1]);
    }

    private static <E> E pick(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * The picked row of a column: 0 for a column that is not shown, -1 for an empty one.
     */
    private int currentItem(int column) {
        List<?> items = itemsOf(column);
        if (items == null) return 0;
        if (items.isEmpty()) return -1;
        return Math.max(0, Math.min(selected[column], items.size() - 1));
    }

    private void refreshColumns() {
        for (int i = 0; i < columns.length; i++) {
            List<?> items = itemsOf(i);
            // Before the lists are set the first selection from the builder is kept.
            if (items != null && !items.isEmpty()) selected[i] = Math.max(0, Math.min(selected[i], items.size() - 1));
            columns[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            ((BaseAdapter) columns[i].getAdapter()).notifyDataSetChanged();
            // The library's wheel centres the picked item. Here the picked row is placed two row
            // heights from the top, which makes it the third of five visible rows. Near the end of
            // a short list the ListView may not scroll that far.
            columns[i].setSelectionFromTop(selected[i], rowHeight * (VISIBLE_ROWS / 2));
        }
    }

    private ListView createColumn(int column) {
        ListView listView = new ListView(context);
        listView.setDivider(new ColorDrawable(options.dividerColor));
        listView.setDividerHeight(1);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                List<?> items = itemsOf(column);
                return items == null ? 0 : items.size();
            }

            @Override
            public Object getItem(int position) {
                return itemsOf(column).get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                row.setGravity(Gravity.CENTER);
                row.setSingleLine(true);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                Object item = getItem(position);
                row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                boolean picked = position == selected[column];
                row.setTextColor(picked ? options.textColorCenter : options.textColorOut);
                row.setTypeface(picked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            selected[column] = position;
            if (linkage) {
                // The later columns now list other children; they start again at their first row.
                for (int later = column + 1; later < selected.length; later++) selected[later] = 0;
                refreshColumns();
            } else {
                ((BaseAdapter) columns[column].getAdapter()).notifyDataSetChanged();
            }
        });
        return listView;
    }

    private View createTopBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        // Cancel only dismisses the picker. The library's builder can also take a cancel click
        // listener, which this stub has no way to receive.
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        TextView submit = barText(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        return bar;
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
