/*
 * Exercises the PC-300 monitor through its screens under Robolectric. The catalogue screen opens
 * the report screen, and the report screen starts ReceiveService, which the test builds by hand
 * once the monitor's device is set. Each measuring screen is launched directly, linked through
 * ConnectActivity, and given a reading queued in SpotReceiver. The tests then check the screen it
 * starts and the server's trend and day report. Every monitor test ends with monitorOff, which
 * closes the socket and waits for the static connected flag to drop. The two search tests end by
 * clearing the static device.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.pc300.HealthReportActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.HeartRateMeasuringActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.OxgenMeasuringActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.PressureMeasuringActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.SugarMeasuringActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.TemperMeasuringActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.bluetooth.ConnectActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.draw.DrawThreadPC300;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.ReceiveService;
import com.fennolor.SpotCheck.SpotReceiver;
import com.fennolor.SpotCheck.StatusMsg;
import com.vise.baseble.ViseBluetooth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PC-300 monitor. MeasureMainActivity (nothing opens it) lists the devices and opens the
 * monitor's report; the report screen keeps the link service; the measuring screens (nothing opens
 * them either) connect through ConnectActivity and take the monitor's readings.
 */
@RunWith(RobolectricTestRunner.class)
public class Pc300MonitorTest {

    /** The catalogue, then the monitor's report with its link service, the monitor in range. */
    private HealthReportActivity report(MeasureMainActivity catalogue) {
        // The report screen is ready only when its upload button becomes visible, so the helper
        // waits on that rather than on the start alone.
        catalogue.mViewBinding.reMultifunction.performClick();
        final HealthReportActivity report = (HealthReportActivity) MeasureSteps.next(5000);
        assertTrue(AppRun.idleUntil(() -> report.mViewBinding.btnUploadReport.getVisibility() == View.VISIBLE, 10000));
        return report;
    }

    /**
     * Must follow report(): monitorService takes the service the report screen asked to start, and
     * fails if none was started.
     */
    private ServiceController<ReceiveService> monitorInRange() {
        ViseBluetooth.setDevice("PC_300SNT 1401", "00:11:22:33:14:03");
        return MeasureSteps.monitorService();
    }

    /** A measuring screen nothing opens, started as an activity, and linked to the monitor. */
    private <A extends Activity> A measuring(Class<A> screen, String title) {
        // The title travels as the NickName extra; the sugar tests pass null.
        A activity = AppRun.launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("NickName", title));
        // connectMonitor runs ConnectActivity until it finishes with result code 1, and hands that
        // result back to this screen.
        MeasureSteps.connectMonitor(activity);
        return activity;
    }

    @Test
    public void theMonitorsGlucoseIsInTheDayReportThatIsThenUploaded() {
        Store.Member member = MeasureSteps.signedIn("13900140401");
        MeasureSteps.bluetoothOn();
        MeasureMainActivity catalogue = AppRun.launch(MeasureMainActivity.class);
        final RecyclerView devices = catalogue.mViewBinding.reList;
        // The list is filled from a server reply, so the test idles until all seven rows are
        // there.
        assertTrue(AppRun.idleUntil(() -> devices.getAdapter().getItemCount() == 7, 10000));
        HealthReportActivity before = report(catalogue);
        // With no reading yet, the day's report cannot be uploaded.
        assertFalse(before.mViewBinding.btnUploadReport.isEnabled());
        ServiceController<ReceiveService> service = monitorInRange();

        SugarMeasuringActivity sugar = measuring(SugarMeasuringActivity.class, null);
        // Tapping the title opens a popup of glucose types; radio_radom picks the one the result
        // screen then shows as 随机血糖.
        MeasureSteps.titleBar(sugar.mViewBinding.titleBar, "mTitle").performClick();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        types.getContentView().findViewById(R.id.radio_radom).performClick();
        // Unit flag 0 with 7.2 is stored as given; compare unit flag 1 in the test that converts.
        SpotReceiver.setNextReading(app -> app.sendGlucose(StatusMsg.MEASURE_RESULT_NORMAL, 0, 7.2f));
        Activity shown = MeasureSteps.next(10000);
        assertTrue(AppRun.texts(shown).containsAll(Arrays.asList("随机血糖", "7.2", "正常")));
        assertEquals(Collections.singletonList(7.2f), MeasureSteps.trend(member, 163));

        // Opening the report again shows the reading just taken, and enables upload.
        HealthReportActivity after = report(catalogue);
        assertTrue(after.mViewBinding.btnUploadReport.isEnabled());
        assertEquals("7.2", after.mViewBinding.tvXuetangValue.getText().toString());
        assertEquals("随机血糖", after.mViewBinding.tvSugarTypeName.getText().toString());
        assertEquals("正常", after.mViewBinding.tvXuetangJieguo.getText().toString());
        after.mViewBinding.btnUploadReport.performClick();
        // The dialog with btn_to_report appears only after the upload's reply, so the test waits
        // for it.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_report) != null, 10000));
        // After upload, the report's glucose field goes back to "--".
        assertEquals("--", after.mViewBinding.tvXuetangValue.getText().toString());
        assertEquals(1, MeasureSteps.dayReport(member).get("IsUpload").getAsInt());
        // Closing the link here keeps the static connected flag from reaching the next test.
        MeasureSteps.monitorOff(service);
    }

    @Test
    public void theMonitorsCuffMeasurementIsStoredAsBloodPressure() {
        Store.Member member = MeasureSteps.signedIn("13900140402");
        MeasureSteps.bluetoothOn();
        report(AppRun.launch(MeasureMainActivity.class));
        ServiceController<ReceiveService> service = monitorInRange();

        PressureMeasuringActivity pressure = measuring(PressureMeasuringActivity.class, "血压测量");
        SpotReceiver.setNextReading(app -> {
            // A realtime cuff pressure comes first, as during inflation; only the result call
            // leads to the stored reading.
            app.sendNIBPRealtime(true, 146);
            // The call passes 72, 128, 82, and the screen and day report give them as 128, 82, 72.
            app.sendNIBPResult(false, 72, 128, 82, 0, StatusMsg.NIBP_ERROR_NO_ERROR);
        });
        Activity shown = MeasureSteps.next(10000);
        assertTrue(shown instanceof MeasureBloodPressureResultActivity);
        assertTrue(AppRun.texts(shown).containsAll(Arrays.asList("血压检测", "128", "82", "72")));
        // The measuring screen closes itself once it has started the result screen.
        assertTrue(pressure.isFinishing());
        // Only the first of the three values, 128, appears in this item's trend.
        assertEquals(Collections.singletonList(128f), MeasureSteps.trend(member, 18));
        assertEquals(Arrays.asList("128", "82", "72"), MeasureSteps.values(MeasureSteps.dayReport(member).getAsJsonArray("XyList"), "ItemValue"));
        MeasureSteps.monitorOff(service);
    }

    @Test
    public void theMonitorsTemperatureOxygenAndHeartRateScreensStoreTheirReadings() {
        Store.Member member = MeasureSteps.signedIn("13900140403");
        MeasureSteps.bluetoothOn();
        report(AppRun.launch(MeasureMainActivity.class));
        ServiceController<ReceiveService> service = monitorInRange();

        measuring(TemperMeasuringActivity.class, "体温");
        SpotReceiver.setNextReading(app -> app.sendTemperature(StatusMsg.MEASURE_RESULT_NORMAL, 36.6f));
        assertTrue(AppRun.texts(MeasureSteps.next(10000)).containsAll(Arrays.asList("体温测量", "36.6")));

        // linked already: the next screens take readings at once
        ActivityController<OxgenMeasuringActivity> oxygen = Robolectric.buildActivity(OxgenMeasuringActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OxgenMeasuringActivity.class).putExtra("NickName", "血氧")).setup();
        // left and come back to: the wave is drawn again
        oxygen.pause().resume();
        // After pause and resume, the drawing view must not be left paused.
        assertFalse(((DrawThreadPC300) oxygen.get().findViewById(R.id.realpaly_pc300_view_draw)).isPause());
        SpotReceiver.setNextReading(app -> app.sendSpO2Param(97, 72, 2.5f));
        // the oxygen is sent ten seconds after it is shown
        assertTrue(MeasureSteps.clockUntil(() -> AppRun.awaitStarted(10) != null, 15000));
        assertTrue(AppRun.texts(AppRun.startNext()).containsAll(Arrays.asList("血氧测量", "97")));

        AppRun.launch(HeartRateMeasuringActivity.class, new Intent(RuntimeEnvironment.getApplication(), HeartRateMeasuringActivity.class).putExtra("NickName", "心电"));
        SpotReceiver.setNextReading(app -> {
            // Lead contact is reported before the rate; the test sends both.
            app.sendEcgLead(true);
            app.sendEcgHeartRate(75);
        });
        assertTrue(AppRun.texts(MeasureSteps.next(10000)).containsAll(Arrays.asList("脉率测量", "75")));

        assertEquals(Collections.singletonList(36.6f), MeasureSteps.trend(member, 9));
        assertEquals(Collections.singletonList(97f), MeasureSteps.trend(member, 181));
        assertEquals(Collections.singletonList(75f), MeasureSteps.trend(member, 51));
        List<String> items = MeasureSteps.values(MeasureSteps.dayReport(member).getAsJsonArray("List"), "PhysicalItemIdentifier");
        // The list is passed as the assertion message, so a failure shows the identifiers found.
        assertTrue(items.toString(), items.containsAll(Arrays.asList("TC", "BO", "ECG_001")));
        MeasureSteps.monitorOff(service);
    }

    @Test
    public void aGlucoseTheMonitorGivesInMgPerDlIsStoredInMmolPerL() {
        Store.Member member = MeasureSteps.signedIn("13900140405");
        MeasureSteps.bluetoothOn();
        report(AppRun.launch(MeasureMainActivity.class));
        ServiceController<ReceiveService> service = monitorInRange();

        SugarMeasuringActivity sugar = measuring(SugarMeasuringActivity.class, null);
        // Unit flag 1 with 126 gives 7.0, matching 126 / 18 = 7.0.
        SpotReceiver.setNextReading(app -> app.sendGlucose(StatusMsg.MEASURE_RESULT_NORMAL, 1, 126f));
        MeasureSteps.next(10000);
        assertEquals("7.0", sugar.mViewBinding.tvOxgenValue.getText().toString());
        // The converted value, not 126, is what the server keeps.
        assertEquals(Collections.singletonList(7.0f), MeasureSteps.trend(member, 32));
        MeasureSteps.monitorOff(service);
    }

    @Test
    public void aGlucoseTheMonitorMarksTooLowIsShownButNotStored() {
        Store.Member member = MeasureSteps.signedIn("13900140404");
        MeasureSteps.bluetoothOn();
        report(AppRun.launch(MeasureMainActivity.class));
        ServiceController<ReceiveService> service = monitorInRange();

        SugarMeasuringActivity sugar = measuring(SugarMeasuringActivity.class, null);
        SpotReceiver.setNextReading(app -> app.sendGlucose(StatusMsg.MEASURE_RESULT_LOW, 0, 0f));
        // A low mark opens no result screen to wait for, so the test idles a fixed 1.5 s instead.
        AppRun.idleFor(1500);
        assertEquals("L", sugar.mViewBinding.tvOxgenValue.getText().toString());
        assertNull(AppRun.awaitStarted(500));
        // The trend being empty shows that the shown "L" was never uploaded.
        assertEquals(Collections.emptyList(), MeasureSteps.trend(member, 32));
        MeasureSteps.monitorOff(service);
    }

    @Test
    public void anotherDeviceFoundFirstLeavesTheSearchForTheMonitorRunning() {
        ConnectActivity connect = searching("13900140409", "Mi Band 3", "00:11:22:33:14:09");
        // the search goes on for its half hour, then tells that no monitor was found
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals("没有找到设备", connect.mViewBinding.tvSearch.getText().toString());
        // This class has no @After, so the static device is cleared by hand.
        ViseBluetooth.setDevice(null, null);
    }

    @Test
    public void aFailedConnectionHandsTheMonitorFoundAgainToTheService() {
        searching("13900140410", "PC_300SNT 1410", "00:11:22:33:14:10");
        // The first time the monitor is found, one startDiscovery broadcast is sent to the
        // service.
        assertTrue(MeasureSteps.clockUntil(() -> handedOver() == 1, 5000));

        // the service could not open the link: the search starts again and finds the monitor again
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("state_change").putExtra("arg1", "CONNECTFILE"));
        // The restarted search finds the same monitor and hands it over a second time, so the
        // count reaches 2.
        assertTrue(MeasureSteps.clockUntil(() -> handedOver() == 2, 5000));
        ViseBluetooth.setDevice(null, null);
    }

    /** The oxygen screen opened with only this device in range: the connect screen it opens, searching. */
    private static ConnectActivity searching(String mobile, String name, String address) {
        // Only the given device is in range, so the test controls what the search finds.
        MeasureSteps.signedIn(mobile);
        MeasureSteps.bluetoothOn();
        ViseBluetooth.setDevice(name, address);
        AppRun.launch(OxgenMeasuringActivity.class, new Intent(RuntimeEnvironment.getApplication(), OxgenMeasuringActivity.class).putExtra("NickName", "血氧"));
        // The oxygen screen, not yet linked, asks for the connect screen at once; the test waits
        // up to 3 s for it.
        assertNotNull(AppRun.awaitStarted(3000));
        return (ConnectActivity) AppRun.startNext();
    }

    /** How often the connect screen has handed a device found to the link service. */
    private static long handedOver() {
        // Each startDiscovery broadcast counts as one handover; the list keeps every broadcast
        // sent in this test, so the count only grows.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "startDiscovery".equals(i.getAction())).count();
    }
}
