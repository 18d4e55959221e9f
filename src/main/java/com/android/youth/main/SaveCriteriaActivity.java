/*
 * Collects search criteria (age range, height, weight, education, marital status, places, income,
 * ethnicity, house, car, photo) through pickers and city dialogs into one request object. The
 * presenter sends that request when Save is tapped. Each picker callback updates both the visible
 * field text and one field of the request. Save success, Skip, and confirming the back dialog all
 * open SaveHobbyActivity and finish this screen, so the user cannot navigate back to it.
 */
package com.android.youth.main;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.PickerInfoBean;
import com.android.youth.bean.SaveCriteriaRequest;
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
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class SaveCriteriaActivity extends BaseActivity<SaveCriteriaContract.Presenter> implements SaveCriteriaContract.View {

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
     * Accumulates the selections that btnSave sends. Each picker callback overwrites one field,
     * and a "no preference" choice writes null. It is built in onCreate, before any click handler
     * can run.
     */
    private SaveCriteriaRequest mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        // A fresh request per screen instance, so earlier selections do not carry over into a new
        // visit.
        mRequest = new SaveCriteriaRequest();
    }

    @Override
    protected SaveCriteriaContract.Presenter createPresenter() {
        // The presenter receives this view and a new model; onViewClicked uses it as mPresenter to
        // send the request.
        return new SaveCriteriaPresenter(this, new SaveCriteriaModel());
    }

    @OnClick({R.id.ivBack, R.id.mevAge, R.id.mevHeight, R.id.mevWeight, R.id.mevEducation, R.id.mevMarry,
            R.id.mevLivePlace, R.id.mevNativePlace, R.id.mevMonthlyIncome, R.id.mevNational,
            R.id.mevHasHouse, R.id.mevHasCar, R.id.mevPhoto, R.id.tvSkip, R.id.btnSave})
    public void onViewClicked(View view) {
        // ivBack is routed through onBackPressed so the toolbar arrow and the system back key both
        // show the same skip confirmation.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.mevAge:
                selectAge();
                break;
            case R.id.mevHeight:
                selectHeight();
                break;
            case R.id.mevWeight:
                selectWeight();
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
            case R.id.mevPhoto:
                selectPhoto();
                break;
            case R.id.tvSkip:
                // Skipping moves on to the hobby step without sending anything. finish keeps this
                // screen out of the back stack.
                ActivityUtils.startActivity(SaveHobbyActivity.class);
                finish();
                break;
            case R.id.btnSave:
                // Sends the request exactly as built; fields the user never touched are left as
                // the request already held them.
                mPresenter.saveCriteria(mRequest);
                break;
            default:
                break;
        }
    }

    private void selectAge() {
        List<PickerInfoBean> leftList = new ArrayList<>();
        List<PickerInfoBean> rightList = new ArrayList<>();
        // Builds 63 entries, ages 18 through 80 inclusive, identical in both columns so either
        // column can be the lower bound.
        for (int i = 18; i < 81; i++) {
            leftList.add(new PickerInfoBean(String.valueOf(i)));
            rightList.add(new PickerInfoBean(String.valueOf(i)));
        }
        PickerViewUtils.showCustomPickerView(this, "选择年龄", true, leftList, rightList, (options1, options2, options3, v) -> {
            // A negative index from either column counts as no selection: the label returns to its
            // placeholder and the age filter is cleared.
            if (options1 < 0 || options2 < 0) {
                mevAge.setText("请选择");
                mRequest.setAge(null);
            } else {
                // The two columns are ordered with min/max, so left 30 and right 25 give "25-30岁"
                // on screen and "25-30" in the request.
                int min = Integer.parseInt(leftList.get(options1).getName());
                int max = Integer.parseInt(rightList.get(options2).getName());
                mevAge.setText(String.format("%s-%s岁", Math.min(min, max), Math.max(min, max)));
                mRequest.setAge(String.format("%s-%s", Math.min(min, max), Math.max(min, max)));
            }
        });
    }

    private void selectHeight() {
        List<PickerInfoBean> heightRangeData = FilterUtils.getHeightRangeData();
        PickerViewUtils.showCustomPickerView(this, "选择身高", heightRangeData, null, (options1, options2, option3, v) -> {
            // Index 0 is the "no preference" entry: its text is shown without a unit and stature
            // is cleared. Any other index shows the text with "cm" but stores it without the unit.
            if (options1 == 0) {
                mevHeight.setText(heightRangeData.get(options1).getPickerViewText());
                mRequest.setStature(null);
            } else {
                mevHeight.setText(heightRangeData.get(options1).getPickerViewText() + "cm");
                mRequest.setStature(heightRangeData.get(options1).getPickerViewText());
            }
        });
    }

    private void selectWeight() {
        List<PickerInfoBean> weightRangeData = FilterUtils.getWeightRangeData();
        PickerViewUtils.showCustomPickerView(this, "选择体重", weightRangeData, null, (options1, options2, option3, v) -> {
            // Same index-0 convention as height, with "kg" added only to the displayed text.
            if (options1 == 0) {
                mevWeight.setText(weightRangeData.get(options1).getPickerViewText());
                mRequest.setWeight(null);
            } else {
                mevWeight.setText(weightRangeData.get(options1).getPickerViewText() + "kg");
                mRequest.setWeight(weightRangeData.get(options1).getPickerViewText());
            }
        });
    }

    private void selectEducation() {
        List<PickerInfoBean> educationData = FilterUtils.getEducationData();
        PickerViewUtils.showCustomPickerView(this, "选择学历", educationData, null, (option1, option2, option3, v) -> {
            mevEducation.setText(educationData.get(option1).getPickerViewText());
            // Index 0 clears the field; any other index stores exactly the text shown. The same
            // rule is repeated for marriage, income, ethnicity, house and car.
            mRequest.setEducation(option1 == 0 ? null : educationData.get(option1).getPickerViewText());
        });
    }

    private void selectMarry() {
        List<PickerInfoBean> marryData = FilterUtils.getMarryData();
        PickerViewUtils.showCustomPickerView(this, "选择婚况", marryData, null, (option1, option2, option3, v) -> {
            mevMarry.setText(marryData.get(option1).getPickerViewText());
            mRequest.setMarry(option1 == 0 ? null : marryData.get(option1).getPickerViewText());
        });
    }

    private void selectPlace() {
        // The dialog hands back a display text and a city id; the label shows the text while the
        // request stores only the id.
        new SelectCityDialog(this, "选择居住地", (text, cityId) -> {
            mevLivePlace.setText(text);
            mRequest.setPlace(cityId);
        }).show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectNative() {
        new SelectCityDialog(this, "选择籍贯", (text, cityId) -> {
            mevNativePlace.setText(text);
            // Native place uses the same dialog, but the id goes into the nativeX field.
            mRequest.setNativeX(cityId);
        }).show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectMonthlyIncome() {
        List<PickerInfoBean> monthIncomeData = FilterUtils.getMonthIncomeData();
        PickerViewUtils.showCustomPickerView(this, "选择月收入", monthIncomeData, null, (option1, option2, option3, v) -> {
            mevMonthlyIncome.setText(monthIncomeData.get(option1).getPickerViewText());
            mRequest.setMothincome(option1 == 0 ? null : monthIncomeData.get(option1).getPickerViewText());
        });
    }

    private void selectNational() {
        List<PickerInfoBean> nationalData = FilterUtils.getNationalData();
        PickerViewUtils.showCustomPickerView(this, "选择民族", nationalData, null, (option1, option2, option3, v) -> {
            mevNational.setText(nationalData.get(option1).getPickerViewText());
            mRequest.setNation(option1 == 0 ? null : nationalData.get(option1).getPickerViewText());
        });
    }

    private void selectHouse() {
        List<PickerInfoBean> houseData = FilterUtils.getHouseData();
        PickerViewUtils.showCustomPickerView(this, "是否有房", houseData, null, (option1, option2, option3, v) -> {
            mevHasHouse.setText(houseData.get(option1).getPickerViewText());
            mRequest.setHouse(option1 == 0 ? null : houseData.get(option1).getPickerViewText());
        });
    }

    private void selectCar() {
        List<PickerInfoBean> carData = FilterUtils.getCarData();
        PickerViewUtils.showCustomPickerView(this, "是否有车", carData, null, (option1, option2, option3, v) -> {
            mevHasCar.setText(carData.get(option1).getPickerViewText());
            mRequest.setCar(option1 == 0 ? null : carData.get(option1).getPickerViewText());
        });
    }

    private void selectPhoto() {
        List<PickerInfoBean> photoData = FilterUtils.getPhotoData();
        PickerViewUtils.showCustomPickerView(this, "是否有相册", photoData, null, (option1, option2, option3, v) -> {
            mevPhoto.setText(photoData.get(option1).getPickerViewText());
            // Photo is stored as a flag rather than text: index 0 is null, index 1 is "1", and any
            // other index is "0". For example, picking index 2 sends "0".
            mRequest.setIs_photo(option1 == 0 ? null : (option1 == 1 ? "1" : "0"));
        });
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly, because the superclass handler is not called.
        // Only the OK button moves on to the hobby step; cancel leaves the user here with
        // selections intact.
        MessageDialog.show(this, "提示", "是否跳过？跳过后可在个人中心补充信息", "跳过", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    ActivityUtils.startActivity(SaveHobbyActivity.class);
                    finish();
                    return false;
                });
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showShort("保存成功");
        ActivityUtils.startActivity(SaveHobbyActivity.class);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_save_criteria;
    }
}
