/*
 * Drives HealthFilesActivity against the test server through FamilyRun's helpers. open builds the
 * screen and waits until the family tabs and the exercise section have loaded. The tests edit the
 * member's own record through AddHealthFilesActivity, reject a blank name, and open, remind and
 * remove a family member's file. controller.pause().resume() stands for leaving the screen and
 * coming back, which makes it reload.
 */
package com.example.healthfile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evvezo.client.AppRun;
import com.example.healthfile.R;
import com.example.healthmonitoring.activity.FamilyRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health files of the member and his family. */
@RunWith(RobolectricTestRunner.class)
public class HealthFilesTest {

    /**
     * The first load is taken as done once the tab list has at least one row and the exercise
     * layout is visible.
     */
    private static ActivityController<HealthFilesActivity> open() {
        ActivityController<HealthFilesActivity> controller = Robolectric.buildActivity(HealthFilesActivity.class).setup();
        HealthFilesActivity files = controller.get();
        RecyclerView people = files.findViewById(R.id.list_horizontal);
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(people) > 0 && files.mViewBinding.layoutFileYundong.getVisibility() == View.VISIBLE, 10000));
        return controller;
    }

    /** The member adds his mother (born 1980-06-01) to the family; her FamilyMemberID. */
    private static int addMother(Store.Member me) {
        // Request "308" adds the family member. The reply's Result carries the new FamilyMemberID,
        // which the removal test checks later.
        JsonObject added = FamilyRun.ask(me, "308", FamilyRun.query("Birthday", "1980-06-01", "FamilyName", "母亲",
                "FullName", "", "HeadImg", "", "IdCard", "", "MemberID", me.id, "Mobile", ""));
        return added.getAsJsonObject("Result").get("FamilyMemberID").getAsInt();
    }

    /** Taps the mother's tab; her file shows once its remind buttons read 提醒TA. */
    private static void openMothersFile(HealthFilesActivity files, RecyclerView people) {
        FamilyRun.rowWithText(people, "母亲").performClick();
        // A family member's file is recognised by its remind button reading 提醒TA.
        assertTrue(AppRun.idleUntil(() -> "提醒TA".equals(FamilyRun.text(files, R.id.tv_quyundong)), 10000));
    }

    @Test
    public void editingTheFileSavesTheWholeRecordAndTheFileShowsIt() {
        Store.Member me = FamilyRun.signIn("13900150201");
        ActivityController<HealthFilesActivity> controller = open();
        HealthFilesActivity files = controller.get();
        // Before any edit, both of the file's no-data layouts are visible.
        assertEquals(View.VISIBLE, files.mViewBinding.layoutFilesNodata.getVisibility());
        assertEquals(View.VISIBLE, files.mViewBinding.layoutBingshiNodata.getVisibility());

        // 添加信息: the height
        files.mViewBinding.btnAddXinxi.performClick();
        AddHealthFilesActivity edit = (AddHealthFilesActivity) AppRun.startNext();
        // The edit screen counts as loaded when the height still reads 未填写.
        assertTrue(AppRun.idleUntil(() -> AppRun.loaded() && "未填写".equals(FamilyRun.text(edit, R.id.tv_height)), 10000));
        edit.mViewBinding.layoutFileHeight.performClick();
        // Confirming the height dialog without touching it saves 160, the value it opens with, as
        // the next wait shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> "160".equals(FamilyRun.text(edit, R.id.tv_height)), 10000));

        // the medical history: two illnesses picked from the server's dictionary
        edit.mViewBinding.rlHealthfilesBingshi.performClick();
        edit.mViewBinding.layoutFileJiwang.performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView illnesses = pick.findViewById(R.id.re_list);
        // Both illnesses must be listed before either is picked, because the dictionary comes from
        // the server.
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rowWithText(illnesses, "高血压") != null && FamilyRun.rowWithText(illnesses, "糖尿病") != null, 10000));
        FamilyRun.rowWithText(illnesses, "高血压").performClick();
        FamilyRun.rowWithText(illnesses, "糖尿病").performClick();
        // Confirming the picker shows the picks in the order chosen, joined by a comma.
        pick.findViewById(R.id.btn_left).performClick();
        assertTrue(AppRun.idleUntil(() -> "高血压,糖尿病".equals(FamilyRun.text(edit, R.id.tv_jiwang)), 10000));
        // each change saved the whole record
        JsonObject record = FamilyRun.ask(me, "300", FamilyRun.query("MemberID", me.id)).getAsJsonObject("Result");
        assertEquals(160, record.get("Height").getAsInt());
        assertEquals("1,2", record.get("PastHistoryIDList").getAsString());
        assertTrue(record.get("RecordID").getAsInt() > 0);

        // back on the health file
        edit.finish();
        // Resuming makes the files screen reload, which now shows the height with its unit and
        // hides the no-data layout.
        controller.pause().resume();
        assertTrue(AppRun.idleUntil(() -> "160 cm".equals(FamilyRun.text(files, R.id.tv_xinxi_height)), 10000));
        assertEquals(View.GONE, files.mViewBinding.layoutFilesNodata.getVisibility());
        assertEquals("高血压,糖尿病", FamilyRun.text(files, R.id.tv_jibing_yesno));
    }

    @Test
    public void aBlankNameIsNotSaved() {
        Store.Member me = FamilyRun.signIn("13900150202");
        AddHealthFilesActivity edit = Robolectric.buildActivity(AddHealthFilesActivity.class,
                new Intent().putExtra("infoType", "1")).setup().get();
        assertTrue(AppRun.idleUntil(() -> AppRun.loaded() && "未填写".equals(FamilyRun.text(edit, R.id.tv_height)), 10000));
        edit.mViewBinding.layoutFileName.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.ed_number)).setText("   ");
        input.findViewById(R.id.btn_sure).performClick();
        // After half a second the name dialog is still open and RecordID is still 0, so a name of
        // only spaces saved nothing.
        AppRun.idleFor(500);
        assertTrue(input.isShowing());
        assertEquals(0, FamilyRun.ask(me, "300", FamilyRun.query("MemberID", me.id)).getAsJsonObject("Result").get("RecordID").getAsInt());
    }

    @Test
    public void aFamilyMembersTabOpensHerFileAgainAfterTheFilesReload() {
        Store.Member me = FamilyRun.signIn("13900150204");
        addMother(me);
        ActivityController<HealthFilesActivity> controller = open();
        HealthFilesActivity files = controller.get();
        RecyclerView people = files.findViewById(R.id.list_horizontal);
        // Two tabs: the member's own and the mother's.
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(people) == 2, 10000));
        openMothersFile(files, people);
        files.mViewBinding.tvQuheshui.performClick();
        assertTrue(AppRun.idleUntil(() -> "提醒成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // the reload shows the member's own file again; her tab then opens hers
        controller.pause().resume();
        // After the reload the member's own file is shown again, with add-info enabled and the
        // mother's tab no longer marked as selected; tapping her tab must still open her file.
        assertTrue(AppRun.idleUntil(() -> files.mViewBinding.btnAddXinxi.isEnabled()
                && FamilyRun.rowWithText(people, "母亲").findViewById(R.id.view_seleced).getVisibility() == View.GONE, 10000));
        openMothersFile(files, people);
        // Add-info is disabled while a family member's file is shown.
        assertFalse(files.mViewBinding.btnAddXinxi.isEnabled());
    }

    @Test
    public void aFamilyMembersFileCanBeRemindedAndRemoved() {
        Store.Member me = FamilyRun.signIn("13900150203");
        int mother = addMother(me);
        ActivityController<HealthFilesActivity> controller = open();
        HealthFilesActivity files = controller.get();
        RecyclerView people = files.findViewById(R.id.list_horizontal);
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(people) == 2, 10000));

        // her file: what she did today is not the member's to do, he reminds her
        openMothersFile(files, people);
        // Her file shows the birthday given in addMother.
        assertEquals("1980-06-01", FamilyRun.text(files, R.id.tv_xinxi_birthday));
        assertFalse(files.mViewBinding.btnAddXinxi.isEnabled());
        files.mViewBinding.tvQuheshui.performClick();
        assertTrue(AppRun.idleUntil(() -> "提醒成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Reminding only shows a toast; no screen is started.
        assertNull(shadowOf(files.getApplication()).peekNextStartedActivity());

        // the recycle bin: her file removed from the family
        FamilyRun.titlePart(files.mViewBinding.titleBar, "mRightImage").performClick();
        Activity bin = AppRun.startNext();
        assertTrue(bin instanceof DeletedHealthFilesActivity);
        RecyclerView rows = bin.findViewById(R.id.list_horizontal);
        AppRun.idleFor(200);
        // After a short idle the bin lists exactly one row, the mother's file.
        assertEquals(1, FamilyRun.rows(rows));
        rows.getChildAt(0).findViewById(R.id.im_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(rows) == 0, 10000));
        // Removal takes her ID out of the member's family list. A remind request for her
        // afterwards gets status 403.
        assertFalse(me.familyIds.contains(mother));
        JsonObject again = FamilyRun.ask(me, "320", FamilyRun.query("MemberID", mother, "RemindType", 2));
        assertEquals(403, again.getAsJsonObject("Basis").get("Status").getAsInt());

        bin.finish();
        controller.pause().resume();
        // Back on the files screen the reload leaves only the member's own tab.
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(people) == 1, 10000));
        assertNotNull(files);
    }
}
