/*
 * Shows one chart per row. The row position picks a title from pro and a pair of unit labels from
 * strings, and the item's data fills a ChartView with one or two series.
 */
package com.evvezo.client.adapter.base;

import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.bean.success.DemoBean;
import com.evvezo.client.widget.ChartView;

import java.util.List;

public class MyDemoAdapter extends CommonAdapter<DemoBean> {

    /**
     * Indexed by row position together with pro, so both arrays line up row for row with the data
     * list (13 entries each). In convert, index 1 of a pair is passed as the first label argument
     * and index 0 as the second.
     */
    String[][] strings = {
            {"单位：(kg/m²)","单位（次）"},
            {"单位：(KG)","单位（次）"},
            {"单位：(%)","单位（次）"},
            {"单位：(g/cm²)","单位（次）"},
            {"单位：(%)","单位（次）"},
            {"单位：(mmol/L)","单位（次）"},
            {"单位：(mmol/L)","单位（次）"},
            {"单位：(g/L)","单位（次）"},
            {"单位：(mmol/L)","单位（次）"},
            {"单位：(mmol/L)","单位（次）"},
            {"单位：(mmol/L)","单位（次）"},
            {"单位：(mmol/L)","单位（次）"},
            {"单位：(mmHg)","单位（次）"},

    };
    String [] pro = {"脂肪率","体重","水分含量","骨密度T值","血氧饱和度","血尿酸值","血糖","血红蛋白","总胆固醇","高密度脂蛋白","低密度脂蛋白","甘油三酯","血压"};
    public MyDemoAdapter(List<DemoBean> mDatas, int itemLayoutId) {
        super(mDatas, itemLayoutId);
    }
    @Override
    public void convert(ViewHolder holder, DemoBean item) {
        // Position is the only link between a row and its labels; for example, position 1 takes
        // pro[1] and strings[1].
        int position = holder.getPosition();
        holder.setTextViewText(R.id.tv_name,pro[position]);
        ChartView chartView = (ChartView) holder.getView(R.id.demo_test);
        chartView.setInitDatas(BaseApplication.mContext, "#ff0000", strings[position][1], strings[position][0]);
        // A single series is drawn when only yDatas is present and two series when both are
        // present. With yDatas null, the chart gets its initial setup but no data.
        if (item.yDatas != null && item.yDatas2 == null) {
            chartView.setDatas(item.xlabels, item.yDatas);
        } else if (item.yDatas != null && item.yDatas2 != null) {
            chartView.setDatas(item.xlabels, item.yDatas, item.yDatas2);
        }
    }
}
