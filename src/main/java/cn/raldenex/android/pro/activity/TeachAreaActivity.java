/*
 * Lets a teacher choose a teaching area in three levels: city, district and landmark. onCreate
 * requests the supported cities. cityResult feeds the picker dialog and autoSelectArea,
 * districtResult feeds showDistricts, and landmarkResult feeds showLandmarks; all three are parsed
 * as GetDistrictByCityNameResult. A city is chosen either in a number-picker dialog or by matching
 * a Baidu location fix in autoSelectArea, after which loadDistricts and loadLandmarks fetch the
 * lower levels. editTeachArea sends the final choice. Every request shows load_view first and
 * hands that view to its callback.
 */
package cn.raldenex.android.pro.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.DistrictAdapter;
import cn.raldenex.android.pro.adapter.DistrictGridAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.GetDistrictByCityNameRequest;
import cn.raldenex.android.pro.integration.request.GetLandmarkByDistrictRequest;
import cn.raldenex.android.pro.integration.request.GetSupportedCitiesRequest;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult;
import cn.raldenex.android.pro.widget.MaterialNumberPicker;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TeachAreaActivity extends BaseActivity {

    ListView districtList;
    GridView landmarkGrid;
    TextView areaView;

    /**
     * autoSelectArea compares this against the supported city names and does nothing while it is
     * null or empty.
     */
    String cityName;
    String selectedArea;
    GetDistrictByCityNameResult districtResult;
    GetDistrictByCityNameResult landmarkResult;
    GetDistrictByCityNameResult cityResult;
    GetDistrictByCityNameResult.DisctrictEntity selectedEntity;
    /**
     * Created on the first startLocation call and reused afterwards, so its listener and options
     * are set only once.
     */
    LocationClient locationClient = null;

    View.OnClickListener clickListener = new TeachAreaClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_teach);

        initViews();
        loadSupportedCities();
    }

    private void initViews() {
        TextView titleView = (TextView) findViewById(R.id.title_bar_title);
        titleView.setText(R.string.teach_area);

        findViewById(R.id.toolbar_back).setOnClickListener(clickListener);

        districtList = (ListView) findViewById(R.id.layout_provinces);
        findViewById(R.id.tv_select).setOnClickListener(clickListener);
        areaView = (TextView) findViewById(R.id.tv_area);
        landmarkGrid = (GridView) findViewById(R.id.layout_city);
    }

    /**
     * Requires getData() to hold at least one district: the first district's id is read without a
     * check, so its landmarks load to match the selection at position 0.
     */
    final void showDistricts() {
        if (districtResult != null) {
            DistrictAdapter adapter = new DistrictAdapter(this, districtResult.getData());
            districtList.setAdapter(adapter);
            districtList.setOnItemClickListener(new DistrictItemClickListener(this, adapter));
            districtList.setSelection(0);

            loadLandmarks(districtResult.getData().get(0).getId());
        }
    }

    final void showLandmarks() {
        if (landmarkResult != null) {
            DistrictGridAdapter adapter = new DistrictGridAdapter(this, landmarkResult.getData());
            landmarkGrid.setAdapter(adapter);
            landmarkGrid.setOnItemClickListener(new AreaItemClickListener(this, adapter));
        }
    }

    /**
     * Requires cityResult to be loaded. The picker runs from 1 to the city count, while the
     * displayed names are indexed from 0, so value v shows cityNames[v - 1]. With three cities,
     * value 2 shows the second name.
     */
    final void showCityPicker() {
        final MaterialNumberPicker picker;
        View v = View.inflate(this, R.layout.picker_area, null);
        picker = (MaterialNumberPicker) v.findViewById(R.id.picker);
        final int length = cityResult.getData().size();
        picker.setMinValue(1);
        picker.setMaxValue(length);
        String[] cityNames = new String[length];
        for (int i = 0; i < length; i++) {
            cityNames[i] = cityResult.getData().get(i).getName();
        }
        picker.setDisplayedValues(cityNames);
        picker.setTextColor(getResources().getColor(R.color.app_title));
        AlertDialog dialog = new AlertDialog
                .Builder(this)
                .setTitle(R.string.title_select_area)
                .setView(v)
                .setPositiveButton(R.string.confirm, new AreaPickerConfirmListener(this, picker))
                .setNegativeButton("取消", new AreaDialogCancelListener(this))
                .create();
        dialog.show();
    }

    /**
     * Sends the chosen area string with the stored session token. TeachAreaEditCallback handles
     * the reply.
     */
    public void editTeachArea(String teach_area) {
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.teach_area = teach_area;

        View load_view = findViewById(R.id.load_view);
        load_view.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, EditInfoResult.class,
                new TeachAreaEditCallback(this, load_view));
    }

    public void loadDistricts(String pinyin) {
        GetDistrictByCityNameRequest request = new GetDistrictByCityNameRequest();
        // The request field is spelled pingyin. autoSelectArea passes the matched city entity's
        // pinyin here.
        request.pingyin = pinyin;

        View load_view = findViewById(R.id.load_view);
        load_view.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, GetDistrictByCityNameResult.class,
                new DistrictListCallback(this, load_view));
    }

    public void loadLandmarks(String districtId) {
        GetLandmarkByDistrictRequest request = new GetLandmarkByDistrictRequest();
        request.districtid = districtId;

        View load_view = findViewById(R.id.load_view);
        load_view.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, GetDistrictByCityNameResult.class,
                new TeachAreaLandmarkCallback(this, load_view));
    }

    public void loadSupportedCities() {
        GetSupportedCitiesRequest request = new GetSupportedCitiesRequest();

        View load_view = findViewById(R.id.load_view);
        load_view.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, GetDistrictByCityNameResult.class,
                new TeachAreaCityCallback(this, load_view));
    }

    /**
     * Every call shows the locating hint, starts the client and asks for a fix. The options
     * request full address data, GPS, bd09ll coordinates and a 2000 ms scan interval.
     * AreaHintRunnable is posted 8000 ms later on a new Handler each time, so repeated calls queue
     * one runnable per call.
     */
    public void startLocation() {
        areaView.setText(getString(R.string.location_hint));
        if (locationClient == null) {
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(new TeachAreaLocationListener(this));
            LocationClientOption option = new LocationClientOption();
            option.setAddrType("all");
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            option.setScanSpan(2000);
            locationClient.setLocOption(option);
        }
        locationClient.start();
        locationClient.requestLocation();

        Handler handler = new Handler();
        handler.postDelayed(new AreaHintRunnable(this), 8000);
    }

    /**
     * Takes the first supported city whose name contains cityName or is contained in it. For
     * example, a fix of 北京市 matches an entry 北京; that name is shown and its districts are loaded.
     * If cityResult is missing, cityName is empty or nothing matches, areaView keeps its current
     * text.
     */
    final void autoSelectArea() {
        if (cityResult != null && !TextUtils.isEmpty(cityName)) {
            List<GetDistrictByCityNameResult.DisctrictEntity> list = cityResult.getData();
            for (GetDistrictByCityNameResult.DisctrictEntity entity : list) {
                if (entity.getName().contains(cityName) || cityName.contains(entity.getName())) {
                    areaView.setText(entity.getName());
                    loadDistricts(entity.getPinyin());
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("TeachAreaActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TeachAreaActivity");
        MobclickAgent.onPause(this);
    }
}
