/*
 * These tests walk through binding a home measuring device on the app's real screens under
 * Robolectric. They check both what the screens show and the member's binding as the in-process
 * server holds it. Each test signs in its own account through MeasureRun, prepares Bluetooth and
 * the device a scan will report, then clicks from screen to screen. MeasureRun.startNext builds
 * each activity the previous click launched, and idleUntil lets asynchronous loads finish before
 * assertions. The other cases cover a refused request to switch Bluetooth on, and an unbind the
 * server rejects because the binding is already gone.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.support.v4.app.Fragment;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.measure.TemperatureBluethooth.TemperatureBluethoothActicity;
import com.evvezo.client.fragment.HealthEplusFragment;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.example.baseinstallation.bean.MessageEvent;
import com.google.gson.JsonObject;
import com.vise.baseble.ViseBluetooth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a home measuring device found by a Bluetooth scan, and unbinding it. */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceTest {

    /**
     * The device given to ViseBluetooth.setDevice is static and outlives a test, so it is cleared
     * after each one to keep a later scan from still finding it.
     */
    @After
    public void noDevice() {
        ViseBluetooth.setDevice(null, null);
    }

    @Test
    public void aThermometerFoundByTheScanIsBoundThenUnbound() {
        // A distinct account per test keeps one test's binding out of another test's item screens.
        Store.Member member = MeasureRun.signIn("13900130001");
        MeasureRun.bluetoothOn();
        // The scan will report this name and address; the name is checked later against what the
        // server stored with the binding.
        ViseBluetooth.setDevice("HTD02", "00:11:22:33:AA:01");

        // E+ tab, temperature card
        MainActivity main = AppRun.launch(MainActivity.class);
        main.findViewById(R.id.layout_tab_eplus).performClick();
        // The E+ fragment exists only once the tab click has added it, so it is looked up by type
        // through eplusOf until it appears, not held from the start.
        MeasureRun.idleUntil(() -> eplusOf(main) != null, 5000);
        HealthEplusFragment eplus = eplusOf(main);
        // The empty-temperature placeholder showing confirms the card finished loading with
        // nothing measured before it is clicked.
        assertTrue(MeasureRun.idleUntil(() -> AppRun.loaded() && MeasureRun.shown(eplus.mViewBinding.tvTemperatureEmty), 10000));
        eplus.mViewBinding.tvTemple.performClick();
        // awaitStarted yields the class name of the next launched activity, or null when none
        // starts in time; the other tests rely on that null form to prove nothing opened.
        assertEquals(MeasureEquipmentOperationActivity.class.getName(), MeasureRun.awaitStarted(5000));
        // The controller is kept, not just the activity, so this screen can later be stopped and
        // restarted as if the user had left it and come back.
        ActivityController<MeasureEquipmentOperationActivity> operation = MeasureRun.startNext(MeasureEquipmentOperationActivity.class);
        MeasureEquipmentOperationActivity op = operation.get();
        // Without a bound device the start button carries this to-bind text; it is compared again
        // after unbinding to show the card went back to that state.
        String toBind = op.getString(R.string.to_bading);
        assertTrue(MeasureRun.idleUntil(() -> MeasureRun.shown(op.mViewBinding.btnStartMeasure)
                && toBind.equals(op.mViewBinding.btnStartMeasure.getText().toString()), 10000));

        // bind: the products of the item, one product's guide, the scan
        op.mViewBinding.btnStartMeasure.performClick();
        MeasureEquipmentListActivity products = MeasureRun.startNext(MeasureEquipmentListActivity.class).get();
        // The item lists two products; this test binds the first row, and the Bluetooth-off test
        // uses the second.
        assertTrue(MeasureRun.idleUntil(() -> products.mViewBinding.reList.getAdapter().getItemCount() == 2, 10000));
        MeasureRun.inRow(products.mViewBinding.reList, 0, R.id.btn_bading).performClick();
        MeasureEquipmentBindingActivity guide = MeasureRun.startNext(MeasureEquipmentBindingActivity.class).get();
        assertTrue(MeasureRun.idleUntil(() -> MeasureRun.shown(guide.mViewBinding.btBangding), 10000));
        assertEquals("智能体温计", guide.mViewBinding.tvPrject.getText().toString());
        guide.mViewBinding.btBangding.performClick();
        // The guide's bind button opens the scan screen.
        DeviceListActivity scan = MeasureRun.startNext(DeviceListActivity.class).get();
        // A count of one means the scan listed only the device set up above.
        assertTrue(MeasureRun.idleUntil(() -> scan.mViewBinding.recyList.getAdapter().getItemCount() == 1, 5000));
        // Stopping the item screen before the device row is tapped puts it in the state of a
        // screen the user left; restarting it below is what makes it reload.
        operation.pause().stop();
        MeasureRun.inRow(scan.mViewBinding.recyList, 0, 0).performClick();

        // the bind is sent after the ripple has run 3 s; the thermometer's screen opens
        assertEquals(TemperatureBluethoothActicity.class.getName(), MeasureRun.awaitStarted(15000));
        assertTrue(scan.isFinishing());
        // bindId reads the member's binding for item 4 from the server and gives 0 when there is
        // none, so a non-zero id proves the bind request arrived.
        int bindId = MeasureRun.bindId(member, 4);
        assertNotEquals(0, bindId);
        // ask811 sends request 811 for the item and returns the reply object, whose BluetoothName
        // must be the scanned name.
        assertEquals("HTD02", MeasureRun.ask811(member, 4).get("BluetoothName").getAsString());

        // back on the item's screen (the device screen left): it reloads and offers measuring and unbinding
        operation.start().resume();
        String unbind = op.getString(R.string.unbading);
        // The status text is polled until it is both visible and the unbind text, since the reload
        // after restarting is asynchronous.
        assertTrue(MeasureRun.idleUntil(() -> MeasureRun.shown(op.mViewBinding.tvBadingStatu)
                && unbind.equals(op.mViewBinding.tvBadingStatu.getText().toString()), 10000));
        assertEquals(op.getString(R.string.startmeasure), op.mViewBinding.btnStartMeasure.getText().toString());
        // The preference is read with a default of true, so only a stored false passes; a missing
        // key would fail.
        assertEquals(false, SharedPreferencesUtil.getData("BluthoothIsBading", true));

        op.mViewBinding.tvBadingStatu.performClick();
        // The success toast reads 解绑成功 (unbinding succeeded).
        assertTrue(MeasureRun.idleUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The binding is gone on the server, not only on screen.
        assertEquals(0, MeasureRun.bindId(member, 4));
        assertEquals(toBind, op.mViewBinding.btnStartMeasure.getText().toString());
        assertTrue(MeasureRun.shown(op.mViewBinding.btnNo));
        // the E+ tab and the home-care page reload when they show again
        assertTrue(EventBus.getDefault().getStickyEvent(MessageEvent.class).isMeause());
    }

    @Test
    public void withBluetoothOffTheScanAsksToSwitchItOnAndARefusalClosesIt() {
        // Only location permission is granted and the adapter is switched off, so the scan screen
        // meets a disabled adapter.
        MeasureRun.signIn("13900130002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // openLoaded opens the operation screen of item 4 under the card name 体温 and hands back
        // its controller once loaded.
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(4, "体温").get();
        op.mViewBinding.btnStartMeasure.performClick();
        MeasureEquipmentListActivity products = MeasureRun.startNext(MeasureEquipmentListActivity.class).get();
        assertTrue(MeasureRun.idleUntil(() -> products.mViewBinding.reList.getAdapter().getItemCount() == 2, 10000));
        MeasureRun.inRow(products.mViewBinding.reList, 1, R.id.btn_bading).performClick();
        MeasureEquipmentBindingActivity guide = MeasureRun.startNext(MeasureEquipmentBindingActivity.class).get();
        assertTrue(MeasureRun.idleUntil(() -> MeasureRun.shown(guide.mViewBinding.btBangding), 10000));
        guide.mViewBinding.btBangding.performClick();
        DeviceListActivity scan = MeasureRun.startNext(DeviceListActivity.class).get();

        // Robolectric records the activity the scan screen started for a result instead of running
        // it; the first one must be the system's request to enable Bluetooth.
        ShadowActivity.IntentForResult ask = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        // Answering that request with RESULT_CANCELED stands for the user's refusal, which must
        // close the scan screen.
        shadowOf(scan).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void unbindingABindingTheServerNoLongerHoldsFails() {
        Store.Member member = MeasureRun.signIn("13900130003");
        // boundBefore stores a binding of product 102, named RBP-0521, under item 1 before any
        // screen opens, so the card loads already bound.
        MeasureRun.boundBefore(member, 1, 102, "RBP-0521");
        MeasureEquipmentOperationActivity op = MeasureRun.openLoaded(1, "血压").get();
        String unbind = op.getString(R.string.unbading);
        assertEquals(unbind, op.mViewBinding.tvBadingStatu.getText().toString());
        // unbound meanwhile from another phone of the same account
        JsonObject q = new JsonObject();
        // Request 812 with this BindID and MemberID, sent with the member's token, removes the
        // binding on the server while the open screen keeps its stale copy.
        q.addProperty("BindID", MeasureRun.bindId(member, 1));
        q.addProperty("MemberID", member.id);
        MeasureRun.ask("812", q, member.token);

        op.mViewBinding.tvBadingStatu.performClick();
        assertTrue(MeasureRun.idleUntil(() -> "解绑失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After the failure the screen still offers unbinding: nothing on it changes.
        assertEquals(unbind, op.mViewBinding.tvBadingStatu.getText().toString());
        assertTrue(MeasureRun.shown(op.mViewBinding.tvBadingStatu));
    }

    /**
     * Returns the first HealthEplusFragment the activity's fragment manager holds, or null while
     * the E+ tab has not yet added it; the test polls on that null.
     */
    private static HealthEplusFragment eplusOf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthEplusFragment) {
                return (HealthEplusFragment) f;
            }
        }
        return null;
    }
}
