/*
 * Stores readings on the server for a signed-in member, opens a card's trend screen and checks its
 * lists, charts and advice. trendOf is the shared way in: it opens the card, taps the title bar's
 * right icon and waits up to 5000 ms for the next screen, and firstTab picks out the fragment
 * whose arguments name item 32. Because the rows arrive later, each list test waits until its
 * adapter is set before reading rows through the HeaderViewListAdapter, where the chart is a
 * header and the advice a footer. The last two tests launch ActivityTendencyChart and
 * DetectionIndicatorDetailsActivity directly, the latter fed by a sticky EventBus post of its
 * rows.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.ActivityTendencyChart;
import com.evvezo.client.activity.healthReport.DetectionIndicatorDetailsActivity;
import com.evvezo.client.activity.healthReport.measure.chart.TendencyMultipleDetailsActivity;
import com.evvezo.client.activity.healthReport.measure.chart.TendencySignDetailsActivity;
import com.evvezo.client.activity.healthReport.measure.chart.fragment.TemdencyFragment;
import com.evvezo.client.bean.success.DetectionTypeSuccess;
import com.github.mikephil.charting.charts.LineChart;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trends of a measuring card, their advice, and the two chart screens nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {

    /** The card's trend icon (title bar, right). */
    private Activity trendOf(int deviceId, String name) {
        MeasureEquipmentOperationActivity card = MeasureSteps.openCard(deviceId, name);
        // The right icon is found through the title bar's field named mRightImage.
        MeasureSteps.titleBar(card.mViewBinding.tilteBar, "mRightImage").performClick();
        return MeasureSteps.next(5000);
    }

    private TemdencyFragment firstTab(TendencyMultipleDetailsActivity trend) {
        for (Fragment f : trend.getSupportFragmentManager().getFragments()) {
            // Only a TemdencyFragment whose mPhysicalItemID argument is 32 counts; other fragments
            // of the screen are skipped.
            if (f instanceof TemdencyFragment && f.getArguments().getInt("mPhysicalItemID") == 32) {
                return (TemdencyFragment) f;
            }
        }
        // Throwing an AssertionError fails the test with a message instead of returning null to
        // the caller.
        throw new AssertionError("no tab of item 32");
    }

    @Test
    public void theSugarTrendShowsEachMealTypeWithTheAdviceOfTheLatest() {
        Store.Member member = MeasureSteps.signedIn("13900140301");
        // Three readings of type 1 (5.1, 5.8, 7.9) and one of type 2 (6.5); the tab checked below
        // sees only the three of type 1.
        MeasureSteps.measured(member, "833", "BloodSugarType", "1", "BloodSugar", "5.1");
        MeasureSteps.measured(member, "833", "BloodSugarType", "2", "BloodSugar", "6.5");
        MeasureSteps.measured(member, "833", "BloodSugarType", "1", "BloodSugar", "5.8");
        MeasureSteps.measured(member, "833", "BloodSugarType", "1", "BloodSugar", "7.9");

        final TendencyMultipleDetailsActivity trend = (TendencyMultipleDetailsActivity) trendOf(2, "血糖");
        final ListView list = (ListView) firstTab(trend).getView().findViewById(R.id.lv_adapter_tendency_datails);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null, 10000));
        assertTrue(AppRun.texts(trend).containsAll(Arrays.asList("血糖", "空腹血糖", "餐后血糖", "随机血糖", "正常范围：3.9-6.1")));
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        // the three fasting readings, the chart above them, the advice of the high 7.9 below
        assertEquals(3, rows.getWrappedAdapter().getCount());
        // Position 0 of the wrapping adapter is the header, which holds the line chart.
        LineChart chart = (LineChart) rows.getView(0, null, list).findViewById(R.id.linechart);
        assertEquals(3, chart.getData().getEntryCount());
        // Points follow the order the readings were stored, so the third point, index 2, is the
        // last reading 7.9.
        assertEquals(7.9f, chart.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.001);
        assertEquals(1, rows.getFootersCount());
        // With one footer, the advice row is the wrapping adapter's last position, getCount() - 1.
        View advice = rows.getView(rows.getCount() - 1, null, list);
        assertEquals(View.VISIBLE, advice.findViewById(R.id.line_foot_tendency_sportsuggest).getVisibility());
    }

    @Test
    public void theSugarTrendDatesItsEighthPointToo() {
        Store.Member member = MeasureSteps.signedIn("13900140306");
        for (int i = 0; i < 8; i++) {
            // Eight type 1 readings, 5.0 up to 5.7.
            MeasureSteps.measured(member, "833", "BloodSugarType", "1", "BloodSugar", "5." + i);
        }

        final TendencyMultipleDetailsActivity trend = (TendencyMultipleDetailsActivity) trendOf(2, "血糖");
        final ListView list = (ListView) firstTab(trend).getView().findViewById(R.id.lv_adapter_tendency_datails);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null, 10000));
        LineChart chart = (LineChart) ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list).findViewById(R.id.linechart);
        assertEquals(8, chart.getData().getEntryCount());
        // all eight taken today: the eighth point carries today's date like the first
        String first = chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis());
        // The label at x = 1 is a date, recognised by its slash.
        assertTrue(first.contains("/"));
        assertEquals(first, chart.getXAxis().getValueFormatter().getFormattedValue(8f, chart.getXAxis()));
    }

    @Test
    public void theTemperatureTrendIsOneChartWithoutAdviceWhenNormal() {
        Store.Member member = MeasureSteps.signedIn("13900140302");
        MeasureSteps.measured(member, "832", "BodyTemperature", "36.5");
        MeasureSteps.measured(member, "832", "BodyTemperature", "36.8");

        final TendencySignDetailsActivity trend = (TendencySignDetailsActivity) trendOf(4, "体温");
        // This screen has no tabs; its list sits directly in the screen's binding.
        final ListView list = trend.mViewBinding.lvAdapterTendencyDatails;
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null, 10000));
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        assertEquals(2, rows.getWrappedAdapter().getCount());
        // No footer means no advice row for the two normal readings.
        assertEquals(0, rows.getFootersCount());
        View head = rows.getView(0, null, list);
        // two readings: their dates under the chart instead of an axis
        assertEquals(View.VISIBLE, head.findViewById(R.id.tv_tendency_2).getVisibility());
        assertTrue(AppRun.texts(trend).contains("体温"));
    }

    @Test
    public void aMemberWithoutReadingsSeesAnEmptyTrend() {
        MeasureSteps.signedIn("13900140303");
        final TendencyMultipleDetailsActivity trend = (TendencyMultipleDetailsActivity) trendOf(1, "血压");
        // With no readings, the first fragment's empty view is waited for instead of an adapter.
        final View empty = trend.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.grid_emty);
        assertTrue(AppRun.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000));
        assertTrue(AppRun.texts(trend).containsAll(Arrays.asList("收缩压", "舒张压")));
    }

    @Test
    public void theSevenRecordChartRunsWhenStarted() {
        Store.Member member = MeasureSteps.signedIn("13900140304");
        MeasureSteps.measured(member, "831", "SBP", "128", "DBP", "82", "Pulse", "70");
        MeasureSteps.measured(member, "831", "SBP", "135", "DBP", "88", "Pulse", "75");
        // ActivityTendencyChart is launched directly, since no screen in the app starts it.
        final ActivityTendencyChart chart = AppRun.launch(ActivityTendencyChart.class);
        final ListView list = (ListView) chart.findViewById(R.id.mylistView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null, 10000));
        // one chart per metric, the last one the blood pressure of the two records
        assertEquals(13, list.getAdapter().getCount());
        assertEquals(View.GONE, chart.findViewById(R.id.empty).getVisibility());

        // Signing in as a second member with no readings, a fresh launch of the same screen must
        // show its empty view.
        MeasureSteps.signedIn("13900140305");
        final ActivityTendencyChart none = AppRun.launch(ActivityTendencyChart.class);
        assertTrue(AppRun.idleUntil(() -> none.findViewById(R.id.empty).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void theIndicatorDetailsShowTheListHandedToThem() {
        List<DetectionTypeSuccess.ResultBean.ChildListBean> items = new ArrayList<>();
        items.add(DetectionTypeSuccess.ResultBean.ChildListBean.objectFromData(
                "{\"PhysicalItemName\":\"总胆固醇\",\"TypeParameter\":\"6.2\",\"PhysicalItemUnits\":\"mmol/L\",\"ExceptionFlag\":0,\"ExceptionContent\":\"偏高\",\"ReferenceValue\":\"2.8-5.17\"}"));
        // Posted sticky before launch so the screen can pick up its rows as it starts.
        EventBus.getDefault().postSticky(items);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectionIndicatorDetailsActivity.class);
        intent.putExtra("TITLE", "血脂");
        DetectionIndicatorDetailsActivity details = AppRun.launch(DetectionIndicatorDetailsActivity.class, intent);
        ListView list = (ListView) details.findViewById(R.id.lv_jczb_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The value cell joins ExceptionContent, a space, TypeParameter and the unit: 偏高 + space +
        // 6.2 + mmol/L.
        assertEquals("偏高 6.2mmol/L", ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
        assertTrue(AppRun.texts(details).contains("血脂"));
        // The default EventBus outlives this test, so the sticky list is removed to keep it from
        // reaching later screens.
        EventBus.getDefault().removeStickyEvent(items);
    }
}
