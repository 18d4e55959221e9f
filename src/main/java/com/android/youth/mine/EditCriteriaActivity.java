/*
 * Edits a set of partner-preference criteria and submits them through a presenter. start() passes
 * a UserDetailsBean.ObjectBean under the "object" key, and onCreate copies its twelve values into
 * one SaveCriteriaRequest and shows them in the matching MyEditView rows. Each row click opens a
 * picker or city dialog whose callback updates both the row's text and the same request field, so
 * mRequest holds exactly what the save button will send. The save button hands mRequest to the
 * presenter, and saveSuccess closes the screen with a toast.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.PickerInfoBean;
import com.android.youth.bean.SaveCriteriaRequest;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.main.presenter.SaveCriteriaContract;
import com.android.youth.main.presenter.SaveCriteriaModel;
import com.android.youth.main.presenter.SaveCriteriaPresenter;
import com.android.youth.search.SelectCityDialog;
import com.android.youth.utils.FilterUtils;
import com.android.youth.utils.PickerViewUtils;
import com.android.youth.view.MyEditView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑择偶条件
 */
public class EditCriteriaActivity extends BaseActivity<SaveCriteriaContract.Presenter> implements SaveCriteriaContract.View {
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
    @BindView(R.id.mevPhoto)
    MyEditView mevPhoto;

    /**
     * Single request object shared by onCreate, every picker callback and the save click; a
     * picker's index 0 or an empty age selection sets the matching field back to null.
     */
    private SaveCriteriaRequest mRequest;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_criteria;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("编辑择偶条件");
        mRequest = new SaveCriteriaRequest();

        // Read with the same "object" key that start() writes; when the extra is absent the
        // request stays empty and every row keeps the text it already has.
        UserDetailsBean.ObjectBean objectBean = (UserDetailsBean.ObjectBean) getIntent().getSerializableExtra("object");
        if (objectBean != null) {
            //设置界面初始值
            mRequest.setAge(objectBean.getAge());
            mRequest.setStature(objectBean.getStature());
            mRequest.setWeight(objectBean.getWeight());
            mRequest.setEducation(objectBean.getEducation());
            mRequest.setMarry(objectBean.getMarry());
            mRequest.setPlace(objectBean.getPlace());
            mRequest.setNativeX(objectBean.getNativeX());
            mRequest.setMothincome(objectBean.getMothincome());
            mRequest.setNation(objectBean.getNation());
            mRequest.setHouse(objectBean.getHouse());
            mRequest.setCar(objectBean.getCar());
            mRequest.setIs_photo(objectBean.getIs_photo());

            // The raw value decides whether a row is filled while the third argument is what is
            // shown, so a missing age never displays as "null岁"; an age of 25-30 as written by
            // selectAge shows as 25-30岁.
            initText(mevAge, objectBean.getAge(), objectBean.getAge() + "岁");
            initText(mevHeight, objectBean.getStature(), objectBean.getStature() + "cm");
            initText(mevWeight, objectBean.getWeight(), objectBean.getWeight() + "kg");
            initText(mevEducation, objectBean.getEducation(), objectBean.getEducation());
            initText(mevMarry, objectBean.getMarry(), objectBean.getMarry());
            initText(mevLivePlace, objectBean.getPlace(), objectBean.getPlace());
            initText(mevNativePlace, objectBean.getNativeX(), objectBean.getNativeX());
            initText(mevMonthlyIncome, objectBean.getMothincome(), objectBean.getMothincome());
            initText(mevNational, objectBean.getNation(), objectBean.getNation());
            initText(mevHasHouse, objectBean.getHouse(), objectBean.getHouse());
            initText(mevHasCar, objectBean.getCar(), objectBean.getCar());
            // The photo flag uses "1" and "0"; only "1" shows 有, and any other non-empty value
            // shows 无.
            initText(mevPhoto, objectBean.getIs_photo(), "1".equals(objectBean.getIs_photo()) ? "有" : "无");
        }
    }

    //初始化控件值
    private void initText(MyEditView myEditView, String requestVal, String showValue) {
        if (!TextUtils.isEmpty(requestVal)) {
            myEditView.setText(showValue);
        }
    }

    @Override
    protected SaveCriteriaContract.Presenter createPresenter() {
        // Pairs this view with a new SaveCriteriaModel each time it is called.
        return new SaveCriteriaPresenter(this, new SaveCriteriaModel());
    }

    @Override
    public void saveSuccess() {
        // Called after the presenter reports a successful save; finish() then closes this screen.
        ToastUtils.showShort("保存成功");
        finish();
    }

    @OnClick({R.id.btnSave, R.id.mevAge, R.id.mevEducation, R.id.mevHasCar, R.id.mevHasHouse, R.id.mevHeight,
            R.id.mevLivePlace, R.id.mevMarry, R.id.mevMonthlyIncome, R.id.mevNational, R.id.mevNativePlace,
            R.id.mevPhoto, R.id.mevWeight})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick routes here; the save button sends the current mRequest as
        // is, with no check that any field was chosen.
        switch (view.getId()) {
            case R.id.btnSave:   //保存
                mPresenter.saveCriteria(mRequest);
                break;
            case R.id.mevAge:  //年龄
                selectAge();
                break;
            case R.id.mevEducation:  //学历
                selectEducation();
                break;
            case R.id.mevHasCar:  //是否有车
                selectCar();
                break;
            case R.id.mevHasHouse:  //是否有房
                selectHouse();
                break;
            case R.id.mevHeight:  //身高
                selectHeight();
                break;
            case R.id.mevLivePlace:  //居住地
                selectPlace();
                break;
            case R.id.mevMarry:  //婚况
                selectMarry();
                break;
            case R.id.mevMonthlyIncome:  //月收入
                selectMonthlyIncome();
                break;
            case R.id.mevNational:  //民族
                selectNational();
                break;
            case R.id.mevNativePlace:  //籍贯
                selectNative();
                break;
            case R.id.mevPhoto:  //是否有相册
                selectPhoto();
                break;
            case R.id.mevWeight:  //体重
                selectWeight();
                break;
        }
    }

    /**
     * 选择年龄
     */
    private void selectAge() {
        List<PickerInfoBean> minAgeList = new ArrayList<>();
        List<PickerInfoBean> maxAgeList = new ArrayList<>();
        // Ages 18 to 80 inclusive, so list index i holds age 18 + i in both columns; index 7 is
        // 25.
        for (int i = 18; i < 81; i++) {
            minAgeList.add(new PickerInfoBean(i + ""));
            maxAgeList.add(new PickerInfoBean(i + ""));
        }
        PickerViewUtils.showCustomPickerView(this, "选择年龄", true, minAgeList, maxAgeList, (option1, option2, option3, v) -> {
            // A negative index from either column means no selection, so the row resets to 请选择 and
            // the age criterion is cleared.
            if (option1 < 0 || option2 < 0) {
                mevAge.setText("请选择");
                mRequest.setAge(null);
                return;
            }
            // Picker indices map back to list entries, and the names are parsed to int so the
            // ordering below is numeric.
            int minAge = Integer.parseInt(minAgeList.get(option1).getName());
            int maxAge = Integer.parseInt(maxAgeList.get(option2).getName());
            // The two columns are picked independently, so min and max are reordered: choosing 30
            // then 25 gives 25-30岁 on screen and 25-30 in the request.
            mevAge.setText(String.format("%s-%s岁", Math.min(minAge, maxAge), Math.max(minAge, maxAge)));
            mRequest.setAge(String.format("%s-%s", Math.min(minAge, maxAge), Math.max(minAge, maxAge)));
        });
    }

    /**
     * 选择身高
     */
    private void selectHeight() {
        List<PickerInfoBean> heightList = FilterUtils.getHeightRangeData();
        PickerViewUtils.showCustomPickerView(this, "选择身高", heightList, null, (option1, option2, option3, v) -> {
            // Index 0 of the height list clears the criterion and shows its text without a unit;
            // any other index shows the text plus cm and stores the text alone.
            if (option1 == 0) {
                mevHeight.setText(heightList.get(option1).getPickerViewText());
                mRequest.setStature(null);
            } else {
                mevHeight.setText(heightList.get(option1).getPickerViewText() + "cm");
                mRequest.setStature(heightList.get(option1).getPickerViewText());
            }
        });
    }

    /**
     * 选择体重
     */
    private void selectWeight() {
        List<PickerInfoBean> weightList = FilterUtils.getWeightRangeData();
        PickerViewUtils.showCustomPickerView(this, "选择体重", weightList, null, (option1, option2, option3, v) -> {
            // Same rule as height: index 0 clears and shows plain text, other indices add kg only
            // to the displayed text.
            if (option1 == 0) {
                mevWeight.setText(weightList.get(option1).getPickerViewText());
                mRequest.setWeight(null);
            } else {
                mevWeight.setText(weightList.get(option1).getPickerViewText() + "kg");
                mRequest.setWeight(weightList.get(option1).getPickerViewText());
            }
        });
    }

    /**
     * 选择学历
     */
    private void selectEducation() {
        List<PickerInfoBean> educationList = FilterUtils.getEducationData();
        PickerViewUtils.showCustomPickerView(this, "选择学历", educationList, null, (option1, option2, option3, v) -> {
            // Index 0 is still shown as picked but stored as null, the same rule used by the other
            // single-column pickers below.
            mevEducation.setText(educationList.get(option1).getPickerViewText());
            mRequest.setEducation(option1 == 0 ? null : educationList.get(option1).getPickerViewText());
        });
    }

    /**
     * 选择婚况
     */
    private void selectMarry() {
        List<PickerInfoBean> marryList = FilterUtils.getMarryData();
        PickerViewUtils.showCustomPickerView(this, "选择婚况", marryList, null, (option1, option2, option3, v) -> {
            mevMarry.setText(marryList.get(option1).getPickerViewText());
            mRequest.setMarry(option1 == 0 ? null : marryList.get(option1).getPickerViewText());
        });
    }

    /**
     * 选择居住地
     */
    private void selectPlace() {
        // The dialog returns a display text and a separate value; only the value goes into the
        // request, so the two need not match.
        SelectCityDialog dialog = new SelectCityDialog(this, "选择居住地", (text, value) -> {
            mevLivePlace.setText(text);
            mRequest.setPlace(value);
        });
        dialog.show(CustomDialog.ALIGN.BOTTOM);
    }

    /**
     * 选择籍贯
     */
    private void selectNative() {
        // Same dialog as selectPlace, but the result fills the native-place row and setNativeX.
        SelectCityDialog dialog = new SelectCityDialog(this, "选择籍贯", (text, value) -> {
            mevNativePlace.setText(text);
            mRequest.setNativeX(value);
        });
        dialog.show(CustomDialog.ALIGN.BOTTOM);
    }

    /**
     * 选择月收入
     */
    private void selectMonthlyIncome() {
        List<PickerInfoBean> monthIncomeList = FilterUtils.getMonthIncomeData();
        PickerViewUtils.showCustomPickerView(this, "选择月收入", monthIncomeList, null, (option1, option2, option3, v) -> {
            mevMonthlyIncome.setText(monthIncomeList.get(option1).getPickerViewText());
            // Index 0 stores null while its text still appears in the row.
            mRequest.setMothincome(option1 == 0 ? null : monthIncomeList.get(option1).getPickerViewText());
        });
    }

    /**
     * 选择民族
     */
    private void selectNational() {
        List<PickerInfoBean> nationList = FilterUtils.getNationalData();
        PickerViewUtils.showCustomPickerView(this, "选择民族", nationList, null, (option1, option2, option3, v) -> {
            mevNational.setText(nationList.get(option1).getPickerViewText());
            mRequest.setNation(option1 == 0 ? null : nationList.get(option1).getPickerViewText());
        });
    }

    /**
     * 选择是否有房
     */
    private void selectHouse() {
        List<PickerInfoBean> houseList = FilterUtils.getHouseData();
        PickerViewUtils.showCustomPickerView(this, "是否有房", houseList, null, (option1, option2, option3, v) -> {
            mevHasHouse.setText(houseList.get(option1).getPickerViewText());
            mRequest.setHouse(option1 == 0 ? null : houseList.get(option1).getPickerViewText());
        });
    }

    /**
     * 选择是否有车
     */
    private void selectCar() {
        List<PickerInfoBean> carList = FilterUtils.getCarData();
        PickerViewUtils.showCustomPickerView(this, "是否有车", carList, null, (option1, option2, option3, v) -> {
            mevHasCar.setText(carList.get(option1).getPickerViewText());
            mRequest.setCar(option1 == 0 ? null : carList.get(option1).getPickerViewText());
        });
    }

    /**
     * 选择是否有相册
     */
    private void selectPhoto() {
        List<PickerInfoBean> photoList = FilterUtils.getPhotoData();
        PickerViewUtils.showCustomPickerView(this, "是否有相册", photoList, null, (option1, option2, option3, v) -> {
            mevPhoto.setText(photoList.get(option1).getPickerViewText());
            // Index 0 clears the flag, index 1 stores "1" and any later index stores "0", the same
            // "1"/"0" encoding that onCreate reads.
            mRequest.setIs_photo(option1 == 0 ? null : option1 == 1 ? "1" : "0");
        });
    }

    /**
     * The context only builds the intent; the launch goes through ActivityUtils.startActivity, and
     * the object is read back with getSerializableExtra in onCreate.
     */
    public static void start(Context context, UserDetailsBean.ObjectBean object) {
        Intent intent = new Intent(context, EditCriteriaActivity.class);
        intent.putExtra("object", object);
        ActivityUtils.startActivity(intent);
    }
}
