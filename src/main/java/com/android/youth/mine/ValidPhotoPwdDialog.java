/*
 * Collects a four-character password in a dialog made of four single-character fields. The
 * constructor puts the fields in an ordered list and makes each one unfocusable. It attaches a
 * watcher and a key listener that remember each field's position, then focuses the first field and
 * shows the keyboard. Typing into a field moves focus forward, and delete in an empty field moves
 * focus back and clears the previous field. Submit joins the trimmed fields and passes the result
 * to the callback only when it is exactly four characters long.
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

public class ValidPhotoPwdDialog extends BaseCustomDialog {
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

  public ValidPhotoPwdDialog(Context context, SetPwdCallBack callBack) {
    super(context);
    this.mCallBack = callBack;
    // List order defines navigation: index i+1 is the next field and i-1 the previous one.
    editTexts = new ArrayList<>();
    editTexts.add(etPwd1);
    editTexts.add(etPwd2);
    editTexts.add(etPwd3);
    editTexts.add(etPwd4);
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
    String pwd = String.format("%s%s%s%s", etPwd1.getText().toString().trim(), etPwd2.getText().toString().trim(), etPwd3.getText().toString().trim(), etPwd4.getText().toString().trim());
    // Length is checked on the joined string, so fields holding "1", "2", "" and "4" give "124"
    // and show the toast instead of submitting.
    if (pwd.length() == 4) {
      mCallBack.onSubmit(pwd);
      KeyboardUtils.hideSoftInput(etPwd1);
      dismiss();
    } else {
      ToastUtils.showShort("请输入4位密码");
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
      // The last field (index 3) never passes focus on, and a field that was just emptied (length
      // 0) keeps focus.
      if (s.length() != 0 && index < editTexts.size() - 1) {
        setFocus(index, false);
        setFocus(index + 1, true);
      }
    }
  }

  class MyKeyListener implements View.OnKeyListener {
    private int index;

    public MyKeyListener(int index) {
      this.index = index;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Only the key-down half of delete is handled, so one press moves back one field. Returning
      // false still lets the field handle the key itself.
      if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
        if (index > 0) {
          if (TextUtils.isEmpty(editTexts.get(index).getText().toString())) {
            setFocus(index, false);
            setFocus(index - 1, true);
            editTexts.get(index - 1).setText("");
          }
        }
      }
      return false;
    }
  }

  private void setFocus(int index, boolean isFocus) {
    EditText editText = editTexts.get(index);
    // Focusability changes together with focus, so only the active field can take touch focus.
    editText.setFocusable(isFocus);
    editText.setFocusableInTouchMode(isFocus);
    editText.setCursorVisible(isFocus);
    if (isFocus) {
      editText.requestFocus();
    } else {
      editText.clearFocus();
    }
  }

  public interface SetPwdCallBack {
    void onSubmit(String pwd);
  }
}
