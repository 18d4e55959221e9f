package com.android.youth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.PickerInfoBean;
import com.android.youth.bean.SaveUserBasicRequest;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.mine.presenter.EditInformationContract;
import com.android.youth.mine.presenter.EditInformationModel;
import com.android.youth.mine.presenter.EditInformationPresenter;
import com.android.youth.search.SelectCityDialog;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.FilterUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.PickerViewUtils;
import com.android.youth.view.MyEditView;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.List;

/**
 * 描述：编辑基本信息
 */
public class EditInformationActivity extends BaseActivity<EditInformationContract.Presenter> implements EditInformationContract.View {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.etNickname)
    EditText etNickname;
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

    /**
     * Starts as a copy of the saved profile, so fields left alone are sent back unchanged.
     */
    private SaveUserBasicRequest mRequest = new SaveUserBasicRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("编辑资料");
        mPresenter.getUserInfo();
    }

    @Override
    protected EditInformationContract.Presenter createPresenter() {
        return new EditInformationPresenter(this, new EditInformationModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_information;
    }

    @Override
    public void setUserInfo(UserInfoBean info) {
        if (info == null) return;
        mRequest.setNickname(info.getNickname());
        mRequest.setAvatar(info.getAvatar());
        mRequest.setBio(info.getBio());
        mRequest.setGender(info.getGender());
        mRequest.setAge(info.getAge());
        mRequest.setStature(info.getStature());
        mRequest.setWeight(info.getWeight());
        mRequest.setEducation(info.getEducation());
        mRequest.setMarry(info.getMarry());
        mRequest.setPlace(info.getPlace());
        mRequest.setNativeX(info.getNativeX());
        mRequest.setMothincome(info.getMothincome());
        mRequest.setNation(info.getNation());
        mRequest.setHouse(info.getHouse());
        mRequest.setCar(info.getCar());

        GlideUtils.loadCircleImage(this, info.getAvatar(), ivHeader);
        etNickname.setText(info.getNickname());
        etUserIntroduce.setText(info.getBio());
        mevAge.setText(withUnit(info.getAge(), "岁"));
        mevHeight.setText(withUnit(info.getStature(), "cm"));
        mevWeight.setText(withUnit(info.getWeight(), "kg"));
        mevEducation.setText(info.getEducation());
        mevMarry.setText(info.getMarry());
        mevLivePlace.setText(info.getPlace());
        mevNativePlace.setText(info.getNativeX());
        mevMonthlyIncome.setText(info.getMothincome());
        mevNational.setText(info.getNation());
        mevHasHouse.setText(info.getHouse());
        mevHasCar.setText(info.getCar());
    }

    private String withUnit(String value, String unit) {
        return TextUtils.isEmpty(value) ? "" : value + unit;
    }

    @OnClick({R.id.btnSave, R.id.mevWeight, R.id.mevHeight, R.id.mevAge, R.id.mevEducation, R.id.mevMarry, R.id.mevLivePlace, R.id.mevNativePlace, R.id.mevMonthlyIncome, R.id.mevNational, R.id.mevHasHouse, R.id.mevHasCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                if (TextUtils.isEmpty(AppUtils.getText(etNickname))) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                mRequest.setNickname(AppUtils.getText(etNickname));
                mRequest.setBio(AppUtils.getText(etUserIntroduce));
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
     * Index 0 of each list means "not specified" and clears the field, as on the first profile
     * step.
     */
    private void selectAge() {
        List<PickerInfoBean> options1 = FilterUtils.getAgeData();
        PickerViewUtils.showCustomPickerView(this, "选择年龄", options1, null,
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

    private void selectHeight() {
        List<PickerInfoBean> options1 = FilterUtils.getHeightData();
        PickerViewUtils.showCustomPickerView(this, "选择身高", options1, null,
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

    private void selectWeight() {
        List<PickerInfoBean> options1 = FilterUtils.getWeightData();
        PickerViewUtils.showCustomPickerView(this, "选择体重", options1, null,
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

    private void selectEducation() {
        List<PickerInfoBean> options1 = FilterUtils.getEducationData();
        PickerViewUtils.showCustomPickerView(this, "选择学历", options1, null,
                (options11, option2, options3, v) -> {
                    mevEducation.setText(options1.get(options11).getPickerViewText());
                    mRequest.setEducation(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectMarry() {
        List<PickerInfoBean> options1 = FilterUtils.getMarryData();
        PickerViewUtils.showCustomPickerView(this, "选择婚况", options1, null,
                (options11, option2, options3, v) -> {
                    mevMarry.setText(options1.get(options11).getPickerViewText());
                    mRequest.setMarry(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectPlace() {
        SelectCityDialog selectCityDialog = new SelectCityDialog(this, "选择居住地", (text, value) -> {
            mevLivePlace.setText(text);
            mRequest.setPlace(value);
        });
        selectCityDialog.show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectNative() {
        SelectCityDialog selectCityDialog = new SelectCityDialog(this, "选择籍贯", (text, value) -> {
            mevNativePlace.setText(text);
            mRequest.setNativeX(value);
        });
        selectCityDialog.show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectMonthlyIncome() {
        List<PickerInfoBean> options1 = FilterUtils.getMonthIncomeData();
        PickerViewUtils.showCustomPickerView(this, "选择月收入", options1, null,
                (options11, option2, options3, v) -> {
                    mevMonthlyIncome.setText(options1.get(options11).getPickerViewText());
                    mRequest.setMothincome(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectNational() {
        List<PickerInfoBean> options1 = FilterUtils.getNationalData();
        PickerViewUtils.showCustomPickerView(this, "选择民族", options1, null,
                (options11, option2, options3, v) -> {
                    mevNational.setText(options1.get(options11).getPickerViewText());
                    mRequest.setNation(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectHouse() {
        List<PickerInfoBean> options1 = FilterUtils.getHouseData();
        PickerViewUtils.showCustomPickerView(this, "是否有房", options1, null,
                (options11, option2, options3, v) -> {
                    mevHasHouse.setText(options1.get(options11).getPickerViewText());
                    mRequest.setHouse(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    private void selectCar() {
        List<PickerInfoBean> options1 = FilterUtils.getCarData();
        PickerViewUtils.showCustomPickerView(this, "是否有车", options1, null,
                (options11, option2, options3, v) -> {
                    mevHasCar.setText(options1.get(options11).getPickerViewText());
                    mRequest.setCar(options11 == 0 ? null : options1.get(options11).getPickerViewText());
                });
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showShort("保存成功");
        AppUtils.setPlace(mRequest.getPlace());
        finish();
    }
}
