/*
 * Drives a three-step province, city and district picker whose lists are fetched by the subclass
 * through loadRegionList. currentLevel holds the step being shown; tapping an item saves its id
 * and name for that level, moves currentLevel on and requests the children of the chosen item. The
 * three header tabs move back to earlier steps and recolor themselves to mark the active one. The
 * adapter is built over dataList, so clicks read whatever that list holds at the time. Choosing a
 * district returns all six ids and names in a CityResultBean under the "data" extra with RESULT_OK
 * and closes the screen.
 */
package com.seldato.commoncores.jnd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.callback.ActionCallback;
import app.util.ToastUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldato.commoncores.base.BaseActivity;
import com.seldato.commoncores.jnd.recordbean.CityResultBean;
import com.seldato.commoncores.jnd.recordbean.CommonCityInfo;
import com.seldato.commoncores.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;
import com.ixlerex.cardriver.R;

/**
 * 省市区选择页面（基类）
 */
public abstract class BaseCityActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    public TitleBar titleBar;
    public TextView districtView;
    public TextView cityView;
    public TextView provinceView;

    /**
     * Built over the same dataList instance, so onItemClick's dataList.get(position) reads the
     * item the adapter shows at that position.
     */
    public CommonCityAdapter adapter;
    public List<CommonCityInfo.DataBean> dataList = new ArrayList<>();

    /**
     * Ids and names start empty, and going back to the province tab resets all of them to empty.
     */
    public String provinceId = "";
    public String cityId = "";
    public String districtId = "";

    public String provinceName = "";
    public String cityName = "";
    public String districtName = "";

    /**
     * Level keys compared with equals against currentLevel and passed as the first argument of
     * loadRegionList.
     */
    public String provinceLevel = "province";
    public String cityLevel = "city";
    public String districtLevel = "district";
    /**
     * Null until initViews sets it; the click handlers call equals on it, so they depend on
     * initViews having run.
     */
    public String currentLevel;

    /**
     * In this class these are only ever set, to empty strings, by the province-tab handler.
     */
    public String extraId;
    public String extraName;
    public String extraCode;

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_city;
    }

    @Override
    public void initViews() {
        super.initViews();

        titleBar = findViewById(R.id.city_activity_title_bar);
        districtView = findViewById(R.id.city_title_distract);
        cityView = findViewById(R.id.city_title_city);
        provinceView = findViewById(R.id.city_title_province);
        RecyclerView recycleView = findViewById(R.id.city_recycle);

        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle("选择地点");

        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycleView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new CommonCityAdapter(dataList);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // 默认加载省份
        currentLevel = provinceLevel;
        // Provinces have no parent, so the parent id is empty.
        loadRegionList(currentLevel, "");
    }

    @Override
    public void bindEvents() {
        titleBar.setOnClickListener(new ActionCallback() {
            @Override
            public void execute() {
                onBackPressed();
            }
        });

        provinceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when another level is shown; it clears every saved choice, since a new
                // province makes the city and district chosen under the old one meaningless.
                if (!currentLevel.equals(provinceLevel)) {
                    currentLevel = provinceLevel;

                    provinceId = "";
                    cityId = "";
                    districtId = "";
                    provinceName = "";
                    cityName = "";
                    districtName = "";
                    extraId = "";
                    extraName = "";
                    extraCode = "";

                    provinceView.setTextColor(ContextCompat.getColor(BaseCityActivity.this, R.color.common_white));
                    cityView.setTextColor(ContextCompat.getColor(BaseCityActivity.this, R.color.common_color_666));
                    districtView.setTextColor(ContextCompat.getColor(BaseCityActivity.this, R.color.common_color_666));

                    provinceView.setBackground(ContextCompat.getDrawable(BaseCityActivity.this, R.drawable.common_shape_bg_city_checked));
                    cityView.setBackground(ContextCompat.getDrawable(BaseCityActivity.this, R.drawable.common_shape_bg_city));
                    districtView.setBackground(ContextCompat.getDrawable(BaseCityActivity.this, R.drawable.common_shape_bg_city));

                    loadRegionList(currentLevel, "");
                }
            }
        });

        cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At province level no provinceId has been chosen yet, so there is nothing to list
                // cities for and a toast is shown instead.
                if (currentLevel.equals(provinceLevel)) {
                    ToastUtils2.show("请先选择城市");
                } else {
                    provinceView.setTextColor(ContextCompat.getColor(BaseCityActivity.this, R.color.common_color_666));
                    cityView.setTextColor(ContextCompat.getColor(BaseCityActivity.this, R.color.common_white));
                    districtView.setTextColor(ContextCompat.getColor(BaseCityActivity.this, R.color.common_color_666));

                    provinceView.setBackground(ContextCompat.getDrawable(BaseCityActivity.this, R.drawable.common_shape_bg_city));
                    cityView.setBackground(ContextCompat.getDrawable(BaseCityActivity.this, R.drawable.common_shape_bg_city_checked));
                    districtView.setBackground(ContextCompat.getDrawable(BaseCityActivity.this, R.drawable.common_shape_bg_city));
                    currentLevel = cityLevel;
                    // Reloads the cities of the saved province; the saved city and district fields
                    // are kept until a new city is chosen.
                    loadRegionList(cityLevel, provinceId);
                }
            }
        });

        districtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The district tab only reloads at district level, using cityId as parent; at
                // province or city level it shows a toast.
                if (currentLevel.equals(provinceLevel)) {
                    ToastUtils2.show("请先选择城市");
                } else {
                    if (currentLevel.equals(cityLevel)) {
                        ToastUtils2.show("请先选择城市");
                    } else {
                        if (currentLevel.equals(districtLevel)) {
                            loadRegionList(districtLevel, cityId);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataList directly, so the list must not change between being shown and
        // being clicked.
        CommonCityInfo.DataBean dataBean = dataList.get(position);
        String id = dataBean.getId();
        String address = dataBean.getAddress();
        dataBean.getCode();

        // Example: at province level, tapping an item with id "p1" stores it as provinceId,
        // switches to city level and calls loadRegionList("city", "p1").
        if (currentLevel.equals(provinceLevel)) {
            currentLevel = cityLevel;

            provinceId = id;
            provinceName = address;

            provinceView.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_bg_city));
            cityView.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_bg_city_checked));

            provinceView.setTextColor(ContextCompat.getColor(this, R.color.common_color_666));
            cityView.setTextColor(ContextCompat.getColor(this, R.color.common_white));

            loadRegionList(currentLevel, id);

        } else if (currentLevel.equals(cityLevel)) {
            currentLevel = districtLevel;

            cityId = id;
            cityName = address;
            // Requests the districts of the chosen city; the tabs are recolored right after, in
            // the same click.
            loadRegionList(currentLevel, id);

            provinceView.setTextColor(ContextCompat.getColor(this, R.color.common_color_666));
            cityView.setTextColor(ContextCompat.getColor(this, R.color.common_color_666));
            districtView.setTextColor(ContextCompat.getColor(this, R.color.common_white));

            provinceView.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_bg_city));
            cityView.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_bg_city));
            districtView.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_bg_city_checked));

        } else if (currentLevel.equals(districtLevel)) {
            // Last step: no further load, and the result is built from the six saved fields.
            districtId = id;
            districtName = address;


            Intent intent = new Intent();
            intent.putExtra("data", new CityResultBean(provinceId, provinceName, cityId, cityName, districtId, districtName));
            // The result is set before onBackPressed so the caller receives RESULT_OK and the
            // "data" extra when the activity finishes.
            setResult(Activity.RESULT_OK, intent);

            onBackPressed();
        }


    }


    /**
     * Called as ("province", ""), ("city", provinceId) or ("district", cityId); the level string
     * names which list to fetch and parentId the region it belongs to.
     */
    public abstract void loadRegionList(String level, String parentId);
}
