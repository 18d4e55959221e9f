/*
 * A dialog that collects a four-character photo-folder password in four EditText boxes and hands
 * it to a SetPwdCallBack on submit. Only one box can take focus at a time. Typing moves focus
 * forward through MyTextWatch, and pressing delete on an empty box moves focus back and clears the
 * previous box through MyKeyListener. Submit joins the trimmed box contents and accepts the result
 * only if it is exactly four characters long.
 */
package com.android.youth.mine;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.view.BaseCustomDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 设置照片夹密码
 */
public class SetPhotoPwdDialog extends BaseCustomDialog {

    @BindView(R.id.etPwd1)
    EditText etPwd1;
    @BindView(R.id.etPwd2)
    EditText etPwd2;
    @BindView(R.id.etPwd3)
    EditText etPwd3;
    @BindView(R.id.etPwd4)
    EditText etPwd4;
    private List<EditText> editTexts;
    private SetPwdCallBack mCallBack;

    public SetPhotoPwdDialog(Context context, SetPwdCallBack callBack) {
        super(context);
        mCallBack = callBack;

        // This relies on etPwd1 to etPwd4 already being bound when super(context) returns;
        // otherwise the list and the listeners below would hold nulls.
        editTexts = new ArrayList<>();
        editTexts.add(etPwd1);
        editTexts.add(etPwd2);
        editTexts.add(etPwd3);
        editTexts.add(etPwd4);

        // Every box starts unfocusable, and then only the first is enabled, so the user cannot tap
        // ahead into a later box.
        for (int i = 0; i < editTexts.size(); i++) {
            setFocus(i, false);
            editTexts.get(i).addTextChangedListener(new MyTextWatch(i));
            editTexts.get(i).setOnKeyListener(new MyKeyListener(i));
        }

        setFocus(0, true);
        KeyboardUtils.showSoftInput(etPwd1);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_set_photo_password;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        String code = String.format("%s%s%s%s",
                etPwd1.getText().toString().trim(),
                etPwd2.getText().toString().trim(),
                etPwd3.getText().toString().trim(),
                etPwd4.getText().toString().trim());
        // Only the joined length is checked. For example, boxes "12","3","","" give "123" and are
        // rejected, while "12","3","4","" give "1234" and are accepted.
        if (code.length() == 4) {
            mCallBack.onSubmit(code);
            KeyboardUtils.hideSoftInput(etPwd1);
            dismiss();
        } else {
            ToastUtils.showShort("请输入4位密码");
        }
    }

    /**
     * Focus state is switched as a whole: a box that is not focusable also hides its cursor and
     * gives up focus, so touching it does nothing.
     */
    private void setFocus(int index, boolean focus) {
        EditText editText = editTexts.get(index);
        editText.setFocusable(focus);
        editText.setFocusableInTouchMode(focus);
        editText.setCursorVisible(focus);
        if (focus) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
    }

    public interface SetPwdCallBack {
        void onSubmit(String code);
    }

    class MyKeyListener implements View.OnKeyListener {
        private int index;

        public MyKeyListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Delete only jumps back when the current box is already empty and is not the first
            // one. In a non-empty box it just erases that box's text as usual.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && index > 0 && TextUtils.isEmpty(editTexts.get(index).getText().toString())) {
                setFocus(index, false);
                setFocus(index - 1, true);
                editTexts.get(index - 1).setText("");
            }

            // Returning false lets the EditText still handle the key itself.
            return false;
        }
    }

    class MyTextWatch implements TextWatcher {
        private int index;

        public MyTextWatch(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing a box, including the setText("") done by MyKeyListener, must not move focus
            // forward.
            if (s.length() == 0) {
                return;
            }

            // The last box keeps focus after input; there is no wrap back to the first box.
            if (index < editTexts.size() - 1) {
                setFocus(index, false);
                setFocus(index + 1, true);
            }
        }
    }
}
