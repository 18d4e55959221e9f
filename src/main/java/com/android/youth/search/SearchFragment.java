/*
 * Builds people-search criteria by letting the user fill filter fields through pickers and city
 * dialogs, then opens SearchResultActivity with them. One SearchRequest holds all the criteria.
 * Each picker callback sets or clears one field of it, so choices build up until a search is
 * fired. The Find button and the keyboard search action both copy the keyword box into the request
 * and send everything it holds. The same-city, has-house and has-car shortcuts each send one fixed
 * parameter and ignore the request.
 */
package com.android.youth.search;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseFragment;
import com.android.youth.base.BasePresenter;
import com.android.youth.bean.PickerInfoBean;
import com.android.youth.bean.SearchParamBean;
import com.android.youth.bean.SearchRequest;
import com.android.youth.home.SearchResultActivity;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.CityHelper;
import com.android.youth.utils.FilterUtils;
import com.android.youth.utils.PickerViewUtils;
import com.android.youth.view.MyEditView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {


    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.mevAge)
    MyEditView mevAge;
    @BindView(R.id.mevHobby)
    MyEditView mevHobby;
    @BindView(R.id.mevHeight)
    MyEditView mevHeight;
    @BindView(R.id.mevWeight)
    MyEditView mevWeight;
    @BindView(R.id.mevEducation)
    MyEditView mevEducation;
    @BindView(R.id.mevMarry)
    MyEditView mevMarry;
    @BindView(R.id.mevNativePlace)
    MyEditView mevNativePlace;
    @BindView(R.id.mevLivePlace)
    MyEditView mevLivePlace;
    @BindView(R.id.mevMonthlyIncome)
    MyEditView mevMonthlyIncome;
    @BindView(R.id.mevNational)
    MyEditView mevNational;
    @BindView(R.id.mevHasHouse)
    MyEditView mevHasHouse;
    @BindView(R.id.mevHasCar)
    MyEditView mevHasCar;

    /**
     * Holds the criteria across picker choices for the life of this fragment. Fields set to null
     * are treated as unselected.
     */
    private SearchRequest mRequest;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Must exist before any click or editor action, because every callback and doSearch()
        // dereference it.
        mRequest = new SearchRequest();

        etSearch.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Consumes only the search IME action and runs the full search. Other actions
                // return false, so the widget's default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen needs no presenter; all work is local or delegated to SearchResultActivity.
        return null;
    }

    /**
     * Clicks on picker fields only open a chooser. Clicks on the shortcut texts and the Find
     * button start a search at once.
     */
    @OnClick({R.id.mevNativePlace, R.id.mevLivePlace, R.id.tvSameCity, R.id.btnFind, R.id.mevAge, R.id.mevHobby, R.id.mevHeight, R.id.mevWeight, R.id.mevEducation, R.id.mevMarry, R.id.mevMonthlyIncome, R.id.mevNational, R.id.mevHasHouse, R.id.tvHasHouse, R.id.mevHasCar, R.id.tvHasCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFind:
                doSearch();
                break;
            case R.id.mevAge:
                selectAge();
                break;
            case R.id.mevHobby:
                selectHobby();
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
            case R.id.mevNativePlace:
                selectNative();
                break;
            case R.id.mevLivePlace:
                selectPlace();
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
                case R.id.tvSameCity:
                    // The value comes from CityHelper's current city. The third argument is a
                    // fixed prefix joined with AppUtils.getPlace().
                    doSearch(new SearchParamBean("place", CityHelper.getInstance().getCity(), "居住地"+AppUtils.getPlace()));
                    break;
                case R.id.tvHasHouse:
                    // House and car shortcuts pass the same text as value and third argument.
                    doSearch(new SearchParamBean("house", "有房", "有房"));
                    break;
                    case R.id.tvHasCar:
                        doSearch(new SearchParamBean("car", "有车", "有车"));
                    break;
            default:
                break;
        }
    }

    private void doSearch(SearchParamBean bean) {
        // Wraps the one parameter in a fresh list. Nothing from mRequest or the keyword box is
        // included.
        ArrayList<SearchParamBean> list = new ArrayList<>();
        list.clear();
        list.add(bean);
        SearchResultActivity.start(getContext(), list);
    }

    private void doSearch() {
        // Reads the keyword at search time, so text typed without pressing the keyboard search key
        // still counts when Find is tapped.
        mRequest.setKeyword(AppUtils.getText(etSearch));
        SearchResultActivity.start(getContext(), mRequest.generateSearchParams());
    }

    private void selectAge() {
        List<PickerInfoBean> data1 = new ArrayList<>();
        List<PickerInfoBean> data2 = new ArrayList<>();
        // Both columns list ages 18 through 80 inclusive, 63 entries each. The user may pick them
        // in either order.
        for (int i = 18; i < 81; i++) {
            data1.add(new PickerInfoBean(i+""));
            data2.add(new PickerInfoBean(i+""));
        }
        PickerViewUtils.showCustomPickerView(getContext(), "选择年龄", true, data1, data2, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // A negative index on either column counts as no choice. The label resets and both
                // bounds are cleared together.
                if (option1 >= 0 && option2 >= 0) {
                    int min = Integer.parseInt(data1.get(option1).getName());
                    int max = Integer.parseInt(data2.get(option2).getName());
                    // Orders the two picks, so choosing 30 then 25 shows "25-30岁" and stores
                    // ageMin "25" and ageMax "30".
                    mevAge.setText(String.format("%s-%s岁", Math.min(min, max), Math.max(min, max)));
                    mRequest.setAgeMin(Math.min(min, max) +"");
                    mRequest.setAgeMax(Math.max(min, max) +"");
                }else {
                    mevAge.setText("请选择");
                    mRequest.setAgeMax(null);
                    mRequest.setAgeMin(null);
                }

            }
        });
    }

    private void selectHeight() {
        List<PickerInfoBean> data = FilterUtils.getHeightRangeData();
        PickerViewUtils.showCustomPickerView(getContext(), "选择身高", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Index 0 clears the stature filter and shows that entry's text as is. Any other
                // entry stores the bare picker text and shows it with "cm" added; an entry "170"
                // is shown as "170cm" but sent as "170".
                if (option1 == 0) {
                    mevHeight.setText(data.get(option1).getPickerViewText());
                    mRequest.setStature(null);
                }else {
                    mevHeight.setText(data.get(option1).getPickerViewText() + "cm");
                    mRequest.setStature(data.get(option1).getPickerViewText());
                }
            }
        });
    }

    private void selectWeight() {
        List<PickerInfoBean> data = FilterUtils.getWeightRangeData();
        PickerViewUtils.showCustomPickerView(getContext(), "选择体重", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Same rule as height: index 0 clears the filter; other entries store the bare
                // text and display it with "kg".
                if (option1 == 0) {
                    mevWeight.setText(data.get(option1).getPickerViewText());
                    mRequest.setWeight(null);
                }else {
                    mevWeight.setText(data.get(option1).getPickerViewText() + "kg");
                    mRequest.setWeight(data.get(option1).getPickerViewText());
                }
            }
        });
    }

    private void selectEducation() {
        List<PickerInfoBean> data = FilterUtils.getEducationData();
        PickerViewUtils.showCustomPickerView(getContext(), "选择学历", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // The label always shows the chosen text, but index 0 stores null so the filter is
                // dropped. Marriage, income, nation, house, car and hobby follow the same rule.
                mevEducation.setText(data.get(option1).getPickerViewText());
                mRequest.setEducation(option1 == 0 ? null : data.get(option1).getPickerViewText());
            }
        });
    }

    private void selectMarry() {
        List<PickerInfoBean> data = FilterUtils.getMarryData();
        PickerViewUtils.showCustomPickerView(getContext(), "选择婚况", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                mevMarry.setText(data.get(option1).getPickerViewText());
                // Same index-0 rule as education: the chosen text is shown, and index 0 clears the
                // marriage filter.
                mRequest.setMarry(option1 == 0 ? null : data.get(option1).getPickerViewText());
            }
        });
    }

    private void selectPlace() {
        new SelectCityDialog(getContext(), "选择居住地", (province, city) -> {
            // The field shows the province argument while the request stores the city argument.
            mevLivePlace.setText(province);
            mRequest.setPlace(city);
        }).show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectNative() {
        new SelectCityDialog(getContext(), "选择籍贯", (province, city) -> {
            // Same province/city split as the live-place dialog, but the city goes to setNativeX.
            mevNativePlace.setText(province);
            mRequest.setNativeX(city);
        }).show(CustomDialog.ALIGN.BOTTOM);
    }

    private void selectMonthlyIncome() {
        List<PickerInfoBean> data = FilterUtils.getMonthIncomeData();
        PickerViewUtils.showCustomPickerView(getContext(), "选择月收入", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                mevMonthlyIncome.setText(data.get(option1).getPickerViewText());
                // Index 0 clears the income filter. Any other entry's text is stored through
                // setMothincome.
                mRequest.setMothincome(option1 == 0 ? null : data.get(option1).getPickerViewText());
            }
        });
    }

    private void selectNational() {
        List<PickerInfoBean> data = FilterUtils.getNationalData();
        PickerViewUtils.showCustomPickerView(getContext(), "选择民族", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                mevNational.setText(data.get(option1).getPickerViewText());
                // Index 0 clears the nation filter. Any other entry's text is stored as is.
                mRequest.setNation(option1 == 0 ? null : data.get(option1).getPickerViewText());
            }
        });
    }

    private void selectHouse() {
        List<PickerInfoBean> data = FilterUtils.getHouseData();
        PickerViewUtils.showCustomPickerView(getContext(), "是否有房", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                mevHasHouse.setText(data.get(option1).getPickerViewText());
                // Unlike the has-house shortcut, this choice is only stored and waits for a full
                // search.
                mRequest.setHouse(option1 == 0 ? null : data.get(option1).getPickerViewText());
            }
        });
    }

    private void selectCar() {
        List<PickerInfoBean> data = FilterUtils.getCarData();
        PickerViewUtils.showCustomPickerView(getContext(), "是否有车", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                mevHasCar.setText(data.get(option1).getPickerViewText());
                // Like the house picker, this is stored for a full search, not sent at once as the
                // has-car shortcut is.
                mRequest.setCar(option1 == 0 ? null : data.get(option1).getPickerViewText());

            }
        });
    }

    private void selectHobby() {
        List<PickerInfoBean> data = FilterUtils.getHobbyData();
        PickerViewUtils.showCustomPickerView(getContext(), "选择兴趣爱好", data, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                mevHobby.setText(data.get(option1).getPickerViewText());
                // Only one hobby can be chosen. Index 0 clears it.
                mRequest.setHobby(option1 == 0 ? null : data.get(option1).getPickerViewText());
            }
        });
    }
}
