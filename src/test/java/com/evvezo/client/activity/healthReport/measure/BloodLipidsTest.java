/*
 * These tests cover blood lipid records from two analysers, iGate and CardioChek, and panels
 * entered by hand. For an analyser test, analyser binds the product, offers the fake device with a
 * notifying service and opens the screen the start button chooses. The product decides which
 * screen that is. The record then arrives as ASCII lines: iGate sends mmol/L, and CardioChek sends
 * mg/dL and may leave out LDL. The CardioChek record is submitted only once the analyser stops
 * sending, so that test moves the clock on. The hand-entry tests check the four fields of the
 * input dialog and what is refused before anything is sent.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListAdapter;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth.BloodFatActivity;
import com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth.BloodFat_KaDike_Activity;
import com.vise.baseble.ViseBluetooth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Blood lipids, from the iGate or CardioChek analyser or entered by hand. */
@RunWith(RobolectricTestRunner.class)
public class BloodLipidsTest {
    /**
     * The service and its notifying characteristic that MeasureSteps.service builds for the fake
     * analyser.
     */
    private static final String SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static final String NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb";

    /** The lipid card with the analyser bound and in range, its measuring screen opened. */
    private Activity analyser(Store.Member member, int productId, String name) {
        MeasureSteps.bluetoothOn();
        MeasureSteps.bound(member, 3, productId, name);
        ViseBluetooth.setDevice(name + " 0A1B", "00:11:22:33:14:02", MeasureSteps.service(SERVICE, NOTIFY, MeasureSteps.NOTIFY));
        MeasureEquipmentOperationActivity card = MeasureSteps.openCard(3, "血脂");
        card.mViewBinding.btnStartMeasure.performClick();
        // Product 301 leads to BloodFatActivity, 302 to BloodFat_KaDike_Activity.
        return MeasureSteps.next(5000);
    }

    @Test
    public void theIGateRecordIsSubmittedAndShownWithItsAdvice() {
        Store.Member member = MeasureSteps.signedIn("13900140101");
        Activity meter = analyser(member, 301, "iGate");
        assertTrue(meter instanceof BloodFatActivity);
        // One line per value, ended by CR LF, in mmol/L.
        ViseBluetooth.setNextReading("CHOL 6.20 mmol/L\r\nTRIG 1.10 mmol/L\r\nHDL-C 1.30 mmol/L\r\nLDL-C 3.00 mmol/L\r\n"
                .getBytes(StandardCharsets.US_ASCII));

        // The lipid result is shown by MeasureBloodPressureResultActivity.
        MeasureBloodPressureResultActivity shown = (MeasureBloodPressureResultActivity) MeasureSteps.next(10000);
        List<String> texts = AppRun.texts(shown);
        // The values keep their two decimals as sent, for example 6.20 and not 6.2.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("血脂检测", "6.20", "1.10", "1.30", "3.00", "2.8-5.17")));
        // an advice group per value: the high cholesterol's has four rows, a normal value's one
        ExpandableListAdapter advice = shown.mViewBinding.expandableListViewResult.getExpandableListAdapter();
        assertEquals(4, advice.getGroupCount());
        assertEquals(4, advice.getChildrenCount(0));
        assertEquals(1, advice.getChildrenCount(1));
        // Series 34 receives the CHOL value 6.2, and series 37 the LDL value 3.0.
        assertEquals(Collections.singletonList(6.2f), MeasureSteps.trend(member, 34));
        assertEquals(Collections.singletonList(3.0f), MeasureSteps.trend(member, 37));
    }

    @Test
    public void anIGateRecordThatCannotBeSentIsToldAndTheAnalyserScreenStays() {
        Store.Member member = MeasureSteps.signedIn("13900140105");
        Activity meter = analyser(member, 301, "iGate");
        // The server is cut off after the analyser screen opened, so only the submission of the
        // record fails.
        AppRun.serverUnreachable();
        ViseBluetooth.setNextReading("CHOL 6.20 mmol/L\r\nTRIG 1.10 mmol/L\r\nHDL-C 1.30 mmol/L\r\nLDL-C 3.00 mmol/L\r\n"
                .getBytes(StandardCharsets.US_ASCII));
        String failed = meter.getString(R.string.server_err);
        assertTrue(AppRun.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The analyser screen stays open, and no result screen starts.
        assertFalse(meter.isFinishing());
        assertNull(AppRun.awaitStarted(500));
    }

    @Test
    public void theCardioChekRecordWithoutLdlIsSentWhenTheAnalyserGoesQuiet() {
        Store.Member member = MeasureSteps.signedIn("13900140102");
        Activity meter = analyser(member, 302, "CardioChek");
        assertTrue(meter instanceof BloodFat_KaDike_Activity);
        // mg/dL values, with no LDL line.
        ViseBluetooth.setNextReading("CHOL 180 mg/dL\r\nHDL CHOL 45 mg/dL\r\nTRIG 150 mg/dL\r\n".getBytes(StandardCharsets.US_ASCII));
        AppRun.idleFor(300);
        // Nothing has started yet: the record is held until the analyser goes quiet.
        assertNull(AppRun.awaitStarted(100));

        // Time is moved on, at most 10000 ms, until a launched activity is seen; AppRun.startNext
        // then builds it.
        assertTrue(MeasureSteps.clockUntil(() -> AppRun.awaitStarted(10) != null, 10000));
        MeasureBloodPressureResultActivity shown = (MeasureBloodPressureResultActivity) AppRun.startNext();
        List<String> texts = AppRun.texts(shown);
        // The mg/dL figures come out as 4.65, 1.69 and 1.16 for CHOL, TRIG and HDL, and the
        // missing LDL is shown as --.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("4.65", "1.69", "1.16", "--")));
        assertEquals(Collections.singletonList(4.65f), MeasureSteps.trend(member, 34));
        assertEquals(Collections.singletonList(1.69f), MeasureSteps.trend(member, 35));
        // Without LDL in the record, series 37 stays empty.
        assertEquals(Collections.emptyList(), MeasureSteps.trend(member, 37));
    }

    /**
     * Opens the lipid card's input dialog, types the four fields in order and confirms; the dialog
     * is returned so a test can retype a field after a refusal.
     */
    private Dialog panel(String chol, String tg, String hdl, String ldl) {
        MeasureEquipmentOperationActivity card = MeasureSteps.openCard(3, "血脂");
        card.mViewBinding.btnInput.performClick();
        Dialog entry = MeasureSteps.dialog();
        MeasureSteps.type(entry, R.id.ed_cholest, chol);
        MeasureSteps.type(entry, R.id.ed_TRIG, tg);
        MeasureSteps.type(entry, R.id.ed_HDL, hdl);
        MeasureSteps.type(entry, R.id.ed_LDL, ldl);
        entry.findViewById(R.id.btn_dialog_ok).performClick();
        return entry;
    }

    @Test
    public void aPanelEnteredByHandOpensTheLipidResult() {
        Store.Member member = MeasureSteps.signedIn("13900140103");
        panel("4.1", "0.9", "1.5", "2.2");
        MeasureBloodPressureResultActivity shown = (MeasureBloodPressureResultActivity) MeasureSteps.next(10000);
        assertTrue(AppRun.texts(shown).containsAll(Arrays.asList("4.1", "0.9", "1.5", "2.2")));
        // The tab layout is visible for a panel entered by hand.
        assertEquals(View.VISIBLE, shown.mViewBinding.laytab.getVisibility());
        // The HDL value 1.5 is stored in series 36.
        assertEquals(Collections.singletonList(1.5f), MeasureSteps.trend(member, 36));
    }

    @Test
    public void anEmptyOrImpossibleFieldIsRefusedBeforeSending() {
        Store.Member member = MeasureSteps.signedIn("13900140104");
        // An empty LDL field alone is enough for the refusal.
        Dialog entry = panel("4.1", "0.9", "1.5", "");
        assertEquals("低密度脂蛋白不能为空！", ShadowToast.getTextOfLatestToast());
        MeasureSteps.type(entry, R.id.ed_LDL, "2.2");
        // LDL is filled now, so the refusal that follows is caused only by the HDL value 7.
        MeasureSteps.type(entry, R.id.ed_HDL, "7");
        entry.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals("高密度脂蛋白输入有误！", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.awaitStarted(500));
        // Neither refusal stored anything.
        assertEquals(Collections.emptyList(), MeasureSteps.trend(member, 34));
    }
}
