/*
 * Collects a new user's basic profile on one screen and sends it as a single SaveUserBasicRequest
 * through the presenter. Each picker or city-dialog callback writes both the visible label and the
 * matching request field as soon as a choice is made. The nickname, bio and gender are copied into
 * the request only when the save button is pressed. The default avatars arrive later through
 * setDefaultAvatar; from then on the checked gender decides which avatar URL is shown and sent. A
 * successful save marks the profile complete, stores the chosen place, opens SaveCriteriaActivity
 * and closes this screen.
 */
package com.android.youth.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.DefaultAvatarBean;
import com.android.youth.bean.PickerInfoBean;
import com.android.youth.bean.SaveUserBasicRequest;
import com.android.youth.main.presenter.SaveUserInfoContract;
import com.android.youth.main.presenter.SaveUserInfoModel;
import com.android.youth.main.presenter.SaveUserInfoPresenter;
import com.android.youth.search.SelectCityDialog;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.FilterUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.PickerViewUtils;
import com.android.youth.view.MyEditView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

/**
 * 描述：保存基本信息
 */
public class SaveUserInfoActivity extends BaseActivity<SaveUserInfoContract.Presenter> implements SaveUserInfoContract.View {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.etNickname)
    TextView etNickname;
    @BindView(R.id.tvNicknameLength)
    TextView tvNicknameLength;
    @BindView(R.id.tvInputLength)
    TextView tvInputLength;
    @BindView(R.id.etUserIntroduce)
    EditText etUserIntroduce;
    @BindView(R.id.mevAge)
    MyEditView mevAge;
    @BindView(R.id.mevHeight)
    MyEditView mevHeight;
    @BindView(R.id.mevWeight)
    MyEditView mevWeight;
    @BindView(R.id.mevEducation)
    MyEditView mevEducation;
    @BindView(R.id.mevMarry)
    MyEditView mevMarry;
    @BindView(R.id.mevLivePlace)
    MyEditView mevLivePlace;
    @BindView(R.id.mevNativePlace)
    MyEditView mevNativePlace;
    @BindView(R.id.mevMonthlyIncome)
    MyEditView mevMonthlyIncome;
    @BindView(R.id.mevNational)
    MyEditView mevNational;
    @BindView(R.id.mevHasHouse)
    MyEditView mevHasHouse;
    @BindView(R.id.mevHasCar)
    MyEditView mevHasCar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbMan)
    RadioButton rbMan;
    @BindView(R.id.rbWomen)
    RadioButton rbWomen;

    /**
     * Created once in onCreate and filled in piece by piece. Each selector overwrites only its own
     * field, so a value stays as last chosen until the user picks again.
     */
    private SaveUserBasicRequest mRequest;
    /**
     * Stays null until setDefaultAvatar runs, so selectGender must check it before reading either
     * URL.
     */
    private DefaultAvatarBean mAvatarBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_save_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes every other activity of the app, so this is the only screen left while the
        // profile is filled in.
        ActivityUtils.finishOtherActivities(SaveUserInfoActivity.class);
        hideBaseToolBar();
        // Shows the avatar already stored in AppUtils until the default avatars arrive and
        // selectGender replaces it.
        GlideUtils.loadCircleImage(this,AppUtils.getUAvatar(),ivHeader);
        // Must exist before any listener below can fire, because both the gender listener and the
        // picker callbacks write into it.
        mRequest = new SaveUserBasicRequest();

        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 8; for example, a five-character nickname
                // shows "5/8". The text itself is not shortened here.
                tvNicknameLength.setText(String.format("%s/8", etNickname.length()));
            }
        });

        etUserIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter as the nickname one, over 280; 12 characters of bio show "12/280".
                tvInputLength.setText(String.format("%s/280", etUserIntroduce.length()));
            }
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> selectGender());
        // The result comes back through setDefaultAvatar, which runs selectGender so the avatar
        // matches whichever gender is checked by then.
        mPresenter.getDefaultAvatar();
    }


    @Override
    protected SaveUserInfoContract.Presenter createPresenter() {
        return new SaveUserInfoPresenter(this, new SaveUserInfoModel());
    }

    @OnClick({R.id.btnSave, R.id.mevWeight, R.id.mevHeight, R.id.mevAge, R.id.mevEducation, R.id.mevMarry, R.id.mevLivePlace, R.id.mevNativePlace, R.id.mevMonthlyIncome, R.id.mevNational, R.id.mevHasHouse, R.id.mevHasCar})
    public void onViewClicked(View view) {
        // Only btnSave reads values from views. The other ids just open a selector, whose callback
        // has already stored its choice in mRequest.
        switch (view.getId()) {
            case R.id.btnSave:
                mRequest.setNickname(etNickname.getText().toString().trim());
                mRequest.setBio(etUserIntroduce.getText().toString().trim());
                // Sends "男" if rbMan is checked, otherwise "女" if rbWomen is checked, otherwise an
                // empty string when neither is checked.
                mRequest.setGender(rbMan.isChecked() ? "男" : (rbWomen.isChecked() ? "女" : ""));
                mPresenter.saveUserInfo(mRequest);
                break;
            case R.id.mevWeight:
                selectWeight();
                break;
            case R.id.mevHeight:
                selectHeight();
                break;
            case R.id.mevAge:
                selectAge();
                break;
            case R.id.mevEducation:
                selectEducation();
                break;
            case R.id.mevMarry:
                selectMarry();
                break;
            case R.id.mevLivePlace:
                selectPlace();
                break;
            case R.id.mevNativePlace:
                selectNative();
                break;
            case R.id.mevMonthlyIncome:
                selectMonthlyIncome();
                break;
            case R.id.mevNational:
                selectNational();
                break;
            case R.id.mevHasHouse:
                selectHouse();
                break;
            case R.id.mevHasCar:
                selectCar();
                break;
        }
    }

    /**
     * Index 0 of the picker list means no age was chosen: its text is shown as it is and the age
     * is cleared to null. Any other index shows the text with the "岁" suffix but stores the bare
     * text, so choosing "25" shows "25岁" and sends "25".
     */
    private void selectAge() {

        List<PickerInfoBean> options1 = FilterUtils.getAgeData();
        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "选择年龄", options1, null,
                (options11, option2, options3, v) -> {
                    if (options11 == 0) {
                        mevAge.setText(options1.get(options11).getPickerViewText());
                        mRequest.setAge(null);
                    } else {
                        mevAge.setText(options1.get(options11).getPickerViewText() + "岁");
                        mRequest.setAge(options1.get(options11).getPickerViewText());
                    }
                });
    }

    /**
     * Same rule as selectAge with a "cm" suffix: a pick of "170" shows "170cm" and stores "170" as
     * stature, while index 0 clears it.
     */
    private void selectHeight() {
        List<PickerInfoBean> options1 = FilterUtils.getHeightData();

        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "选择身高", options1, null,
                (options11, option2, options3, v) -> {
                    if (options11 == 0) {
                        mevHeight.setText(options1.get(options11).getPickerViewText());
                        mRequest.setStature(null);
                    } else {
                        mevHeight.setText(options1.get(options11).getPickerViewText() + "cm");
                        mRequest.setStature(options1.get(options11).getPickerViewText());
                    }
                });
    }

    /**
     * Same rule with "kg": "60" shows "60kg" and stores "60", and index 0 stores null.
     */
    private void selectWeight() {
        List<PickerInfoBean> options1 = FilterUtils.getWeightData();
        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "选择体重", options1, null,
                (options11, option2, options3, v) -> {
                    if (options11 == 0) {
                        mevWeight.setText(options1.get(options11).getPickerViewText());
                        mRequest.setWeight(null);
                    } else {
                        mevWeight.setText(options1.get(options11).getPickerViewText() + "kg");
                        mRequest.setWeight(options1.get(options11).getPickerViewText());
                    }
                });
    }

    /**
     * The label always shows the picked text with no unit. The request gets null for index 0 and
     * the text for any other index; the marriage, income, nation, house and car selectors below
     * follow the same rule.
     */
    private void selectEducation() {
        List<PickerInfoBean> options1 = FilterUtils.getEducationData();
        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "选择学历", options1, null,
                (options11, option2, options3, v) -> {

                    mevEducation.setText(options1.get(options11).getPickerViewText());
                    mRequest.setEducation(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectMarry() {
        List<PickerInfoBean> options1 = FilterUtils.getMarryData();

        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "选择婚况", options1, null,
                (options11, option2, options3, v) -> {
                    mevMarry.setText(options1.get(options11).getPickerViewText());
                    mRequest.setMarry(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectPlace() {
        // The dialog returns separate display text and value: the label shows the text and the
        // request keeps only the value, which saveSuccess later passes to AppUtils.setPlace.
        SelectCityDialog selectCityDialog = new SelectCityDialog(this, "选择居住地", (text, value) -> {
            mevLivePlace.setText(text);
            mRequest.setPlace(value);
        });
        selectCityDialog.show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectNative() {
        // Same two-part result as selectPlace, but the value goes into nativeX.
        SelectCityDialog selectCityDialog = new SelectCityDialog(this, "选择籍贯", (text, value) -> {
            mevNativePlace.setText(text);
            mRequest.setNativeX(value);
        });
        selectCityDialog.show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectMonthlyIncome() {
        List<PickerInfoBean> options1 = FilterUtils.getMonthIncomeData();
        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "选择月收入", options1, null,
                (options11, option2, options3, v) -> {
                    mevMonthlyIncome.setText(options1.get(options11).getPickerViewText());
                    mRequest.setMothincome(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectNational() {
        List<PickerInfoBean> options1 = FilterUtils.getNationalData();
        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "选择民族", options1, null,
                (options11, option2, options3, v) -> {
                    mevNational.setText(options1.get(options11).getPickerViewText());
                    mRequest.setNation(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectHouse() {
        List<PickerInfoBean> options1 = FilterUtils.getHouseData();
        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "是否有房", options1, null,
                (options11, option2, options3, v) -> {
                    mevHasHouse.setText(options1.get(options11).getPickerViewText());
                    mRequest.setHouse(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectCar() {
        List<PickerInfoBean> options1 = FilterUtils.getCarData();
        PickerViewUtils.showCustomPickerView(SaveUserInfoActivity.this, "是否有车", options1, null,
                (options11, option2, options3, v) -> {
                    mevHasCar.setText(options1.get(options11).getPickerViewText());
                    mRequest.setCar(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    /**
     * Picks the male URL only when rbMan is checked and the female URL in every other case,
     * including when no gender is checked yet. The chosen URL becomes the request's avatar, so it
     * follows the last gender change or the arrival of the avatars.
     */
    private void selectGender() {
        if (mAvatarBean != null) {
            String url = rbMan.isChecked() ? mAvatarBean.getMale() : mAvatarBean.getFemale();
            GlideUtils.loadCircleImage(this, url, ivHeader);
            mRequest.setAvatar(url);
        } else {
            // Without avatar data the request's avatar is left untouched and only the image is
            // reloaded.
            GlideUtils.loadCircleImage(this, "", ivHeader);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back never closes the screen directly. Only the cancel button,
        // "确定退出", has a listener, and it finishes the activity; "继续完善" gets none.
        MessageDialog.show(SaveUserInfoActivity.this, "资料尚未完善,确定要退出吗？", null, "继续完善", "确定退出").setOnCancelButtonClickListener((baseDialog, v) -> {
            finish();
            return false;
        });
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showShort("保存成功");
        AppUtils.setPerfect(true);
        AppUtils.setPlace(mRequest.getPlace());
        ActivityUtils.startActivity(SaveCriteriaActivity.class);
        finish();
    }

    @Override
    public void setDefaultAvatar(DefaultAvatarBean defaultAvatarBean) {
        // Keeps the bean for later gender changes and applies it at once to the current radio
        // state.
        mAvatarBean = defaultAvatarBean;
        selectGender();
    }

}
