/*
 * Drives the pulse card of a signed-in member through the hand-entry dialog and checks both the
 * graded result screen and the trend the server keeps for item 51. Each test goes through enter,
 * which opens card 7, taps the input button, types into the dialog and confirms it.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Dialog;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The pulse entered by hand on the pulse card (item 51). */
@RunWith(RobolectricTestRunner.class)
public class PulseTest {

    /**
     * Returns the dialog rather than the card so a caller can type a second value into the same
     * dialog after a refused entry without reopening the card.
     */
    private Dialog enter(String pulse) {
        MeasureEquipmentOperationActivity card = MeasureSteps.openCard(7, "脉率");
        card.mViewBinding.btnInput.performClick();
        Dialog entry = MeasureSteps.dialog();
        MeasureSteps.type(entry, R.id.inpuview, pulse);
        entry.findViewById(R.id.btn_dialog_ok).performClick();
        return entry;
    }

    @Test
    public void aPulseEnteredByHandIsStoredAndGraded() {
        Store.Member member = MeasureSteps.signedIn("13900140201");
        enter("72");
        // Waits up to 10000 ms for the next screen; the cast fails the test if any screen other
        // than the result screen opened.
        MeasureBloodLipidsResultActivity shown = (MeasureBloodLipidsResultActivity) MeasureSteps.next(10000);
        List<String> texts = AppRun.texts(shown);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("脉率测量", "72", "正常", "60-100", "次/分")));
        // Exactly one stored value, 72 as a float, shows the entry was saved once under item 51.
        assertEquals(Collections.singletonList(72f), MeasureSteps.trend(member, 51));
    }

    @Test
    public void anEmptyPulseIsRefusedAndTheServerRefusesZero() {
        Store.Member member = MeasureSteps.signedIn("13900140202");
        // An empty entry is refused before anything is sent, so the dialog stays open for the
        // retry below.
        Dialog entry = enter("");
        assertEquals("脉率不能为空！", ShadowToast.getTextOfLatestToast());
        MeasureSteps.type(entry, R.id.inpuview, "0");
        entry.findViewById(R.id.btn_dialog_ok).performClick();
        AppRun.idleFor(1500);
        // Nothing started within 500 ms after the 1500 ms idle means the result screen never
        // opened for 0, and the empty trend below shows nothing was stored.
        assertNull(AppRun.awaitStarted(500));
        assertEquals(Collections.emptyList(), MeasureSteps.trend(member, 51));
    }
}
