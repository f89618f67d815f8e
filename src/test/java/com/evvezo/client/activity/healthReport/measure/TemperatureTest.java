/*
 * Checks body temperature reaching the result screen by two paths: a simulated thermometer whose
 * notified reading the measuring screen uploads, and a value typed on card 4. measure binds the
 * thermometer to the member, registers the fake device with the GATT service from
 * thermometerService, queues a frame built by frame, then opens the card and presses start.
 * noThermometer clears the fake device and queued reading after every test, because both are held
 * statically by ViseBluetooth and would otherwise reach the next test. Results are checked on the
 * screen and in the latest "TC" value the store holds for the member.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.TemperatureBluethooth.TemperatureBluethoothActicity;
import com.vise.baseble.ViseBluetooth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Body temperature from the bound thermometer, and entered by hand. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {

    @After
    public void noThermometer() {
        // Clears the device and the reading separately; clearing only the device would leave a
        // queued frame for a later test's thermometer.
        ViseBluetooth.setDevice(null, null);
        ViseBluetooth.setNextReading(null);
    }

    @Test
    public void theThermometersNotifiedCelsiusValueIsUploaded() {
        Store.Member member = MeasureRun.signIn("13900130401");
        // Each test uses its own device address and member.
        TemperatureBluethoothActicity thermometer = measure(member, "00:11:22:33:EE:01", "36.8C");

        assertEquals(MeasureBloodLipidsResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        // The measuring screen finishes itself once it hands over to the result screen.
        assertTrue(thermometer.isFinishing());
        MeasureBloodLipidsResultActivity result = MeasureRun.startNext(MeasureBloodLipidsResultActivity.class).get();
        assertEquals("体温测量", result.mViewBinding.titleBar.getTilte());
        assertEquals("36.8", result.mViewBinding.tvOxgenValue.getText().toString());
        assertEquals(result.getString(R.string.result_nore), result.mViewBinding.tvOxgenResult.getText().toString());
        assertEquals("36.8", MeasureRun.latest(member, "TC"));
    }

    @Test
    public void aReadingTheServerRefusesLeavesTheScreenUsable() {
        // 0.0C makes the server answer the upload with an error instead of a result.
        TemperatureBluethoothActicity thermometer = measure(MeasureRun.signIn("13900130403"), "00:11:22:33:EE:03", "0.0C");
        // the upload's loading dialog goes once the server answers it with an error
        assertTrue(MeasureRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_loadingmsg) != null, 10000));
        // Kept in a local so the next wait watches this loading dialog and not whichever dialog
        // happens to be latest.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(MeasureRun.idleUntil(() -> !loading.isShowing(), 10000));
        // After the error the measuring screen stays open rather than moving on.
        assertFalse(thermometer.isFinishing());
        // no device address: nothing to connect to
        thermometer.setBluetoothlist("");
    }

    @Test
    public void aFeverEnteredByHandIsUploadedAsHighWithAdvice() {
        Store.Member member = MeasureRun.signIn("13900130402");
        // The hand-entry path needs no Bluetooth setup; the card alone is enough.
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(4, "体温").get();
        op.mViewBinding.btnInput.performClick();
        MeasureRun.type(R.id.inpuview, "38.6");
        MeasureRun.confirm();
        assertEquals(MeasureBloodLipidsResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        MeasureBloodLipidsResultActivity result = MeasureRun.startNext(MeasureBloodLipidsResultActivity.class).get();
        assertEquals("38.6", result.mViewBinding.tvOxgenValue.getText().toString());
        assertEquals(result.getString(R.string.result_hi), result.mViewBinding.tvOxgenResult.getText().toString());
        assertEquals("36-37.3", result.mViewBinding.tvOxgenFanwei.getText().toString());
        // A high reading comes with at least one row of advice.
        assertTrue(result.mViewBinding.expandableListViewAdvice.getAdapter().getItemCount() > 0);
        assertEquals("38.6", MeasureRun.latest(member, "TC"));
    }

    /**
     * The member's bound thermometer (HTD02) in range at the address, about to notify the reading;
     * its measuring screen as the device's start button opens it.
     */
    private static TemperatureBluethoothActicity measure(Store.Member member, String address, String reading) {
        // Bluetooth, the binding, the fake device and the queued reading are all set before the
        // card opens, so they are in place when start is pressed.
        MeasureRun.bluetoothOn();
        MeasureRun.boundBefore(member, 4, 401, "HTD02");
        ViseBluetooth.setDevice("HTD02", address, thermometerService());
        ViseBluetooth.setNextReading(frame(reading));
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(4, "体温").get();
        op.mViewBinding.btnStartMeasure.performClick();
        return MeasureRun.startNext(TemperatureBluethoothActicity.class).get();
    }

    /** The thermometer's GATT service, whose one characteristic both takes commands and notifies. */
    private static BluetoothGattService thermometerService() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // One characteristic is both writable and notifying, so commands and the reading go
        // through the same characteristic.
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    /** A thermometer notification: header, length, kind, a Celsius-text marker (0x30), the text, a check byte. */
    private static byte[] frame(String text) {
        byte[] t = text.getBytes(StandardCharsets.US_ASCII);
        // Six bytes beyond the text: five before it and the check byte after it; for 36.8C that is
        // 5 + 6 = 11 bytes.
        byte[] f = new byte[t.length + 6];
        f[0] = (byte) 0xAA;
        f[1] = 0x00;
        // The length byte is the text length plus two, e.g. 7 for the five bytes of 36.8C.
        f[2] = (byte) (t.length + 2);
        f[3] = 0x01;
        f[4] = 0x30;
        System.arraycopy(t, 0, f, 5, t.length);
        byte check = 0;
        // The check is the XOR of every byte before it, header bytes included, so changing any
        // earlier byte changes the check.
        for (int i = 0; i < f.length - 1; i++) {
            check ^= f[i];
        }
        // For 36.8C the check lands at index 10, the last of the 11 bytes.
        f[f.length - 1] = check;
        return f;
    }
}
