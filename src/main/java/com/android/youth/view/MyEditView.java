/*
 * Compound view of a title, a single-line input and an optional divider, configured from its XML
 * attributes. The constructor inflates the layout, binds the three children, reads the styled
 * attributes and applies each one. getText and setText read and write the input directly.
 */
package com.android.youth.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.youth.R;

/**
 * 带标题的输入框
 */
public class MyEditView extends ConstraintLayout {
    //标题，输入框，分隔线
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.view_line)
    View viewLine;


    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_edit, this);
        ButterKnife.bind(this, view);

        // Values are read by position in the MyEditView styleable array, so each index must match
        // that array's order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyEditView);
        String name = array.getString(8);
        String hint = array.getString(3);
        String content = array.getString(0);
        int nameColor = array.getColor(6, 0);
        int contentColor = array.getColor(9, 0);
        int hintColor = array.getColor(4, 0);
        float nameSize = array.getDimension(7, 0);
        float contentSize = array.getDimension(10, 0);
        Drawable drawableRight = array.getDrawable(1);
        boolean showLine = array.getBoolean(11, false);
        boolean editEnable = array.getBoolean(2, false);
        int inputType = array.getInt(5, 0);

        // Every value is copied into a local first, because the TypedArray must not be used after
        // recycle.
        array.recycle();
        // Taps on the input are forwarded to this view's own click listener, so a caller can treat
        // a read-only field as a button.
        etContent.setOnClickListener(v -> callOnClick());

        viewLine.setVisibility(showLine ? VISIBLE : GONE);
        tvName.setText(name);
        // Zero means the attribute was not given, so the layout's own color or size stays in
        // place.
        if (nameColor != 0) {
            tvName.setTextColor(nameColor);
        }
        if (contentColor != 0) {
            etContent.setTextColor(contentColor);
        }
        if (hintColor != 0) {
            etContent.setHintTextColor(hintColor);
        }
        if (nameSize != 0) {
            // getDimension already returned pixels, hence the PX unit; a scaled unit here would
            // scale the size a second time.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
        }
        if (contentSize != 0) {
            etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        }
        if (hint == null) hint = "";
        etContent.setHint(hint);
        // With editEnable false, the default, the field shows no cursor and cannot take focus, so
        // it only displays text.
        etContent.setCursorVisible(editEnable);
        etContent.setFocusable(editEnable);
        etContent.setFocusableInTouchMode(editEnable);
        etContent.setMaxLines(1);
        if (content == null) content = "";
        etContent.setText(content);
        etContent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        // Only 0, 1 and 2 are handled; any other value leaves the layout's input type unchanged.
        switch (inputType) {
            case 0:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
        }
    }

    public void setText(String text){
        etContent.setText(text);
    }

    public String getText(){
        // The text is trimmed on read, while setText stores it as given, so setText(" a ") reads
        // back as "a".
        return etContent.getText().toString().trim();
    }
}
