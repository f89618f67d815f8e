package com.evvezo.client.activity.healthReport.measure;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the measuring tests share: a member signed in before, the phone's Bluetooth switched on,
 * screens started as the app starts them (kept as controllers, so that a screen below can be
 * resumed when the one above it closes), the main looper run with its clock moving on (the
 * measuring screens wait on delays), and questions put to the server by its own keys.
 */
final class MeasureRun {
    private MeasureRun() {
    }

    static Store.Member signIn(String mobile) {
        BackendServer server = AppRun.server();
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("USER_PHONE", mobile);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /**
     * Bluetooth on and the location permission a BLE scan needs granted (storage too, which the
     * home tab asks for).
     */
    static void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Opens the measuring screen of an item by the route the E+ and home-care cards use. */
    static ActivityController<MeasureEquipmentOperationActivity> openOperation(int deviceId, String name) {
        RouterUtils.getRouterUtils().StartActivity(RuntimeEnvironment.getApplication(),
                "MeasureEquipmentOperationActivity?device_id=" + deviceId + "&name=" + name);
        return startNext(MeasureEquipmentOperationActivity.class);
    }

    /** Starts the screen the app asked to start last, which must be of the given class. */
    static <A extends Activity> ActivityController<A> startNext(Class<A> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Waits (bounded) until the app asks to start a screen; its class name, or null. */
    static String awaitStarted(long maxMillis) {
        Application app = RuntimeEnvironment.getApplication();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, maxMillis);
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /**
     * Runs the main looper, its clock moving on 50 ms a turn, until the condition holds; false
     * when maxMillis of real time pass first.
     */
    static boolean idleUntil(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets the main looper's clock run on by the given time. */
    static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens an item's measuring screen and waits until its buttons are shown (811 answered). */
    static ActivityController<MeasureEquipmentOperationActivity> openLoaded(int deviceId, String name) {
        ActivityController<MeasureEquipmentOperationActivity> operation = openOperation(deviceId, name);
        MeasureEquipmentOperationActivity op = operation.get();
        if (!idleUntil(() -> shown(op.mViewBinding.btnInput), 10000)) {
            throw new AssertionError("the item's screen did not load");
        }
        return operation;
    }

    /** Types into a field (InputEdtext) of the entry dialog shown last. */
    static void type(int fieldId, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(fieldId).findViewById(R.id.ed_number)).setText(text);
    }

    /** Taps OK on the entry dialog shown last. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The view of the given id in the list's row at position (the list laid out first). */
    static View inRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position);
        }
        return id == 0 ? row.itemView : row.itemView.findViewById(id);
    }

    /** Puts a request to the server stand-in as the app does (member by its token), the reply decoded. */
    static JsonObject ask(String key, JsonObject query, String token) {
        return AppRun.ask(AppRun.server(), key, query.toString(), token);
    }

    /** The member's binding for a device item as the server holds it (811 BindID, 0 when none). */
    static int bindId(Store.Member member, int deviceId) {
        return ask811(member, deviceId).get("BindID").getAsInt();
    }

    /** The device item and the member's binding for it as the server answers them (811 Result). */
    static JsonObject ask811(Store.Member member, int deviceId) {
        JsonObject q = new JsonObject();
        q.addProperty("DeviceID", String.valueOf(deviceId));
        q.addProperty("MemberID", member.id);
        return ask("811", q, member.token).getAsJsonObject("Result");
    }

    /** Binds a product to the member on the server, as an earlier bind in the app would have. */
    static void boundBefore(Store.Member member, int deviceId, int productId, String bluetoothName) {
        JsonObject q = new JsonObject();
        q.addProperty("DeviceID", deviceId);
        q.addProperty("ProductID", productId);
        q.addProperty("MemberID", member.id);
        q.addProperty("BluetoothName", bluetoothName);
        JsonObject reply = ask("813", q, member.token);
        if (reply.getAsJsonObject("Basis").get("Status").getAsInt() != 200) {
            throw new IllegalStateException(reply.toString());
        }
    }

    /** The member's latest reading of an item (327 PhysicalList by identifier), its value text; null when none. */
    static String latest(Store.Member member, String identifier) {
        JsonObject q = new JsonObject();
        q.addProperty("MemberID", member.id);
        JsonObject result = ask("327", q, member.token).getAsJsonObject("Result");
        for (JsonElement e : result.getAsJsonArray("PhysicalList")) {
            JsonObject o = e.getAsJsonObject();
            if (identifier.equals(o.get("PhysicalItemIdentifier").getAsString())) {
                return o.get("TypeParameter").getAsString();
            }
        }
        return null;
    }
}
