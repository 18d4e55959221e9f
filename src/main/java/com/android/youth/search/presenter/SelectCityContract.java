/*
 * Pairs a view that receives overseas countries and area lists with a presenter, built on a
 * SelectCityModel, that must implement the two requests feeding them.
 */
package com.android.youth.search.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.AreaBean;

import java.util.List;

public interface SelectCityContract {


    interface View extends BaseView {

        void setOverseasCountry(List<AreaBean> data);

        /**
         * isTop is true when the list was requested for parent id 1.
         */
        void setAreaList(boolean isTop, List<AreaBean> data);

    }

    abstract class Presenter extends BasePresenter<View, SelectCityModel> {

        public Presenter(View view, SelectCityModel model) {
            super(view, model);
        }

        public abstract void getOverseasCountry();

        public abstract void getAreaList(int parent_id);

    }
}
