/*
 * Opens the entry dialogs of blood pressure, weight, oxygen and temperature, and confirms values
 * the dialog refuses: out of range, empty, or badly formed. It also confirms one value the dialog
 * accepts but the server refuses. Each refusal must leave the dialog open and start no result
 * screen. At the end, the server is asked for each item, and none may hold a reading.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Dialog;

import com.evvezo.client.R;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * What the entry dialogs refuse (a value outside what the meters can give, an empty field)
 * and what the server refuses; nothing of it is kept and no result screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualEntryRulesTest {

    @Test
    public void valuesOutsideEachItemsRangeOrMissingAreRefused() {
        Store.Member member = MeasureRun.signIn("13900130501");
        SharedPreferencesUtil.saveData("Height", "170");
        // The height is set and the birthday is a millisecond count, so each card loads without
        // first asking for the profile.
        SharedPreferencesUtil.saveData("Birthday", "631152000000");

        enter(1, "血压");
        MeasureRun.type(R.id.ed_sbp, "300");
        MeasureRun.type(R.id.ed_dbp, "80");
        MeasureRun.type(R.id.ed_hrp, "70");
        refused("收缩压输入有误！");
        MeasureRun.type(R.id.ed_sbp, "120");
        // A blank diastolic is checked before ranges, giving the empty-field message rather than
        // the range one.
        MeasureRun.type(R.id.ed_dbp, "");
        refused("舒张压不能为空！");
        // within the dialog's ranges, but a systolic below the diastolic: the server refuses it
        MeasureRun.type(R.id.ed_sbp, "100");
        MeasureRun.type(R.id.ed_dbp, "120");
        MeasureRun.confirm();
        // The dialog shown after OK is the loading dialog; the test waits for it to close, which
        // marks the server's reply.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(MeasureRun.idleUntil(() -> !loading.isShowing(), 10000));
        // Zero wait means the already-run looper must not have asked for any screen.
        assertNull(MeasureRun.awaitStarted(0));

        enter(5, "体重");
        MeasureRun.type(R.id.inpuview, "5");
        refused("体重输入有误！");

        enter(6, "血氧");
        MeasureRun.type(R.id.inpuview, "50");
        refused("血氧输入有误！");

        enter(4, "体温");
        MeasureRun.type(R.id.inpuview, "46");
        refused("体温输入有误！");
        // A trailing dot is refused with the same message as the out-of-range 46.
        MeasureRun.type(R.id.inpuview, "37.");
        refused("体温输入有误！");

        // The item name is passed as the assertion message, so a failure names the item that was
        // kept.
        for (String item : new String[]{"BP_002", "BP_001", "WG", "BO", "TC"}) {
            assertNull(item, MeasureRun.latest(member, item));
        }
    }

    private static void enter(int deviceId, String name) {
        MeasureRun.openLoaded(deviceId, name).get().mViewBinding.btnInput.performClick();
    }

    private static void refused(String message) {
        // Earlier toasts are cleared so that the toast read back is the one from this OK tap.
        ShadowToast.reset();
        MeasureRun.confirm();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The entry dialog must still be the latest dialog and still showing, so the user can
        // correct the value.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(MeasureRun.awaitStarted(0));
    }
}
