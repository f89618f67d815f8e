/*
 * Tests adding, listing and editing medical visit records through the screens against the
 * in-process backend. The list screen asks to open the record screen for a result: openFrom builds
 * that screen from the captured intent, and closed hands its result code back to the list, the two
 * halves of a round trip Robolectric does not perform by itself. The form helpers tap the calendar
 * and the visit type dialog, and save taps the title bar's right text. FamilyRun.ask reads the
 * server's copy to confirm what the screens sent.
 */
package com.evvezo.client.activity.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.widget.DateView;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.activity.FamilyRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's electronic medical (visit) records. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordsTest {

    /** The record screen the list asked to open for a result, started. */
    private static AddMedicalActivity openFrom(Activity list) {
        // Takes the next for-result start and clears the application's queue, so a later start is
        // not mistaken for this one.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(AddMedicalActivity.class, asked.intent).setup().get();
    }

    /** The record screen closed: the list gets its result, as Android hands it back. */
    private static void closed(Activity list, AddMedicalActivity record) {
        // Waits for the record screen to finish, then delivers its own result code, with no data,
        // to the list.
        assertTrue(AppRun.idleUntil(record::isFinishing, 10000));
        shadowOf(list).receiveResult(new Intent(list, AddMedicalActivity.class), shadowOf(record).getResultCode(), null);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the first day of the shown month on the calendar dialog; the date it stands for. */
    private static String pickFirstOfMonth(AddMedicalActivity record) {
        record.findViewById(R.id.layout_dzbl_date).performClick();
        DateView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.date);
        // Idles so the calendar has its size before the cell size is computed from it.
        AppRun.idleFor(100);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The calendar is treated as a 7 by 7 grid, one header row and then the weeks, Sunday
        // first.
        float cw = calendar.getWidth() / 7f;
        float ch = calendar.getHeight() / 7f;
        // The tap lands in the centre of day 1's cell in the first week row; for example, when the
        // 1st is a Wednesday, DAY_OF_WEEK minus SUNDAY is 3, so x is 3.5 cell widths and y is 1.5
        // cell heights.
        float x = cw * (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + cw / 2;
        float y = ch + ch / 2;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point make a single tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idleFor(600);
        // The date is returned as yyyy-MM-dd, the form the date field is compared in.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(first.getTime());
    }

    private static void pickType(AddMedicalActivity record, String name) {
        record.findViewById(R.id.type_layout).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_dzbl_type) != null, 10000));
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dzbl_type);
        AppRun.idleFor(100);
        // Every row is inflated fresh and has no parent, so it is wrapped in a FrameLayout for
        // rowWithText to search; the first row with the name is clicked, with its position also
        // used as its id.
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            View row = types.getAdapter().getView(i, null, types);
            if (FamilyRun.rowWithText((ViewGroup) row.getParent() == null ? wrap(row) : (ViewGroup) row.getParent(), name) != null) {
                types.performItemClick(row, i, i);
                return;
            }
        }
        // Fails when no visit type row shows the name.
        throw new AssertionError("no visit type " + name);
    }

    private static ViewGroup wrap(View row) {
        android.widget.FrameLayout frame = new android.widget.FrameLayout(row.getContext());
        frame.addView(row);
        return frame;
    }

    private static void save(AddMedicalActivity record) {
        // Saving is the title bar's right text, found through FamilyRun.titlePart.
        FamilyRun.titlePart((TitleBar) record.findViewById(R.id.title_bar), "mRightText").performClick();
    }

    @Test
    public void aRecordIsAddedWithAPhotoListedAndItsPhotoRemovedAgain() throws IOException {
        Store.Member me = FamilyRun.signIn("13900150401");
        LookMedicalRecordsActivity list = Robolectric.buildActivity(LookMedicalRecordsActivity.class).setup().get();
        // The empty view shows that the member has no records yet.
        assertTrue(AppRun.idleUntil(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE, 10000));

        // 添加: the form
        FamilyRun.titlePart(list.mViewBinding.titleBar, "mTitleRight").performClick();
        AddMedicalActivity record = openFrom(list);
        type(record, R.id.edit_add_dzbl_name, "张三");
        String date = pickFirstOfMonth(record);
        assertEquals(date, FamilyRun.text(record, R.id.tv_add_dzbl_date));
        pickType(record, "门诊");
        assertEquals("门诊", FamilyRun.text(record, R.id.tv_add_dzbl_type));
        type(record, R.id.edit_add_dzbl_yiyuan, "市第一人民医院");
        type(record, R.id.edit_add_dzbl_keshi, "呼吸内科");
        type(record, R.id.edit_add_dzbl_doctor_name, "王医生");
        type(record, R.id.edit_add_dzbl_yuanyin, "咳嗽三天");
        type(record, R.id.edit_add_dzbl_result, "上呼吸道感染");
        // a photo of the prescription, from the album
        File photo = new File(record.getCacheDir(), "prescription.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView photos = record.findViewById(R.id.recycler);
        AppRun.idleFor(100);
        // The first photo cell asks for an album pick; the result is handed back by hand with a
        // file URI of the PNG written above.
        photos.getChildAt(0).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(record).getNextStartedActivityForResult();
        shadowOf(record.getApplication()).clearNextStartedActivities();
        shadowOf(record).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.idleFor(100);
        // After the pick the photo adapter holds two items.
        assertEquals(2, photos.getAdapter().getItemCount());
        save(record);
        assertTrue(AppRun.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        closed(list, record);

        // the list shows it, the server holds it with its photo
        ViewGroup rows = list.findViewById(R.id.lv_profiles_dzbl);
        // The new row appears once the list has taken the closed screen's result.
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rowWithText(rows, "呼吸内科") != null, 10000));
        assertTrue(AppRun.texts(list).contains(date));
        // The server holds exactly one record; its PatientID is used to fetch the details, with
        // the PatietnID key spelled as the query needs.
        JsonObject page = FamilyRun.ask(me, "928", FamilyRun.query("MemberID", me.id, "PageIndex", 1, "PageSize", 10));
        assertEquals(1, page.get("Rows").getAsInt());
        int id = page.getAsJsonArray("Result").get(0).getAsJsonObject().get("PatientID").getAsInt();
        JsonObject saved = FamilyRun.ask(me, "930", FamilyRun.query("PatietnID", id)).getAsJsonObject("Result");
        assertEquals("张三", saved.get("MemberName").getAsString());
        assertEquals("上呼吸道感染", saved.get("AttendanceResult").getAsString());
        assertEquals(1, saved.getAsJsonArray("PicList").size());

        // the record opened from the list: read first, then changed to drop the photo
        View row = FamilyRun.rowWithText(rows, "呼吸内科");
        ListView listView = (ListView) rows;
        // Opening the row starts the same screen for a result, now showing the record in its
        // read-only fields.
        listView.performItemClick(row, listView.getPositionForView(row), 0);
        AddMedicalActivity opened = openFrom(list);
        assertTrue(AppRun.idleUntil(() -> "市第一人民医院".equals(FamilyRun.text(opened, R.id.tv_look_yiyuan)), 10000));
        assertEquals("王医生", FamilyRun.text(opened, R.id.tv_look_yisheng_name));
        RecyclerView shown = opened.findViewById(R.id.recycler);
        assertEquals(1, shown.getAdapter().getItemCount());
        // The first save on an opened record turns on editing, shown by the name input becoming
        // visible; the second save, after the photo's × is tapped, sends the change.
        save(opened);
        AppRun.idleFor(100);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.edit_add_dzbl_name).getVisibility());
        FamilyRun.rowWithText((ViewGroup) shown.getChildAt(0), "×").performClick();
        save(opened);
        assertTrue(AppRun.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The server copy then holds no photos.
        assertEquals(0, FamilyRun.ask(me, "930", FamilyRun.query("PatietnID", id)).getAsJsonObject("Result").getAsJsonArray("PicList").size());

        // the other list of the records, started as a screen, shows the same record
        MedicalRecordListActivity other = Robolectric.buildActivity(MedicalRecordListActivity.class).setup().get();
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(other).contains("呼吸内科"), 10000));
    }

    @Test
    public void aFormWithoutTheHospitalOrAProperNameIsNotSaved() {
        Store.Member me = FamilyRun.signIn("13900150402");
        // Started directly with IS_EDIT and the member id as extras, without going through the
        // list.
        Intent intent = new Intent().putExtra("IS_EDIT", true).putExtra("MemberID", me.id);
        AddMedicalActivity record = Robolectric.buildActivity(AddMedicalActivity.class, intent).setup().get();
        // A name containing a space is refused before any other field is checked.
        type(record, R.id.edit_add_dzbl_name, "张 三");
        save(record);
        assertEquals("请正确输入就诊人！", ShadowToast.getTextOfLatestToast());
        type(record, R.id.edit_add_dzbl_name, "张三");
        pickFirstOfMonth(record);
        pickType(record, "门诊");
        // With name, date and type set, the missing hospital is the next thing refused.
        save(record);
        assertEquals("请输入就诊医院！", ShadowToast.getTextOfLatestToast());
        // After a short wait the screen is still open and the server holds no records, so neither
        // refused save sent anything.
        AppRun.idleFor(300);
        assertFalse(record.isFinishing());
        assertEquals(0, FamilyRun.ask(me, "928", FamilyRun.query("MemberID", me.id, "PageIndex", 1, "PageSize", 10)).get("Rows").getAsInt());
    }
}
