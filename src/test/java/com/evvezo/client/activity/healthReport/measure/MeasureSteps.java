package com.evvezo.client.activity.healthReport.measure;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.AiaoLeBluethooth.AiaoLeBluethoothActivity;
import com.evvezo.client.activity.healthReport.measure.pc300.bluetooth.MyBluetooth;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.ReceiveService;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.views.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vise.baseble.ViseBluetooth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the measuring jobs share: a signed-in member, a measuring card opened as the E+ tab opens
 * it, the phone's Bluetooth, the PC-300 link, and the server asked what it holds.
 */
final class MeasureSteps {
    static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;

    private MeasureSteps() {
    }

    /** A member signed in earlier: the session the sign-in stores. */
    static Store.Member signedIn(String mobile) {
        Store store = AppRun.server().getStore();
        Store.Member member = store.register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", store.newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("USER_PHONE", mobile);
        SharedPreferencesUtil.saveData("LOGIN_NAME", mobile);
        return member;
    }

    /** Bluetooth on, and the location permission a scan needs granted. */
    static void bluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** A request to the server as the member; its decoded reply. */
    static JsonObject post(Store.Member member, String key, JsonObject query) {
        return AppRun.ask(AppRun.server(), key, query.toString(), member.token);
    }

    /** The values the server holds for one item of the member (its trend, 315), oldest first. */
    static List<Float> trend(Store.Member member, int physicalItemId) {
        JsonObject q = new JsonObject();
        q.addProperty("MemberID", member.id);
        q.addProperty("PhysicalItemID", physicalItemId);
        List<Float> values = new ArrayList<>();
        for (JsonElement e : post(member, "315", q).getAsJsonObject("Result").getAsJsonArray("PhysicalTendencyList")) {
            values.add(e.getAsJsonObject().get("ValueOne").getAsFloat());
        }
        return values;
    }

    /** The member's PC-300 report of today (807). */
    static JsonObject dayReport(Store.Member member) {
        JsonObject q = new JsonObject();
        q.addProperty("Mobile", member.mobile);
        return post(member, "807", q).getAsJsonObject("Result");
    }

    /** The member bound the product earlier (813), as the device list does. */
    static void bound(Store.Member member, int deviceId, int productId, String bluetoothName) {
        JsonObject q = new JsonObject();
        q.addProperty("DeviceID", deviceId);
        q.addProperty("ProductID", productId);
        q.addProperty("MemberID", member.id);
        q.addProperty("BluetoothName", bluetoothName);
        assertEquals(200, post(member, "813", q).getAsJsonObject("Basis").get("Status").getAsInt());
    }

    /** A reading uploaded earlier (an upload key such as 833 with its fields). */
    static void measured(Store.Member member, String key, String... fields) {
        JsonObject q = new JsonObject();
        q.addProperty("Mobile", member.mobile);
        for (int i = 0; i < fields.length; i += 2) {
            q.addProperty(fields[i], fields[i + 1]);
        }
        assertEquals(200, post(member, key, q).getAsJsonObject("Basis").get("Status").getAsInt());
    }

    /** The measuring card of an item as the E+ tab opens it (route with device_id and name), its 811 shown. */
    static MeasureEquipmentOperationActivity openCard(int deviceId, String name) {
        RouterUtils.getRouterUtils().StartActivity(RuntimeEnvironment.getApplication(),
                "MeasureEquipmentOperationActivity?device_id=" + deviceId + "&name=" + name);
        final MeasureEquipmentOperationActivity card = (MeasureEquipmentOperationActivity) AppRun.startNext();
        assertTrue(AppRun.idleUntil(() -> card.mViewBinding.btnInput.getVisibility() == View.VISIBLE, 10000));
        return card;
    }

    /**
     * The Bioland meter (pressure or glucose) bound to the member and in range, its card's 开始测量
     * tapped: the meter screen, linked to the meter.
     */
    static AiaoLeBluethoothActivity biolandMeter(Store.Member member, int deviceId, int productId, String name, String card) {
        bluetoothOn();
        bound(member, deviceId, productId, name);
        ViseBluetooth.setDevice(name, "00:11:22:33:14:01", service("00001000-0000-1000-8000-00805f9b34fb",
                "00001001-0000-1000-8000-00805f9b34fb", WRITE, "00001002-0000-1000-8000-00805f9b34fb", NOTIFY));
        MeasureEquipmentOperationActivity operation = openCard(deviceId, card);
        assertEquals("开始测量", operation.mViewBinding.btnStartMeasure.getText().toString());
        operation.mViewBinding.btnStartMeasure.performClick();
        AiaoLeBluethoothActivity meter = (AiaoLeBluethoothActivity) next(5000);
        AppRun.idleFor(800);
        return meter;
    }

    /** The dialog shown last (manual entry). */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the input of an entry field (InputEdtext) of the dialog. */
    static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field).findViewById(R.id.ed_number)).setText(text);
    }

    /** A GATT service of the device stand-in with its characteristics (uuid, properties, ...). */
    static BluetoothGattService service(String uuid, Object... characteristics) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int i = 0; i < characteristics.length; i += 2) {
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString((String) characteristics[i]),
                    (Integer) characteristics[i + 1], BluetoothGattCharacteristic.PERMISSION_READ));
        }
        return service;
    }

    /** Idles until the app starts a screen, then starts it; null when none is started. */
    static Activity next(long maxMillis) {
        Intent intent = AppRun.awaitStarted(maxMillis);
        return intent == null ? null : AppRun.startNext();
    }

    /** A part of the title bar: "mTitle", "mRightImage". */
    static View titleBar(TitleBar bar, String part) {
        try {
            Field f = TitleBar.class.getDeclaredField(part);
            f.setAccessible(true);
            return (View) f.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper's clock forward (delayed posts run) until the condition holds; false when maxMillis pass. */
    static boolean clockUntil(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The PC-300 service the report screen starts, created as Android creates a started service. */
    static ServiceController<ReceiveService> monitorService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(ReceiveService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(ReceiveService.class, started).create().startCommand(0, 1);
    }

    /**
     * A PC-300 measuring screen asks for the link: the connect screen it opens scans, hands the
     * monitor to the service and answers; the screen gets that answer.
     */
    static void connectMonitor(Activity screen) {
        Intent asked = AppRun.awaitStarted(3000);
        assertNotNull(asked);
        final Activity connect = AppRun.startNext();
        assertTrue(clockUntil(connect::isFinishing, 10000));
        assertEquals(1, shadowOf(connect).getResultCode());
        shadowOf(screen).receiveResult(asked, shadowOf(connect).getResultCode(), null);
    }

    /** The monitor is switched off (its end of the link closes); the report screen's service stops. */
    static void monitorOff(ServiceController<ReceiveService> service) {
        try {
            Field f = ReceiveService.class.getDeclaredField("mSocket");
            f.setAccessible(true);
            BluetoothSocket socket = (BluetoothSocket) f.get(service.get());
            if (socket != null) {
                shadowOf(socket).getInputStreamFeeder().close();
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
        assertTrue(clockUntil(() -> !MyBluetooth.isConnected, 5000));
        service.destroy();
    }

    static List<String> values(JsonArray list, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(e.getAsJsonObject().get(field).getAsString());
        }
        return out;
    }
}
