/*
 * Shows a drop-down popup with three side-by-side lists that let the user pick a province, then a
 * city, then an area from the region tree passed to setData. Clicking a province fills the city
 * list with its children, and clicking a city that has areas fills and reveals the area list.
 * Clicking an area reports its code, its name and the city name to the registered listener, then
 * closes the popup. Each level keeps a SparseBooleanArray of highlighted positions plus the last
 * chosen index, and the adapters read these when coloring rows. The constructor builds the popup,
 * setData must run before the lists react to clicks, and show toggles the popup open or closed.
 */
package com.evvezo.client.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.adapter.CommonAdapter;
import com.evvezo.client.adapter.ViewHolder;
import com.evvezo.client.bean.success.RegionalClassificationSuccess204;

import java.util.List;

public class LocationPopUpWindow {
    private Context context;
    private View rootView;
    private LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    private ListView mProvince;
    private ListView mCity;
    private ListView mArea;
    /**
     * The three lists and adapters hold whichever level is currently shown; the city and area ones
     * are replaced on each province or city click.
     */
    private List<RegionalClassificationSuccess204.ResultBean> mProvinceList;
    private List<RegionalClassificationSuccess204.ResultBean.ChildListBeanX> mCityList;
    private List<RegionalClassificationSuccess204.ResultBean.ChildListBeanX.ChildListBean> mAreaList;
    private CommonAdapter<RegionalClassificationSuccess204.ResultBean> mProvinceAdapter;
    private CommonAdapter<RegionalClassificationSuccess204.ResultBean.ChildListBeanX> mCityAdapter;
    private CommonAdapter<RegionalClassificationSuccess204.ResultBean.ChildListBeanX.ChildListBean> mAreaAdapter;
    /**
     * Holds the anchor view while the popup is open through show, and is set back to null when
     * show closes it.
     */
    private View attachView;

    /**
     * Maps a province row position to true when highlighted; old is the last chosen position, with
     * -1 meaning none yet.
     */
    private SparseBooleanArray selectedProvince = null;
    private boolean isSingle = true;
    private int old = -1;

    private SparseBooleanArray selectedCity = null;
    private boolean isSingleCity = true;
    private int oldCity = -1;

    private SparseBooleanArray selectedCounty = null;
    private boolean isSingleCounty = true;
    private int oldCounty = -1;
    private onAddressCodeListener mCodeListener;
    /**
     * Name of the city whose areas are listed, passed to the listener as parentName.
     */
    private String mCodeName;

    public LocationPopUpWindow(Context context) {
        initView(context);
    }

    /**
     * 初始化PopupWindow
     */
    private void initView(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        rootView = layoutInflater.inflate(R.layout.popupw_navigation, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(rootView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 385 dp is converted to pixels, so at density 2.0 the popup is 770 px tall.
        popupWindow.setHeight(new DisPlayUtil().dp2px(385));
        // A background drawable together with outside-touchable lets a touch outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        mProvince = (ListView) rootView.findViewById(R.id.lv_pop_Province);
        mCity = (ListView) rootView.findViewById(R.id.lv_pop_City);
        mArea = (ListView) rootView.findViewById(R.id.lv_pop_Area);

    }

    /**
     * 配置适配数据
     *
     * @param context context
     */
    public void setData(Context context, List<RegionalClassificationSuccess204.ResultBean> result) {
        // On null or empty input nothing is wired, so the lists stay empty and do not react to
        // clicks.
        if (result == null || result.size() < 0 || result.isEmpty()) {
            return;
        }
        //省级点击事件
        selectedProvince = new SparseBooleanArray();
        mProvinceList = result;
        mProvinceAdapter = new CommonAdapter<RegionalClassificationSuccess204.ResultBean>(context, mProvinceList, R.layout.item_cityl) {
            @Override
            public void convert(ViewHolder helper, int position, RegionalClassificationSuccess204.ResultBean item) {
                helper.setText(R.id.item_city_name, mProvinceList.get(position).getCodeName());
                TextView province = (TextView) helper.getConvertView().findViewById(R.id.item_city_name);
                // SparseBooleanArray.get returns false for a missing key, so rows never selected
                // get the default color.
                if (selectedProvince.get(position)) {
                    province.setTextColor(Color.parseColor("#3bcadb"));
                } else {
                    province.setTextColor(Color.parseColor("#333333"));
                }

            }
        };

        mProvince.setAdapter(mProvinceAdapter);


        // Created before the click listeners because the city adapter's convert reads it on every
        // render.
        selectedCity = new SparseBooleanArray();

        mProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each province click builds a fresh city adapter over that province's children.
                mCityList = mProvinceList.get(position).getChildList();
                mCityAdapter = new CommonAdapter<RegionalClassificationSuccess204.ResultBean.ChildListBeanX>(context, mCityList, R.layout.item_cityl) {
                    @Override
                    public void convert(ViewHolder helper, int position, RegionalClassificationSuccess204.ResultBean.ChildListBeanX item) {
                        helper.setText(R.id.item_city_name, mCityList.get(position).getCodeName());

                        TextView city = (TextView) helper.getConvertView().findViewById(R.id.item_city_name);
                        if (selectedCity.get(position)) {
                            city.setTextColor(Color.parseColor("#3bcadb"));
                        } else {
                            city.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                };
                mCity.setAdapter(mCityAdapter);
                // Highlight flags change first, then notifyDataSetChanged redraws the province
                // rows with the new colors.
                setSelectedItem(position);
                mProvinceAdapter.notifyDataSetChanged();
            }
        });

        selectedCounty = new SparseBooleanArray();

        mCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                List<RegionalClassificationSuccess204.ResultBean.ChildListBeanX.ChildListBean> areaList = mCityList.get(position).getChildList();
                // A city with no areas is ignored: its highlight does not change and the area list
                // keeps what it had.
                if (!areaList.isEmpty()) {
                    mAreaList = areaList;
                    // Stored before the area adapter is built so the area click handler can pass
                    // it as the parent name.
                    mCodeName = mCityList.get(position).getCodeName();
                    mAreaAdapter = new CommonAdapter<RegionalClassificationSuccess204.ResultBean.ChildListBeanX.ChildListBean>(context, mAreaList, R.layout.item_cityl) {
                        @Override
                        public void convert(ViewHolder helper, int position, RegionalClassificationSuccess204.ResultBean.ChildListBeanX.ChildListBean item) {
                            helper.setText(R.id.item_city_name, mAreaList.get(position).getCodeName());
                            TextView County = (TextView) helper.getConvertView().findViewById(R.id.item_city_name);
                            if (selectedCounty.get(position)) {
                                County.setTextColor(Color.parseColor("#3bcadb"));
                            } else {
                                County.setTextColor(Color.parseColor("#333333"));
                            }
                        }
                    };
                    mArea.setAdapter(mAreaAdapter);
                    setSelectedCityItem(position);
                    // The area list is made visible only once some city with areas has been
                    // clicked.
                    mArea.setVisibility(View.VISIBLE);
                    mCityAdapter.notifyDataSetChanged();
                }
            }
        });

        mArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mCodeListener != null) {
                    // The callback gets the area code, the area name and the city name, and runs
                    // before the highlight update and the dismiss.
                    mCodeListener.code(mAreaList.get(position).getCode(), mAreaList.get(position).getCodeName(), mCodeName);
                }
                setSelectedCountyItem(position);
                mAreaAdapter.notifyDataSetChanged();
                // Choosing an area ends the selection, so the popup closes.
                dissmiss();
            }
        });
    }

    /**
     * 显示
     *
     * @param view 点击的view
     */
    public void show(View view) {
        // Toggles the popup. If the popup is showing, it is dismissed and attachView cleared.
        // Otherwise the popup opens below view.
        if (popupWindow.isShowing()) {
            dissmiss();
            attachView = null;
        } else {
            popupWindow.showAsDropDown(view);
            attachView = view;
        }


    }

    /**
     * 隐藏popupwindow
     */
    public void dissmiss() {
        popupWindow.dismiss();
    }


    /**
     * dp和sp转换成px的工具类
     */
    public class DisPlayUtil {

        public int dp2px(int dp) {
            float density = context.getResources().getDisplayMetrics().density;
            // The cast truncates, so 385 dp at density 2.75 gives 1058.75, which becomes 1058 px.
            return (int) (dp * density);
        }

        public int sp2px(int sp) {
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            // scaledDensity also includes the user's font size setting, so text sizes follow it.
            return (int) (sp * scaledDensity);
        }

    }

    /**
     * Receives the chosen area's code and name, and the name of the city it belongs to.
     */
    public interface onAddressCodeListener {
        void code(int code, String codeName, String parentName);
    }

    public void setonAddressCodeListener(onAddressCodeListener listener) {
        mCodeListener = listener;
    }


    private void setSelectedItem(int selected) {
        // Once a province has been chosen, its old flag is cleared along with the city and county
        // flags at their last indices. For example, with old=2, oldCity=1 and oldCounty=3,
        // choosing province 5 clears positions 2, 1 and 3 and then marks 5.
        isSingle = old != -1;
        if (isSingle) {
            selectedProvince.put(old, false);

            selectedCity.put(oldCity, false);

            selectedCounty.put(oldCounty, false);
        }
        selectedProvince.put(selected, true);
        old = selected;
    }

    private void setSelectedCityItem(int selected) {
        // Switching city clears the previous city flag and the county flag at its last index, so
        // no area stays highlighted.
        isSingleCity = oldCity != -1;

        if (isSingleCity) {
            selectedCity.put(oldCity, false);
            selectedCounty.put(oldCounty, false);
        }
        selectedCity.put(selected, true);
        oldCity = selected;
    }

    private void setSelectedCountyItem(int selected) {
        // Only the previous county flag is cleared, so at most one area is highlighted.
        isSingleCounty = oldCounty != -1;

        if (isSingleCounty) {
            selectedCounty.put(oldCounty, false);
        }
        selectedCounty.put(selected, true);
        oldCounty = selected;
    }

}
