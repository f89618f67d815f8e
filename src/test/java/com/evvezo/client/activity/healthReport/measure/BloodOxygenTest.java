/*
 * These tests cover blood oxygen from a bound finger oximeter, and values entered by hand. For the
 * oximeter, FingerOximeter is given the next reading and wave. Robolectric's Bluetooth shadow then
 * plays the device: when the app connects by GATT, oximeterInRange answers with the device's
 * services. The live value must first show on the oximeter screen, and it is uploaded and graded
 * only after it has stood 10 s. MeasureRun.latest reads the member's newest stored value under a
 * key, so null means nothing was uploaded yet.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth.BloodOxygenBluethoothActivity;
import com.fennolor.FingerOximeter.FingerOximeter;
import com.fennolor.base.BaseDate;
import com.vise.baseble.ViseBluetooth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Blood oxygen from the bound finger oximeter, and entered by hand. */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenTest {
    /**
     * The same address is given to ViseBluetooth and to the GATT interceptor, so the connection
     * the app opens to the scanned device is the one intercepted.
     */
    private static final String ADDRESS = "00:11:22:33:DD:01";

    @After
    public void noOximeter() {
        ViseBluetooth.setDevice(null, null);
    }

    @Test
    public void theOximetersReadingIsShownWithItsWaveThenUploaded() {
        Store.Member member = MeasureRun.signIn("13900130301");
        MeasureRun.bluetoothOn();
        // A binding of product 601, named POD, is stored under item 6 before the card opens.
        MeasureRun.boundBefore(member, 6, 601, "POD");
        ViseBluetooth.setDevice("POD", ADDRESS);
        oximeterInRange();
        // The first argument, 97, is the value the screen must show.
        FingerOximeter.setNextReading(97, 75, 2.1f, true, 0, 3.2f, 1);
        List<BaseDate.Wave> wave = new ArrayList<>();
        // Fifty wave points: the first value climbs 60, 62 and so on up to 108 over 25 steps, then
        // starts again; the second is 1 at each cycle's start (i = 0 and 25) and 0 otherwise.
        for (int i = 0; i < 50; i++) {
            wave.add(new BaseDate.Wave(60 + (i % 25) * 2, i % 25 == 0 ? 1 : 0));
        }
        FingerOximeter.setNextWave(wave);

        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(6, "血氧").get();
        op.mViewBinding.btnStartMeasure.performClick();
        BloodOxygenBluethoothActivity oximeter = MeasureRun.startNext(BloodOxygenBluethoothActivity.class).get();
        assertTrue(MeasureRun.idleUntil(() -> "97".equals(oximeter.mViewBinding.tvOxgenValue.getText().toString()), 5000));
        // The value is on screen but not yet stored.
        assertNull(MeasureRun.latest(member, "BO"));

        // the value is uploaded after it has stood 10 s
        MeasureRun.passTime(10000);
        assertEquals(MeasureBloodLipidsResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        // The oximeter screen closes once the result opens.
        assertTrue(oximeter.isFinishing());
        MeasureBloodLipidsResultActivity result = MeasureRun.startNext(MeasureBloodLipidsResultActivity.class).get();
        assertEquals("血氧测量", result.mViewBinding.titleBar.getTilte());
        assertEquals("97", result.mViewBinding.tvOxgenValue.getText().toString());
        // 97 falls within 95-100 and gets the normal grade.
        assertEquals(result.getString(R.string.result_nore), result.mViewBinding.tvOxgenResult.getText().toString());
        assertEquals("95-100", result.mViewBinding.tvOxgenFanwei.getText().toString());
        assertEquals("97", MeasureRun.latest(member, "BO"));
    }

    @Test
    public void aLowValueEnteredByHandIsUploadedWithAdvice() {
        Store.Member member = MeasureRun.signIn("13900130302");
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(6, "血氧").get();
        op.mViewBinding.btnInput.performClick();
        // type fills the field of the dialog now shown, and confirm presses its OK button.
        MeasureRun.type(R.id.inpuview, "91");
        MeasureRun.confirm();
        assertEquals(MeasureBloodLipidsResultActivity.class.getName(), MeasureRun.awaitStarted(10000));
        MeasureBloodLipidsResultActivity result = MeasureRun.startNext(MeasureBloodLipidsResultActivity.class).get();
        assertEquals("91", result.mViewBinding.tvOxgenValue.getText().toString());
        // 91 is below 95-100, so the grade is the low one and at least one advice row follows.
        assertEquals(result.getString(R.string.result_lo), result.mViewBinding.tvOxgenResult.getText().toString());
        assertTrue(result.mViewBinding.expandableListViewAdvice.getAdapter().getItemCount() > 0);
        assertEquals("91", MeasureRun.latest(member, "BO"));
    }

    /**
     * The oximeter as the phone's Bluetooth stack meets it: a GATT connection to its address comes
     * up, and it offers its data service (a notifying characteristic with its configuration
     * descriptor, and a writable one).
     */
    private static void oximeterInRange() {
        // The interceptor is tied to this address and runs when the app opens a GATT connection to
        // it.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            // A primary service holding the notifying data characteristic, which carries the
            // 0x2902 configuration descriptor, and the writable command characteristic.
            BluetoothGattService service = new BluetoothGattService(UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455"),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616"),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            data.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            service.addCharacteristic(data);
            service.addCharacteristic(command);
            // Registered so that the app's service discovery on this connection finds the service.
            shadowOf(gatt).addDiscoverableService(service);
            // The connection is posted to the main looper, so it comes up on a later pass of the
            // main thread, after the app's connect call has returned.
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
    }
}
