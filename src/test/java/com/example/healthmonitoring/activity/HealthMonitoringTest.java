/*
 * Drives one health-monitoring flow end to end against the in-process server. It signs a member
 * in, links a second account to him as family and posts a blood-pressure reading for him through
 * key 831. It then opens the monitoring screen from the home screen, checks the family member's
 * exam reports and the intent that opens one, and checks the member's own graded home readings and
 * the measure button. Each started screen is checked through its intent, and only the monitoring
 * screen is built from it.
 */
package com.example.healthmonitoring.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evvezo.client.AppRun;
import com.evvezo.client.activity.MainActivity;
import com.example.baseinstallation.views.SegmentedBar;
import com.example.healthmonitoring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Health monitoring of the member and his family. */
@RunWith(RobolectricTestRunner.class)
public class HealthMonitoringTest {

    @Test
    public void monitoringShowsAFamilyMembersReportsAndTheMembersOwnHomeReadings() {
        Store.Member me = FamilyRun.signIn("13900150101");
        // a family member whose exam report the server holds (seeded for this mobile)
        Store.Member family = FamilyRun.account("13000000001");
        // Linking the account on the server's store is what gives the people list its second row,
        // so the rows check below expects exactly two: the member and this family member.
        me.familyIds.add(family.id);
        // Sent as the member himself, so these 150/95 and 72 values are what the home readings
        // later grade and date as today.
        FamilyRun.ask(me, "831", FamilyRun.query("Mobile", me.mobile, "SBP", 150, "DBP", 95, "Pulse", 72));

        // Home -> 健康监测
        MainActivity main = AppRun.launch(MainActivity.class);
        main.findViewById(com.evvezo.client.R.id.rl_home_head_jkjc).performClick();
        // The click only records an intent under Robolectric; the monitoring screen is then built
        // from that intent by hand on the next lines.
        Intent opened = AppRun.awaitStarted(5000);
        assertEquals(HealthMonitoringActivity.class.getName(), opened.getComponent().getClassName());
        HealthMonitoringActivity screen = Robolectric.buildActivity(HealthMonitoringActivity.class, opened).setup().get();
        RecyclerView people = screen.findViewById(R.id.list_horizontal);
        // The people list fills from a server reply, so the row count is polled for up to 10 s
        // rather than read at once.
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(people) == 2, 10000));
        assertTrue(AppRun.texts(screen).contains("我"));
        // the member has no exam report of his own
        assertTrue(AppRun.idleUntil(() -> screen.findViewById(R.id.empty).getVisibility() == View.VISIBLE, 10000));

        // the family member's reports, and one of them opened
        people.getChildAt(1).performClick();
        // rowWithText searches only the children the list has laid out, so a report that is off
        // screen would not be found.
        ViewGroup reports = screen.findViewById(R.id.lv_physical);
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rowWithText(reports, "2025-02-10") != null, 10000));
        assertTrue(AppRun.texts(screen).contains("检查项：2 项"));
        FamilyRun.rowWithText(reports, "2025-02-10").findViewById(R.id.re_month).performClick();
        Intent report = AppRun.awaitStarted(5000);
        assertEquals("com.evvezo.client.activity.healthReport.DetectReportActivity", report.getComponent().getClassName());
        // The report intent carries the family member's id, not the signed-in member's, because
        // the reports shown belong to the person selected in the list.
        assertEquals("3", report.getStringExtra("PhysicalExaminationID"));
        assertEquals(String.valueOf(family.id), report.getStringExtra("MemberID"));
        // Takes the next started intent off the application's queue, so the wait for the measure
        // screen below does not pick up a leftover one.
        org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();

        // home readings: a family member's cannot be measured from here
        screen.findViewById(R.id.rl_healthcare).performClick();
        AppRun.idleFor(300);
        // While the family member is selected, the measure button is hidden, because his readings
        // cannot be taken from this phone.
        assertTrue(AppRun.idleUntil(() -> screen.findViewById(R.id.tv_bloodpress).getVisibility() == View.GONE, 10000));
        // the member's own: the reading he took, graded, and the way to measure again
        people.getChildAt(0).performClick();
        // Locale.US keeps the date digits in ASCII whatever the default locale is, to match the
        // date of the reading posted earlier today.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
        assertTrue(AppRun.idleUntil(() -> FamilyRun.text(screen, R.id.tv_bloodpress_last_time).startsWith("上次测量：" + today), 10000));
        // Systolic 150 and diastolic 95 are both graded 偏高, while pulse 72 is graded 正常.
        assertEquals("偏高", ((SegmentedBar) screen.findViewById(R.id.segmentedBar_sdp)).getBar_stateText());
        assertEquals("偏高", ((SegmentedBar) screen.findViewById(R.id.segmentedBar_dbp)).getBar_stateText());
        assertEquals("正常", ((SegmentedBar) screen.findViewById(R.id.segmentedBar_pr)).getBar_stateText());
        // No temperature was sent, so its status stays 未检测.
        assertEquals("未检测", FamilyRun.text(screen, R.id.tv_temple_statu));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_bloodpress).getVisibility());
        screen.findViewById(R.id.tv_bloodpress).performClick();
        Intent measure = AppRun.awaitStarted(5000);
        assertNotNull(measure);
        assertEquals("com.evvezo.client.activity.healthReport.measure.MeasureEquipmentOperationActivity", measure.getComponent().getClassName());
        // The measure intent names the blood-pressure device: the name 血压 and the device_id "1".
        assertEquals("血压", measure.getStringExtra("name"));
        assertEquals("1", measure.getStringExtra("device_id"));
    }
}
