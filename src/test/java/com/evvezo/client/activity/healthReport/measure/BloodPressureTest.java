/*
 * These tests cover blood pressure from two meters and entered by hand. The MaiBoBo meter is faked
 * through the static BluetoothManager (its device and next MeasurementResult), and the Bioland
 * meter through ViseBluetooth frames. For each reading, the tests check the numbers on the result
 * screen, its grading and range, and the values stored under the keys BP_002, BP_001 and RHR. The
 * first test also checks that the member's task record gains today's date. The Bioland case checks
 * that a failed upload leaves the reading on the meter screen.
 */
package com.evvezo.client.activity.healthReport.measure;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.AiaoLeBluethooth.AiaoLeBluethoothActivity;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.MiBoBO_BloodPressActvity;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary.BluetoothManager;
import com.evvezo.client.activity.healthReport.measure.MaiBoBoBluethooth.iknetbluetoothlibrary.iknetbluetoothlibrary.MeasurementResult;
import com.example.baseinstallation.dialog.TaskDialog;
import com.vise.baseble.ViseBluetooth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Measuring blood pressure with the bound meter, and entering it by hand. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {

    /**
     * Both Bluetooth libraries keep their device and reading in statics; all three are reset so no
     * test inherits another's meter.
     */
    @After
    public void noMeter() {
        BluetoothManager.setDevice(null);
        BluetoothManager.setNextReading(null);
        ViseBluetooth.setDevice(null, null);
    }

    @Test
    public void theBoundMetersReadingIsUploadedGradedAndCountsForTheDailyTask() {
        Store.Member member = MeasureRun.signIn("13900130101");
        MeasureRun.bluetoothOn();
        // Product 102, named RBP-0521, is bound under item 1, and its start button opens the
        // MaiBoBo screen.
        MeasureRun.boundBefore(member, 1, 102, "RBP-0521");
        BluetoothManager.setDevice("00:11:22:33:BB:01");
        // The three numbers show as tvNumber1 to tvNumber3, and are stored under BP_002, BP_001
        // and RHR in that order.
        BluetoothManager.setNextReading(new MeasurementResult(150, 95, 88));

        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(1, "血压").get();
        // With a binding, the start button reads start measuring, not the to-bind text.
        assertEquals(op.getString(R.string.startmeasure), op.mViewBinding.btnStartMeasure.getText().toString());
        op.mViewBinding.btnStartMeasure.performClick();
        MiBoBO_BloodPressActvity meter = MeasureRun.startNext(MiBoBO_BloodPressActvity.class).get();

        assertEquals(MeasureBloodPressureResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        assertTrue(meter.isFinishing());
        MeasureBloodPressureResultActivity result = MeasureRun.startNext(MeasureBloodPressureResultActivity.class).get();
        // The task dialog appears once the result screen has finished its work, so the views are
        // read only after it.
        assertTrue(MeasureRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TaskDialog, 10000));

        assertEquals("150", result.mViewBinding.tvNumber1.getText().toString());
        assertEquals("95", result.mViewBinding.tvNumber2.getText().toString());
        assertEquals("88", result.mViewBinding.tvNumber3.getText().toString());
        assertEquals("90-139", result.mViewBinding.tvRanger1.getText().toString());
        // 150 lies above the range 90-139 and is drawn in color_valf63332; the in-range 118 below
        // stays white.
        assertEquals(result.getResources().getColor(R.color.color_valf63332), result.mViewBinding.tvNumber1.getCurrentTextColor());
        List<String> texts = AppRun.texts(result);
        assertTrue(texts.toString(), texts.contains("收缩压"));
        assertEquals("150", MeasureRun.latest(member, "BP_002"));
        assertEquals("95", MeasureRun.latest(member, "BP_001"));
        assertEquals("88", MeasureRun.latest(member, "RHR"));
        // The member's task-day list at index 2 must hold today's date in the yyyy-MM-dd form of
        // LocalDate.toString.
        assertTrue(member.taskDays.get(2).contains(LocalDate.now().toString()));
    }

    @Test
    public void aBiolandReadingThatCannotBeSentIsToldAndTheMeterScreenStays() {
        Store.Member member = MeasureSteps.signedIn("13900130103");
        // Opens the Bioland meter screen for product 101, named Bioland-BPM, bound under item 1
        // and the card 血压.
        AiaoLeBluethoothActivity meter = MeasureSteps.biolandMeter(member, 1, 101, "Bioland-BPM", "血压");

        // The server is cut off after the screen opened, so only the upload fails.
        AppRun.serverUnreachable();
        // 150/95 mmHg, pulse 88
        ViseBluetooth.setNextReading(new byte[]{0x55, 13, 0x03, 24, 5, 1, 8, 30, (byte) 150, 0, 95, 88, 0});
        String failed = meter.getString(R.string.server_err);
        assertTrue(AppRun.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(meter.isFinishing());
        // The reading stays displayed on the meter screen despite the failed upload.
        assertEquals("150", meter.mViewBinding.tvNumber1.getText().toString());
    }

    @Test
    public void aReadingEnteredByHandIsUploaded() {
        Store.Member member = MeasureRun.signIn("13900130102");
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(1, "血压").get();
        op.mViewBinding.btnInput.performClick();
        // Systolic, diastolic and pulse fields of the input dialog, typed before confirming.
        MeasureRun.type(R.id.ed_sbp, "118");
        MeasureRun.type(R.id.ed_dbp, "76");
        MeasureRun.type(R.id.ed_hrp, "70");
        MeasureRun.confirm();

        assertEquals(MeasureBloodPressureResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        MeasureBloodPressureResultActivity result = MeasureRun.startNext(MeasureBloodPressureResultActivity.class).get();
        assertEquals("血压检测", result.mViewBinding.titleBar.getTilte());
        assertEquals("118", result.mViewBinding.tvNumber1.getText().toString());
        assertEquals("76", result.mViewBinding.tvNumber2.getText().toString());
        // 118 lies within 90-139, so it is drawn in white.
        assertEquals(result.getResources().getColor(R.color.white), result.mViewBinding.tvNumber1.getCurrentTextColor());
        assertEquals("118", MeasureRun.latest(member, "BP_002"));
        assertEquals("70", MeasureRun.latest(member, "RHR"));
    }
}
