/*
 * Shows a dialog for choosing either a domestic province and city or an overseas country, and
 * reports the choice through OnSelectedListener. The presenter loads data asynchronously and calls
 * setAreaList or setOverseasCountry back; each list is shown in its own RecyclerView through an
 * AreaAdapter that tracks a checked index. Selecting a province clears the city list and requests
 * that province's cities when it has sub-areas. The radio group switches between the two modes,
 * and Complete checks that the current mode has a selection before reporting it.
 */
package com.android.youth.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.bean.AreaBean;
import com.android.youth.search.adapter.AreaAdapter;
import com.android.youth.search.presenter.SelectCityContract;
import com.android.youth.search.presenter.SelectCityModel;
import com.android.youth.search.presenter.SelectCityPresenter;
import com.android.youth.view.BaseCustomDialog;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Presenter type parameter lets the base dialog hold mPresenter, which this class calls for
 * every data load.
 */
public class SelectCityDialog extends BaseCustomDialog<SelectCityContract.Presenter> implements SelectCityContract.View
        , RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rvProvince)
    RecyclerView rvProvince;
    @BindView(R.id.rvOverseas)
    RecyclerView rvOverseas;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbHome)
    RadioButton rbHome;
    @BindView(R.id.rbOverseas)
    RadioButton rbOverseas;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Receives the final choice. It is called once per Complete or Clear, then the dialog
     * dismisses.
     */
    private OnSelectedListener onSelectedListener;
    private AreaAdapter overseasAdapter;
    private AreaAdapter provinceAdapter;
    private AreaAdapter cityAdapter;

    /**
     * This constructor uses tvTitle and mPresenter right after super, so the base constructor must
     * already have bound the views and created the presenter. It ends by requesting the top-level
     * area list for id 1, so the dialog opens in domestic mode.
     */
    public SelectCityDialog(Context context, String title, OnSelectedListener onSelectedListener) {
        super(context);
        this.onSelectedListener = onSelectedListener;
        tvTitle.setText(title);
        overseasAdapter = new AreaAdapter();
        rvOverseas.setLayoutManager(new LinearLayoutManager(mContext));
        rvOverseas.setAdapter(overseasAdapter);

        provinceAdapter = new AreaAdapter();
        rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
        rvProvince.setAdapter(provinceAdapter);
        // The listener refers to cityAdapter, which is assigned a few lines later; that works
        // because the lambda runs only on a click, after the constructor has finished.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            provinceAdapter.setCheckedIndex(position);
            // Stale cities from the previous province are cleared at once. If the new province is
            // not marked isIs_junior, no request follows and the city list stays empty.
            cityAdapter.setList(new ArrayList<AreaBean>());
            if (provinceAdapter.getItem(position).isIs_junior())
                mPresenter.getAreaList(provinceAdapter.getItem(position).getId());
        });

        cityAdapter = new AreaAdapter();
        rvCity.setLayoutManager(new LinearLayoutManager(mContext));
        rvCity.setAdapter(cityAdapter);

        radioGroup.setOnCheckedChangeListener(this);
        mPresenter.getAreaList(1);
    }

    @Override
    protected SelectCityContract.Presenter createPresenter() {
        return new SelectCityPresenter(this, new SelectCityModel());
    }

    /**
     * INVISIBLE keeps the hidden lists' layout space, so switching modes does not resize the
     * dialog. Each switch reloads that mode's data from the presenter rather than reusing what was
     * loaded before.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbHome:
                rvOverseas.setVisibility(View.INVISIBLE);
                rvProvince.setVisibility(View.VISIBLE);
                rvCity.setVisibility(View.VISIBLE);
                mPresenter.getAreaList(1);
                break;
            case R.id.rbOverseas:
                rvOverseas.setVisibility(View.VISIBLE);
                rvProvince.setVisibility(View.INVISIBLE);
                rvCity.setVisibility(View.INVISIBLE);
                mPresenter.getOverseasCountry();
                break;
        }
    }

    /**
     * A new country list resets the check to the first entry and scrolls back to the top.
     */
    @Override
    public void setOverseasCountry(List<AreaBean> areaBean) {
        overseasAdapter.setList(areaBean);
        overseasAdapter.setCheckedIndex(0);
        rvOverseas.smoothScrollToPosition(0);
    }

    /**
     * isSelectParent tells whether the data is the province level or one province's cities. For
     * provinces, the first one is checked and the city list is cleared. If that first province has
     * sub-areas, its cities are requested at once, so the second callback fills rvCity without a
     * click.
     */
    @Override
    public void setAreaList(boolean isSelectParent, List<AreaBean> areaBean) {
        if (isSelectParent) {
            provinceAdapter.setList(areaBean);
            provinceAdapter.setCheckedIndex(0);
            rvProvince.smoothScrollToPosition(0);
            cityAdapter.setList(new ArrayList<>());
            if (provinceAdapter.getItem(0).isIs_junior())
                mPresenter.getAreaList(provinceAdapter.getItem(0).getId());
        } else {
            cityAdapter.setList(areaBean);
            cityAdapter.setCheckedIndex(0);
            rvCity.smoothScrollToPosition(0);
        }
    }

    /**
     * In domestic mode the result joins the checked names with a hyphen. For example, province "A"
     * and city "B" give "A-B", passed as both arguments. In overseas mode the country name is
     * passed twice. A failed check shows a toast and returns before dismiss, so the dialog stays
     * open.
     */
    @OnClick({R.id.tvComplete, R.id.tvClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvComplete:
                if (rbHome.isChecked()) {
                    if (TextUtils.isEmpty(provinceAdapter.getCheckedName())) {
                        ToastUtils.showShort("请选择省份");
                        return;
                    } else if (TextUtils.isEmpty(cityAdapter.getCheckedName())) {
                        ToastUtils.showShort("请选择城市");
                        return;
                    } else {
                        String city = provinceAdapter.getCheckedName() + "-" + cityAdapter.getCheckedName();
                        onSelectedListener.onSelected(city, city);
                    }
                } else {
                    if (TextUtils.isEmpty(overseasAdapter.getCheckedName())) {
                        ToastUtils.showShort("请选择国家");
                        return;
                    } else
                        onSelectedListener.onSelected(overseasAdapter.getCheckedName(), overseasAdapter.getCheckedName());
                }
                dismiss();
                break;
            case R.id.tvClear:
                // Clear reports the placeholder text as role with a null value, which is how a
                // listener can tell a clear from a choice.
                onSelectedListener.onSelected("请选择", null);
                dismiss();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_select_city;
    }

    /**
     * Complete passes the same string to role and value; Clear passes the placeholder and null.
     */
    public interface OnSelectedListener {
        void onSelected(String role, String value);
    }

}
