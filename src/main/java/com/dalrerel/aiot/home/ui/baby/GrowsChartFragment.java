/*
 * Draws one growth measure for a baby on a BabyLineChart: three smoothed reference curves, the
 * baby's own measured points and a dashed 今天 line at the baby's current age. initData reads babyId
 * and type from the arguments built by newInstance, styles the chart, asks GrowsChartViewModel for
 * data and observes its three outputs. setChartData replaces the chart data with the reference
 * curves. setBabyChartData only acts once those exist, and then adds the baby set on top or
 * refills it in place. A "success" event on the tag_baby_record bus reloads the chart data, and
 * that registration is dropped in onDestroyView.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.RxBus3;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dalrerel.aiot.charting.BabyLineChart;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.FragmentGrowsChartBinding;

import java.util.ArrayList;
import java.util.List;

public class GrowsChartFragment extends BaseMVVMFragment<GrowsChartViewModel, FragmentGrowsChartBinding> {


    /**
     * type picks the measure: 1, 2 or 3 select the length, weight or head sets, and any other
     * value leaves every curve empty.
     */
    public static GrowsChartFragment newInstance(String babyId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putInt("type", type);
        GrowsChartFragment fragment = new GrowsChartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Y of the single placeholder point added in setBabyChartData. It starts at 50, and
     * setChartData resets it to the first y of the third list of the selected triple.
     */
    private float minY = 50;
    private String babyId;
    private int type;

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            babyId = getArguments().getString("babyId");
            type = getArguments().getInt("type", 0);
            // Without a babyId the chart keeps the library defaults and no request is sent,
            // although the observers below are still registered.
            if (!TextUtils.isEmpty(babyId)) {
                initChart(bindingView.chart);
                viewModel.getBabyChart(babyId);
            }
        }

        // Hands a JSON object with a fixed appId and a jumppage parameter to the presenter to
        // start an H5 page. The babyId and type are not included.
        bindingView.tvLineDetail.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", "20220019");
            jsonObject.put("params", "jumppage=growthdetail");
            SuporPresenter.getInstance().sendStartH5Page(jsonObject);
        });

        viewModel.getChartEntriesResult().observe(this, dataList -> {
            setChartData(bindingView.chart, dataList, type);
            bindingView.chart.getLegend().setEnabled(false);
            // setScaleMinima zooms X so that only 1/minX of the data range fits on screen. For
            // example, curves spanning 72 months show about 9 months at 8x, or 12 at 6x for head
            // circumference. Disabling scaling afterwards fixes that zoom, while the dragging
            // enabled in initChart still scrolls.
            float minX = type == 3 ? 6f : 8f;
            bindingView.chart.setScaleMinima(minX, 1f);
            bindingView.chart.setScaleXEnabled(false);
            bindingView.chart.setScaleYEnabled(false);
        });

        viewModel.getBabyChartEntriesResult().observe(this, dataList -> {
            setBabyChartData(bindingView.chart, dataList, type);
        });

        viewModel.getBabyAgeResult().observe(this, age -> {
            // A null or non-positive age adds no marker. The age is placed on the same x axis as
            // the month values of the curves.
            if (age != null && age > 0) {
                addToday(age);
            }
        });

        // The listener is registered under this class as its tag, which onDestroyView uses to
        // unregister. Only a case-insensitive "success" payload triggers a reload. The reload only
        // refreshes the baby points, because the view model posts the reference curves once.
        RxBus3.getInstance().register("tag_baby_record", s -> {
            if ("success".equalsIgnoreCase(s)) {
                //重新获取曲线图的标点
                viewModel.getBabyChart(babyId);
            }
        }, getClass());
    }

    private void addToday(float age) {
        LimitLine limitLine = new LimitLine(age, "今天");
        limitLine.setEnabled(true);
        limitLine.enableDashedLine(8f, 8f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.setTextStyle(Paint.Style.FILL_AND_STROKE);

        limitLine.setTextColor(ResourcesCompat.getColor(getResources(), R.color.today_line_color, null));
        limitLine.setTextSize(15f);
        limitLine.setLineColor(ResourcesCompat.getColor(getResources(), R.color.today_line_color, null));
        limitLine.setLineWidth(1f);
        bindingView.chart.getXAxis().addLimitLine(limitLine);
        // Moves the left edge of the viewport to five months before today. For example, age 14.5
        // shows the chart from 9.5 onward, with the marker in view.
        bindingView.chart.moveViewToX(age - 5);
    }

    private void setBabyChartData(BabyLineChart chart, List<List<Entry>> dataList, int type) {
        // dataList comes in the view model's order of height, weight and head points at indexes 0
        // to 2. Any other type leaves entries empty.
        List<Entry> entries = new ArrayList<>();
        switch (type) {
            case 1:
                entries.addAll(dataList.get(0));
                break;
            case 2:
                entries.addAll(dataList.get(1));
                break;
            case 3:
                entries.addAll(dataList.get(2));
                break;
        }

        // Does nothing until setChartData has set the reference data. The reference curves must
        // therefore be posted first, which the view model does in the same callback.
        if (chart.getData() != null) {
            // More than three sets means an earlier call already added the baby and placeholder
            // sets. The existing baby set is then refilled in place, so no duplicate is added.
            if (chart.getData().getDataSetCount() > 3) {
                LineDataSet lineDataSet = (LineDataSet) chart.getData().getDataSetByLabel("baby", false);
                lineDataSet.clear();
                // An empty list only clears the set, so a baby with no points for this measure
                // shows no dots.
                if (entries.size() > 0) {
                    lineDataSet.setEntries(entries);
                    lineDataSet.notifyDataSetChanged();
                }
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(entries, "baby");

                set1.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                set1.setLineWidth(1.5f);

                //是否画圆点
                set1.setDrawCircles(true);
                //圆点实心
                set1.setDrawCircleHole(false);
                set1.setCircleColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                set1.setDrawValues(false);
                chart.getData().addDataSet(set1);

                // This one-point set at (1, minY) draws nothing visible, since circles and values
                // are off. It still counts as a data set, and its point is included in the chart's
                // y range.
                List<Entry> emptyEntries = new ArrayList<>();
                emptyEntries.add(new Entry(1, minY));
                LineDataSet emptyDataSet = new LineDataSet(emptyEntries, "hhh");
                emptyDataSet.setColor(ResourcesCompat.getColor(getResources(), R.color.white_e0e0e0, null));
                emptyDataSet.setLineWidth(0.1f);
                emptyDataSet.setDrawCircles(false);
                emptyDataSet.setDrawValues(false);
                chart.getData().addDataSet(emptyDataSet);
            }
            // Both the data and the chart are told about the change, so the axis bounds are
            // recomputed before invalidate redraws. Without this, refilled entries would draw
            // against stale bounds.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    }

    private void setChartData(BabyLineChart chart, List<List<Entry>> dataList, int type) {
        List<Entry> maxEntries = new ArrayList<>();
        List<Entry> averageEntries = new ArrayList<>();
        List<Entry> minEntries = new ArrayList<>();

        // Each type takes three consecutive lists of the nine: 0-2, 3-5 or 6-8. The first list of
        // each triple holds the view model's Minus3 values and feeds the set labelled max. The
        // third holds the 3 values and feeds the set labelled min.
        switch (type) {
            case 1:
                //身长
                maxEntries.addAll(dataList.get(0));
                averageEntries.addAll(dataList.get(1));
                minEntries.addAll(dataList.get(2));
                bindingView.tvShow.setText(getString(R.string.baby_height_unit));
                break;
            case 2:
                //体重
                maxEntries.addAll(dataList.get(3));
                averageEntries.addAll(dataList.get(4));
                minEntries.addAll(dataList.get(5));
                bindingView.tvShow.setText(getString(R.string.baby_weight_unit));
                break;
            case 3:
                //头围
                maxEntries.addAll(dataList.get(6));
                averageEntries.addAll(dataList.get(7));
                minEntries.addAll(dataList.get(8));
                bindingView.tvShow.setText(getString(R.string.baby_head_circumference_unit));
                break;
        }
        // Keeps the previous value if the selected curve is empty, for example when no row had a positive head
        // circumference, or when type is not 1 to 3.
        if (!minEntries.isEmpty()) {
            minY = minEntries.get(0).getY() ;
        }
        // create a dataset and give it a type
        LineDataSet maxSet = new LineDataSet(maxEntries, "max");
        LineDataSet averageSet = new LineDataSet(averageEntries, "normal");
        LineDataSet minSet = new LineDataSet(minEntries, "min");

        // Only the set labelled max is filled, at alpha 26 of 255, about 10% opacity. All three
        // curves share one line colour.
        maxSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        maxSet.setColor(ResourcesCompat.getColor(getResources(), R.color.line_color, null));
        maxSet.setLineWidth(1f);
        maxSet.setFillColor(ResourcesCompat.getColor(getResources(), R.color.line_fill_color, null));
        maxSet.setDrawFilled(true);
        maxSet.setFillAlpha(26);
        maxSet.setDrawCircles(false);

        averageSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        averageSet.setColor(ResourcesCompat.getColor(getResources(), R.color.line_color, null));
        averageSet.setLineWidth(1f);
        averageSet.setDrawFilled(false);
        averageSet.setDrawCircles(false);

        minSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        minSet.setColor(ResourcesCompat.getColor(getResources(), R.color.line_color, null));
        minSet.setLineWidth(1f);
        minSet.setDrawFilled(false);
        minSet.setDrawCircles(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(maxSet);
        dataSets.add(averageSet);
        dataSets.add(minSet);

        // setData replaces all data sets, which drops any baby and placeholder sets from an
        // earlier call. The next setBabyChartData then sees three sets and adds them again.
        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        chart.setData(lineData);
        chart.setCropLineDataSet(minSet);
    }

    private void initChart(BabyLineChart chart) {
        // An empty no-data text keeps the chart blank until data arrives, instead of showing the
        // library's default message.
        chart.setNoDataText("");
        chart.setExtraLeftOffset(10);
        chart.setExtraBottomOffset(10);
        chart.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white_fafafa, null));
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);

        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        // 锁定Y轴不能缩放
        chart.setScaleYEnabled(false);
        // 禁止x，y同时放大

        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.white_e0e0e0, null));
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(ResourcesCompat.getColor(getResources(), R.color.content_assist, null));
        xAxis.setTextSize(12f);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(8f, 8f, 0f);
        xAxis.setGridColor(ResourcesCompat.getColor(getResources(), R.color.white_e0e0e0, null));
        xAxis.setGridLineWidth(1f);
        // Labels use the month truncated to an int. 0 gives 出生, 5 gives 5个月 and 23 gives 23个月.
        // From 24 on, labels show years plus any leftover months: 24 gives 2岁 and 30 gives 2岁6个月.
        xAxis.setValueFormatter((value, axis) -> {
            String month = (int) value + "个月";
            if ((int) value < 24) {
                if ((int) value == 0) {
                    month = "出生";
                }
            } else {
                month = (int) value / 12 + "岁";
                int m = (int) value % 12;
                if (m > 0) {
                    month += m + "个月";
                }
            }

            return month;
        });
        // Keeps x labels at least one month apart, matching the whole-month labels above.
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(false);

        // Only the left axis shows values. Its 8 labels are a target count that the library may
        // adjust.
        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setLabelCount(8);
        leftAxis.setAxisLineColor(ResourcesCompat.getColor(getResources(), R.color.white_e0e0e0, null));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setTextColor(ResourcesCompat.getColor(getResources(), R.color.content_assist, null));
        leftAxis.setTextSize(12f);
        // 绘制网格
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(8f, 8f, 0f);
        leftAxis.setGridColor(ResourcesCompat.getColor(getResources(), R.color.white_e0e0e0, null));
        leftAxis.setGridLineWidth(1f);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_grows_chart;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters by the same class tag used in initData, so bus events no longer reload the
        // chart after the view is gone.
        RxBus3.getInstance().unregister(getClass());
    }
}
