/*
 * Stand-in for zaaach's CityPicker (not served by any registry): a full-screen dialog with a
 * search box, the located city (tap to pick it, or to locate again when there is none), the hot
 * cities and a list of major Chinese cities (the data below, by pinyin). A pick closes the dialog
 * and goes to OnPickListener.onPick; "取消" or back goes to onCancel.
 */
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityPicker {
    // name, province, pinyin, area code
    private static final String[][] CITIES = {
            {"北京市", "北京市", "beijing", "110100"},
            {"长春市", "吉林省", "changchun", "220100"},
            {"长沙市", "湖南省", "changsha", "430100"},
            {"成都市", "四川省", "chengdu", "510100"},
            {"重庆市", "重庆市", "chongqing", "500100"},
            {"大连市", "辽宁省", "dalian", "210200"},
            {"东莞市", "广东省", "dongguan", "441900"},
            {"福州市", "福建省", "fuzhou", "350100"},
            {"广州市", "广东省", "guangzhou", "440100"},
            {"贵阳市", "贵州省", "guiyang", "520100"},
            {"哈尔滨市", "黑龙江省", "haerbin", "230100"},
            {"海口市", "海南省", "haikou", "460100"},
            {"杭州市", "浙江省", "hangzhou", "330100"},
            {"合肥市", "安徽省", "hefei", "340100"},
            {"呼和浩特市", "内蒙古自治区", "huhehaote", "150100"},
            {"济南市", "山东省", "jinan", "370100"},
            {"昆明市", "云南省", "kunming", "530100"},
            {"拉萨市", "西藏自治区", "lasa", "540100"},
            {"兰州市", "甘肃省", "lanzhou", "620100"},
            {"南昌市", "江西省", "nanchang", "360100"},
            {"南京市", "江苏省", "nanjing", "320100"},
            {"南宁市", "广西壮族自治区", "nanning", "450100"},
            {"宁波市", "浙江省", "ningbo", "330200"},
            {"青岛市", "山东省", "qingdao", "370200"},
            {"厦门市", "福建省", "xiamen", "350200"},
            {"上海市", "上海市", "shanghai", "310100"},
            {"沈阳市", "辽宁省", "shenyang", "210100"},
            {"深圳市", "广东省", "shenzhen", "440300"},
            {"石家庄市", "河北省", "shijiazhuang", "130100"},
            {"苏州市", "江苏省", "suzhou", "320500"},
            {"太原市", "山西省", "taiyuan", "140100"},
            {"天津市", "天津市", "tianjin", "120100"},
            {"乌鲁木齐市", "新疆维吾尔自治区", "wulumuqi", "650100"},
            {"无锡市", "江苏省", "wuxi", "320200"},
            {"武汉市", "湖北省", "wuhan", "420100"},
            {"西安市", "陕西省", "xian", "610100"},
            {"西宁市", "青海省", "xining", "630100"},
            {"银川市", "宁夏回族自治区", "yinchuan", "640100"},
            {"郑州市", "河南省", "zhengzhou", "410100"},
    };

    private final Fragment fragment;
    private LocatedCity locatedCity;
    private int locateState = LocateState.FAILURE;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;
    private Dialog dialog;
    private TextView tvLocation;

    private CityPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment);
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        locateState = locatedCity != null ? LocateState.SUCCESS : LocateState.FAILURE;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities != null ? hotCities : new ArrayList<>();
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    /**
     * The answer to onLocate: the located city and its LocateState.
     */
    public void locateComplete(LocatedCity location, int state) {
        if (state == LocateState.SUCCESS && location != null) locatedCity = location;
        locateState = state == LocateState.SUCCESS && locatedCity == null ? LocateState.FAILURE : state;
        showLocation();
    }

    public void show() {
        Context context = fragment.requireContext();
        dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setOnCancelListener(d -> {
            if (onPickListener != null) onPickListener.onCancel();
        });

        List<City> allCities = new ArrayList<>();
        // The whole city list is only the fixed table above, 39 cities, and both the list and the
        // search use just these; the library's picker reads its cities from a database bundled
        // with it, so a city missing from this table cannot be found or picked here.
        for (String[] c : CITIES) allCities.add(new City(c[0], c[1], c[2], c[3]));
        List<City> shown = new ArrayList<>(allCities);

        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), dp(8), 0, dp(8));
        EditText etSearch = new EditText(context);
        etSearch.setHint("输入城市名或拼音");
        etSearch.setSingleLine(true);
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.addView(etSearch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvCancel = text("取消", 15, 0xFF333333);
        tvCancel.setPadding(dp(16), dp(8), dp(16), dp(8));
        tvCancel.setOnClickListener(v -> dialog.cancel());
        bar.addView(tvCancel);
        page.addView(bar);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setPadding(dp(16), 0, dp(16), dp(8));
        header.addView(sectionTitle("当前定位"));
        tvLocation = chip("");
        tvLocation.setOnClickListener(v -> {
            if (locateState == LocateState.SUCCESS && locatedCity != null) {
                pick(0, locatedCity);
            } else if (locateState == LocateState.FAILURE) {
                locateState = LocateState.LOCATING;
                showLocation();
                if (onPickListener != null) onPickListener.onLocate();
            }
        });
        LinearLayout locationRow = new LinearLayout(context);
        locationRow.addView(tvLocation);
        header.addView(locationRow);
        showLocation();
        if (!hotCities.isEmpty()) {
            header.addView(sectionTitle("热门城市"));
            LinearLayout row = null;
            for (int i = 0; i < hotCities.size(); i++) {
                if (i % 3 == 0) {
                    row = new LinearLayout(context);
                    header.addView(row);
                }
                HotCity hotCity = hotCities.get(i);
                TextView tvHot = chip(hotCity.getName());
                int position = i;
                tvHot.setOnClickListener(v -> pick(position, hotCity));
                row.addView(tvHot);
            }
        }
        header.addView(sectionTitle("全部城市"));

        ListView listView = new ListView(context);
        listView.addHeaderView(header, null, false);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : text("", 15, 0xFF333333);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(16), 0, dp(16), 0);
                row.setText(shown.get(position).getName());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            City city = (City) parent.getItemAtPosition(position);
            pick(allCities.indexOf(city), city);
        });
        page.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim().toLowerCase(Locale.ROOT);
                shown.clear();
                for (City city : allCities) {
                    if (city.getName().contains(key) || city.getPinyin().startsWith(key)) shown.add(city);
                }
                adapter.notifyDataSetChanged();
            }
        });

        dialog.setContentView(page);
        dialog.show();
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        if (onPickListener != null) onPickListener.onPick(position, city);
    }

    private void showLocation() {
        if (tvLocation == null) return;
        if (locateState == LocateState.LOCATING) {
            tvLocation.setText("正在定位…");
        } else if (locateState == LocateState.SUCCESS && locatedCity != null) {
            tvLocation.setText(locatedCity.getName());
        } else {
            tvLocation.setText("定位失败，点击重试");
        }
    }

    private TextView sectionTitle(String title) {
        TextView textView = text(title, 13, 0xFF999999);
        textView.setPadding(0, dp(12), 0, dp(6));
        return textView;
    }

    private TextView chip(String name) {
        TextView textView = text(name, 14, 0xFF333333);
        textView.setGravity(Gravity.CENTER);
        textView.setMinWidth(dp(90));
        textView.setPadding(dp(12), dp(8), dp(12), dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(dp(4));
        textView.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, dp(10), dp(8));
        textView.setLayoutParams(params);
        return textView;
    }

    private TextView text(String content, int sizeSp, int color) {
        TextView textView = new TextView(fragment.requireContext());
        textView.setText(content);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    private int dp(float value) {
        return (int) (value * fragment.requireContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
