/*
 * These tests cover blood glucose readings from a Bioland meter, and readings entered by hand on
 * the item's card. A meter reading is fed as raw frame bytes through ViseBluetooth.setNextReading,
 * as if the meter had notified them. The tests then follow the result screen that opens and the
 * values the server stored. MeasureSteps.trend lists the values stored for a member in one
 * numbered series, which shows where a reading went as well as whether it was stored. The failure
 * cases check that an empty or impossible value, an unreachable server or an error frame opens no
 * result and stores nothing.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.AiaoLeBluethooth.AiaoLeBluethoothActivity;
import com.vise.baseble.ViseBluetooth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Blood glucose, from the Bioland glucose meter or entered by hand. */
@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseTest {

    /** The meter's result frame for a glucose of mgdl mg/dL. */
    private static byte[] result(int mgdl) {
        // The glucose value fills two bytes, low byte first: 130 gives 130 then 0, and 300 gives
        // 44 then 1; the other bytes are the same in every frame.
        return new byte[]{0x55, 11, 0x03, 24, 5, 1, 8, 30, (byte) mgdl, (byte) (mgdl >> 8), 0};
    }

    /**
     * Opens the meter screen for item 2 with product 201, named Bioland-BGM, bound under the card
     * 血糖.
     */
    private AiaoLeBluethoothActivity meterScreen(Store.Member member) {
        return MeasureSteps.biolandMeter(member, 2, 201, "Bioland-BGM", "血糖");
    }

    @Test
    public void theMetersReadingIsStoredUnderTheMealTypePicked() {
        Store.Member member = MeasureSteps.signedIn("13900140001");
        AiaoLeBluethoothActivity meter = meterScreen(member);
        // The screen starts on the fasting type, 空腹血糖.
        assertEquals("空腹血糖", meter.mViewBinding.titleBar.getTilte());

        // MeasureSteps.titleBar fetches the title bar's inner view held in its field named mTitle;
        // clicking it opens the popup of measuring types.
        MeasureSteps.titleBar(meter.mViewBinding.titleBar, "mTitle").performClick();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        types.getContentView().findViewById(R.id.radio_radom).performClick();
        assertEquals("随机血糖", meter.mViewBinding.titleBar.getTilte());
        // The reading is fed only after the type was switched, so it is stored under the random
        // type.
        ViseBluetooth.setNextReading(result(130));

        // next waits up to 10000 ms for the launched activity and builds it.
        Activity shown = MeasureSteps.next(10000);
        assertTrue(shown instanceof MeasureBloodLipidsResultActivity);
        List<String> texts = AppRun.texts(shown);
        // The 130 mg/dL frame is shown as 7.2 and graded normal against 3.9-11.1.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("随机血糖", "7.2", "正常", "3.9-11.1")));
        assertTrue(meter.isFinishing());
        // The value lands in series 163 while series 32 stays empty, so the type picked decides
        // where a reading is stored.
        assertEquals(Collections.singletonList(7.2f), MeasureSteps.trend(member, 163));
        assertEquals(Collections.emptyList(), MeasureSteps.trend(member, 32));
    }

    @Test
    public void aValueEnteredByHandIsGradedWithAdvice() {
        Store.Member member = MeasureSteps.signedIn("13900140002");
        MeasureEquipmentOperationActivity card = MeasureSteps.openCard(2, "血糖");
        // No meter is bound, so the card offers binding, and hand entry goes through the input
        // button.
        assertEquals("去绑定", card.mViewBinding.btnStartMeasure.getText().toString());
        card.mViewBinding.btnInput.performClick();
        Dialog entry = MeasureSteps.dialog();
        // The after-meal option is picked before the value is typed.
        entry.findViewById(R.id.radio_after).performClick();
        MeasureSteps.type(entry, R.id.inpuview, "9.6");
        entry.findViewById(R.id.btn_dialog_ok).performClick();

        MeasureBloodLipidsResultActivity shown = (MeasureBloodLipidsResultActivity) MeasureSteps.next(10000);
        List<String> texts = AppRun.texts(shown);
        // With 9.6 above 4.4-7.8 the after-meal reading is graded high, 偏高.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("餐后血糖", "9.6", "偏高", "4.4-7.8")));
        // the advice of a high value: knowledge, sport, diet and health rows
        assertEquals(4, shown.mViewBinding.expandableListViewAdvice.getAdapter().getItemCount());
        // The after-meal value is stored in series 33.
        assertEquals(Collections.singletonList(9.6f), MeasureSteps.trend(member, 33));
    }

    @Test
    public void anEmptyOrImpossibleValueIsRefusedBeforeSending() {
        Store.Member member = MeasureSteps.signedIn("13900140003");
        MeasureEquipmentOperationActivity card = MeasureSteps.openCard(2, "血糖");
        card.mViewBinding.btnInput.performClick();
        Dialog entry = MeasureSteps.dialog();
        // Confirming with the field empty is refused with a toast.
        entry.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals("血糖不能为空！", ShadowToast.getTextOfLatestToast());
        // A value of 25 counts as impossible and is refused with a different toast.
        MeasureSteps.type(entry, R.id.inpuview, "25");
        entry.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals("血糖输入有误！", ShadowToast.getTextOfLatestToast());
        // The dialog stays open so the value can be corrected.
        assertTrue(entry.isShowing());
        assertNull(AppRun.awaitStarted(500));
        assertEquals(Collections.emptyList(), MeasureSteps.trend(member, 32));
    }

    @Test
    public void aReadingThatCannotBeSentIsToldAndTheMeterScreenStays() {
        Store.Member member = MeasureSteps.signedIn("13900140005");
        AiaoLeBluethoothActivity meter = meterScreen(member);
        // The server is cut off only after the meter screen opened, so the upload is the one step
        // that fails.
        AppRun.serverUnreachable();
        ViseBluetooth.setNextReading(result(130));
        String failed = meter.getString(R.string.server_err);
        assertTrue(AppRun.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The meter screen stays open after the failed upload.
        assertFalse(meter.isFinishing());
        assertNull(AppRun.awaitStarted(500));
    }

    @Test
    public void theMetersErrorFrameEndsTheMeasurementWithoutAReading() {
        Store.Member member = MeasureSteps.signedIn("13900140004");
        AiaoLeBluethoothActivity meter = meterScreen(member);
        // This short frame is fed in place of a result frame.
        ViseBluetooth.setNextReading(new byte[]{0x55, 4, 0x02, 0});
        // A fixed idle is used because no activity is expected to start to wait for.
        AppRun.idleFor(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.measure_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(meter.isFinishing());
        assertNull(AppRun.awaitStarted(500));
        assertEquals(Collections.emptyList(), MeasureSteps.trend(member, 32));
    }
}
