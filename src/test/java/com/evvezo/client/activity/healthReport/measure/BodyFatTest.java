/*
 * Drives the weight item's measuring card end to end under Robolectric, by two paths. In one, a
 * scale is bound on the server and a fixed reading is queued in the scale library; the card's
 * start button then leads through the scale screen to the body-fat result screen. In the other, an
 * incomplete profile makes the card open the profile screen first; once it is filled, a weight is
 * typed into the manual dialog. Both tests check the result screen and what the server keeps, read
 * back through MeasureRun.latest. The queued device and reading are static, so noScale clears them
 * after each test.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.BodyFatBluethooth.BodyFatAcitivity;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.kitnew.ble.QNBleApi;
import com.kitnew.ble.QNData;
import com.kitnew.ble.QNItemData;
import com.vise.baseble.ViseBluetooth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Calendar;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weight and body composition from the bound scale, and weight entered by hand. */
@RunWith(RobolectricTestRunner.class)
public class BodyFatTest {

    /**
     * The device and the queued reading live in static fields, so they would carry into the next
     * test in the same run unless cleared here.
     */
    @After
    public void noScale() {
        ViseBluetooth.setDevice(null, null);
        QNBleApi.setNextReading(null);
    }

    @Test
    public void theScalesMeasurementIsUploadedAndShownItemByItem() {
        // Each test signs in a different mobile, so server records from one test never show in
        // another.
        Store.Member member = MeasureRun.signIn("13900130201");
        SharedPreferencesUtil.saveData("Height", "170");
        // The birthday is stored as a millisecond count, and the height is set, so the profile is
        // complete and the card goes straight to its buttons.
        SharedPreferencesUtil.saveData("Birthday", String.valueOf(millis(1990, Calendar.MAY, 1)));
        SharedPreferencesUtil.saveData("SexID", 1);
        MeasureRun.bluetoothOn();
        // The binding must exist on the server before the card loads, because the card's start
        // button leads to the scale screen only for a bound product.
        MeasureRun.boundBefore(member, 5, 501, "QN-Scale");
        ViseBluetooth.setDevice("QN-Scale", "00:11:22:33:CC:01");
        QNBleApi.setNextReading(new QNData(Arrays.asList(
                new QNItemData("体重", 65.5f, "65.5"), new QNItemData("BMI", 22.7f, "22.7"),
                new QNItemData("体脂率", 27.5f, "27.5"), new QNItemData("体水分", 55.1f, "55.1"),
                new QNItemData("体型", 0f, "标准型"), new QNItemData("分数", 86f, "86"))));

        // openLoaded returns only after the card's buttons are visible, that is, once its server
        // query has been answered.
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(5, "体重").get();
        // A complete profile means no other screen is started; 300 ms of looper time is enough to
        // see that.
        assertNull(MeasureRun.awaitStarted(300));
        op.mViewBinding.btnStartMeasure.performClick();
        BodyFatAcitivity scale = MeasureRun.startNext(BodyFatAcitivity.class).get();

        // The scale screen reads the queued data and starts the result screen on its own, so this
        // waits with a long bound.
        assertEquals(MeasureBodyFatResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        assertTrue(scale.isFinishing());
        MeasureBodyFatResultActivity result = MeasureRun.startNext(MeasureBodyFatResultActivity.class).get();
        assertEquals("65.5", result.mViewBinding.tvWeight.getText().toString());
        // The score is shown as a float, so the queued 86 reads as "86.0".
        assertEquals("86.0", result.mViewBinding.tvShentiScore.getText().toString());
        // The server keeps each part under its own identifier: weight, BMI and body fat are each
        // checked apart.
        assertEquals("65.5", MeasureRun.latest(member, "WG"));
        assertEquals("22.7", MeasureRun.latest(member, "BMI"));
        assertEquals("27.5", MeasureRun.latest(member, "BCP_008"));
    }

    @Test
    public void aFirstWeighingAsksForTheProfileThenTakesTheWeightByHandWithItsBmi() {
        Store.Member member = MeasureRun.signIn("13900130202");
        // as the guide questions leave them: the birthday as text, the height wheel not moved
        SharedPreferencesUtil.saveData("Birthday", "1990年1月1日");
        SharedPreferencesUtil.saveData("Height", "");
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(5, "体重").get();
        assertEquals(InputMessageActivity.class.getName(), MeasureRun.awaitStarted(2000));
        InputMessageActivity profile = MeasureRun.startNext(InputMessageActivity.class).get();
        profile.mViewBinding.radioButtonNv.performClick();
        profile.mViewBinding.edBirthday.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(1985, Calendar.MARCH, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Zero time still runs what the dialog's button posted, so the birthday field is updated
        // before it is read.
        MeasureRun.passTime(0);
        assertEquals("1985-03-14", profile.mViewBinding.edBirthday.getText().toString());
        profile.mViewBinding.edHeight.setText("165");
        profile.mViewBinding.reBotton.performClick();
        assertTrue(profile.isFinishing());
        // After radioButtonNv is tapped, SexID is saved as 1.
        assertEquals(1, SharedPreferencesUtil.getData("SexID", 0));
        assertEquals("165", SharedPreferencesUtil.getData("Height", ""));
        assertEquals(String.valueOf(millis(1985, Calendar.MARCH, 14)), SharedPreferencesUtil.getData("Birthday", ""));

        op.mViewBinding.btnInput.performClick();
        MeasureRun.type(R.id.inpuview, "60");
        MeasureRun.confirm();
        assertEquals(MeasureBodyFatResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        MeasureBodyFatResultActivity result = MeasureRun.startNext(MeasureBodyFatResultActivity.class).get();
        assertEquals("60", result.mViewBinding.tvWeight.getText().toString());
        assertEquals("60", MeasureRun.latest(member, "WG"));
        // The BMI comes from the typed 60 and the saved 165 cm: 60 / 1.65² = 60 / 2.7225 ≈ 22.04.
        assertEquals("22.04", MeasureRun.latest(member, "BMI"));
    }

    /**
     * clear() resets every field, time of day and milliseconds included, so equal dates always
     * give equal values; month is Calendar's zero-based constant.
     */
    private static long millis(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }
}
