/*
 * Opens a seeded physical-exam report from two places, the health-monitoring list and the health
 * file, and checks its header counts, graded items, advice rows and doctor's summary. started()
 * starts the queued report screen and waits until its expandable list has an adapter. texts()
 * collects every text in a view tree, so rows can be checked without knowing their layout. The
 * group and child rows are built by calling the adapter directly rather than through scrolling.
 * The last test also opens the module's own report page by its route name.
 */
package com.evvezo.client.activity.healthReport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.healthfile.activity.HealthFilesActivity;
import com.example.healthmonitoring.activity.FamilyRun;
import com.example.healthmonitoring.activity.HealthMonitoringActivity;
import com.example.healthmonitoring.activity.ReportDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reading a physical-exam report, opened from health monitoring or from the health file. */
@RunWith(RobolectricTestRunner.class)
public class DetectReportTest {

    /** The report screen the app asked to open, started, once its items have come. */
    private static DetectReportActivity started() {
        // The report screen was queued by the tap in the calling test, so this must run right
        // after that tap.
        Activity report = AppRun.startNext();
        assertTrue(report instanceof DetectReportActivity);
        ExpandableListView items = report.findViewById(R.id.expandable_list_view);
        // The adapter is set only after the report data arrives, so waiting for it (up to 10 s)
        // means the items are present.
        assertTrue(AppRun.idleUntil(() -> items.getExpandableListAdapter() != null, 10000));
        return (DetectReportActivity) report;
    }

    /**
     * Depth-first: a view's own text comes before the texts of its children, in child order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void aReportShowsEachItemGradedWithAdviceAndTheDoctorsSummary() {
        // 13800000001: two seeded reports, the one of 2024-09-20 read by a doctor, the one of 2025-03-15 not
        FamilyRun.signIn("13800000001");
        HealthMonitoringActivity monitoring = AppRun.launch(HealthMonitoringActivity.class);
        // The report list fills asynchronously, so the test polls for the row by its date before
        // tapping it.
        ViewGroup reports = monitoring.findViewById(R.id.lv_physical);
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rowWithText(reports, "2024-09-20") != null, 10000));
        FamilyRun.rowWithText(reports, "2024-09-20").findViewById(R.id.re_month).performClick();
        DetectReportActivity report = started();
        assertEquals("2024/09/20", FamilyRun.text(report, R.id.tv_times));
        // Header: nine items in total, two flagged and seven normal.
        assertEquals("9", FamilyRun.text(report, R.id.tv_prject_number));
        assertEquals("2", FamilyRun.text(report, R.id.tv_err_number));
        assertEquals("7", FamilyRun.text(report, R.id.tv_normol_number));
        ExpandableListView list = report.findViewById(R.id.expandable_list_view);
        ExpandableListAdapter items = list.getExpandableListAdapter();
        // nine items, then the doctor's summary, shown opened
        assertEquals(10, items.getGroupCount());
        // Builds group 2's row with no view to reuse, parented to the list, just to read its
        // texts; it shows the flagged blood pressure.
        List<String> bp = texts(items.getGroupView(2, false, null, list));
        assertTrue(bp.toString(), bp.contains("收缩压") && bp.contains("(偏高)146mmHg"));
        // A flagged item has four advice rows, while a normal one such as group 4 has none.
        assertEquals(4, items.getChildrenCount(2));
        assertTrue(texts(items.getChildView(2, 0, false, null, list)).contains("血压偏高会增加心脑血管疾病风险。"));
        List<String> sugar = texts(items.getGroupView(4, false, null, list));
        assertTrue(sugar.toString(), sugar.contains("空腹血糖") && sugar.contains("5.4mmol/L"));
        assertEquals(0, items.getChildrenCount(4));
        // The summary is group 9, expanded when the screen opens.
        assertTrue(list.isGroupExpanded(9));
        List<String> summary = texts(items.getChildView(9, 0, true, null, list));
        // The summary row carries the doctor's name and the date the report was read.
        assertTrue(summary.toString(), summary.contains("王医生") && summary.contains("2024-09-23"));
        assertTrue(summary.contains("总结:血压、血脂偏高，其余检查项目未见明显异常。"));
    }

    @Test
    public void aReportNoDoctorHasReadShowsItsItemsOnly() {
        // the latest report, opened from the health file
        FamilyRun.signIn("13800000001");
        HealthFilesActivity files = AppRun.launch(HealthFilesActivity.class);
        // The health file's report panel appears once its data has loaded.
        assertTrue(AppRun.idleUntil(() -> files.mViewBinding.rlHealthReport.getVisibility() == View.VISIBLE, 10000));
        // The interpretation link stays hidden for a report no doctor has read.
        assertEquals(View.GONE, files.mViewBinding.tvEditJiedu.getVisibility());
        files.mViewBinding.tvLookReport.performClick();
        DetectReportActivity report = started();
        assertEquals("2025/03/15", FamilyRun.text(report, R.id.tv_times));
        ExpandableListView list = report.findViewById(R.id.expandable_list_view);
        ExpandableListAdapter items = list.getExpandableListAdapter();
        // An unread report has only its five items and no summary group.
        assertEquals(5, items.getGroupCount());
        List<String> uric = texts(items.getGroupView(4, false, null, list));
        assertTrue(uric.toString(), uric.contains("尿酸") && uric.contains("(偏高)455μmol/L"));
        assertFalse(AppRun.texts(report).contains("王医生"));

        // the report page of the module, opened by its route name, runs on its own
        RouterUtils.getRouterUtils().StartActivity(report, "ReportDetailsActivity");
        Activity details = AppRun.startNext();
        assertTrue(details instanceof ReportDetailsActivity);
        // The module's page opens and shows its own title.
        assertTrue(AppRun.texts(details).contains("健康报告"));
    }
}
