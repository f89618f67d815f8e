/*
 * Drives the family-adding flow that starts in HealthMonitoringActivity. chooseRelation opens the
 * relation list, adds the relation through the custom-relation dialog if it is not already listed,
 * and opens the details screen for it. The tests cover adding without a number (an album avatar
 * and a birthday), adding an existing account by number with its checks and a second attempt, the
 * certification screen's name and ID-card checks, and opening the family contact screen by its
 * route name.
 */
package com.example.healthmonitoring.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evvezo.client.AppRun;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.healthmonitoring.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a family member from health monitoring. */
@RunWith(RobolectricTestRunner.class)
public class AddFamilyMemberTest {

    /** Health monitoring -> add family -> the relation of that name: the details screen. */
    private AddFamilyMemberDetailsActivity chooseRelation(HealthMonitoringActivity monitoring, String relation) {
        monitoring.findViewById(R.id.btn_file_addfamily).performClick();
        AddFamilyMemberActivity relations = (AddFamilyMemberActivity) AppRun.startNext();
        RecyclerView list = relations.findViewById(R.id.recy_list);
        // The list counts as loaded once the 父亲 row is shown.
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rowWithText(list, "父亲") != null, 10000));
        if (FamilyRun.rowWithText(list, relation) == null) {
            // a relation of the user's own
            relations.mViewBinding.btnUserDefined.performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.ed_number)).setText(relation);
            input.findViewById(R.id.btn_sure).performClick();
            // A short idle lets the list show the new relation before its row is looked up.
            AppRun.idleFor(100);
        }
        FamilyRun.rowWithText(list, relation).performClick();
        AddFamilyMemberDetailsActivity details = (AddFamilyMemberDetailsActivity) AppRun.startNext();
        // The details screen must name the chosen relation.
        assertTrue(AppRun.texts(details).contains(relation));
        return details;
    }

    @Test

    public void aFamilyMemberWithoutANumberIsAddedWithAvatarAndBirthdayAndJoinsTheList() throws IOException {
        Store.Member me = FamilyRun.signIn("13900150301");
        ActivityController<HealthMonitoringActivity> controller = Robolectric.buildActivity(HealthMonitoringActivity.class).setup();
        HealthMonitoringActivity monitoring = controller.get();
        RecyclerView people = monitoring.findViewById(R.id.list_horizontal);
        // Before anything is added, only the member's own tab is shown.
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(people) == 1, 10000));

        AddFamilyMemberDetailsActivity details = chooseRelation(monitoring, "父亲");
        // the avatar, from the album
        File picture = new File(details.getCacheDir(), "father.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        details.mViewBinding.reTop.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_have_id).performClick();
        // The dialog's button must lead to an ACTION_PICK request.
        ShadowActivity.IntentForResult album = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Clearing the started activities keeps the album request from being taken as the next
        // screen later.
        shadowOf(details.getApplication()).clearNextStartedActivities();
        // The picture's file URI is handed back as the album's result.
        shadowOf(details).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // headImg leaving the empty string marks the avatar as handled.
        assertTrue(AppRun.idleUntil(() -> !"".equals(ReflectionHelpers.getField(details, "headImg")), 10000));

        details.mViewBinding.btnNoNumber.performClick();
        DateBirthdayPickActivity birthday = (DateBirthdayPickActivity) AppRun.startNext();
        assertTrue(AppRun.texts(birthday).contains("请选择父亲的出生日期"));
        // Confirming the picker without choosing a date stores 1990-01-01, as asserted below.
        birthday.findViewById(R.id.tv_add).performClick();
        Intent done = AppRun.awaitStarted(10000);
        assertEquals(AddFamilyMemberCompleteActivity.class.getName(), done.getComponent().getClassName());
        AddFamilyMemberCompleteActivity complete = (AddFamilyMemberCompleteActivity) AppRun.startNext();
        assertTrue(AppRun.texts(complete).contains("父亲"));
        // Once the complete screen is reached, both the details screen and the birthday picker are
        // finishing.
        assertTrue(details.isFinishing() && birthday.isFinishing());

        // the server holds the new family member: his birthday, his avatar, family both ways
        assertEquals(1, me.familyIds.size());
        Store.Member father = AppRun.server().getStore().member(me.familyIds.get(0));
        assertEquals("1990-01-01", father.birthday);
        // The avatar is a link under the server's /img/ path, so the picture was uploaded there.
        assertTrue(father.headImg, father.headImg.startsWith(AppRun.server().getAddress() + "/img/"));
        // The link goes both ways: the new member also lists the member as family.
        assertTrue(father.familyIds.contains(me.id));

        // "start caring" returns to health monitoring, which shows him
        complete.findViewById(R.id.btn_start_care).performClick();
        // Resuming health monitoring reloads it, so the new tab and the relation name appear.
        controller.pause().resume();
        assertTrue(AppRun.idleUntil(() -> FamilyRun.rows(people) == 2, 10000));
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(monitoring).contains("父亲"), 10000));
    }

    @Test
    public void aNumberIsCheckedAndAnAccountIsAddedOnlyOnce() {
        Store.Member me = FamilyRun.signIn("13900150302");
        Store.Member grandpa = FamilyRun.account("13900150303");
        HealthMonitoringActivity monitoring = Robolectric.buildActivity(HealthMonitoringActivity.class).setup().get();
        AddFamilyMemberDetailsActivity details = chooseRelation(monitoring, "外公");

        // Ten digits are refused as wrong input, and the member's own number is refused as well;
        // neither starts a screen.
        details.mViewBinding.edNumber.setText("1390015030");
        details.mViewBinding.tvAdd.performClick();
        assertEquals("输入有误！！！", ShadowToast.getTextOfLatestToast());
        details.mViewBinding.edNumber.setText(me.mobile);
        details.mViewBinding.tvAdd.performClick();
        assertEquals("自己不能添加自己！！！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details.getApplication()).peekNextStartedActivity());

        details.mViewBinding.edNumber.setText(grandpa.mobile);
        details.mViewBinding.tvAdd.performClick();
        // A valid number of another account goes straight to the birthday picker.
        DateBirthdayPickActivity birthday = (DateBirthdayPickActivity) AppRun.startNext();
        birthday.findViewById(R.id.tv_add).performClick();
        Intent done = AppRun.awaitStarted(10000);
        assertEquals(AddFamilyMemberCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(me.familyIds.contains(grandpa.id) && grandpa.familyIds.contains(me.id));
        // The complete screen's intent is taken off the queue and not opened.
        shadowOf(details.getApplication()).getNextStartedActivity();

        // the same number a second time: the server's answer, and the screen stays
        DateBirthdayPickActivity again = Robolectric.buildActivity(DateBirthdayPickActivity.class,
                new Intent(details, DateBirthdayPickActivity.class).putExtra("phone", grandpa.mobile).putExtra("info", "外公")).setup().get();
        again.findViewById(R.id.tv_add).performClick();
        assertTrue(AppRun.idleUntil(() -> "该家人已添加".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(again.isFinishing());
        // The server's message is shown as a toast, the picker stays open and the family still has
        // one member.
        assertEquals(1, me.familyIds.size());
    }

    @Test
    public void theCertificationScreenAddsAFamilyMemberByNameAndIdCard() {
        Store.Member me = FamilyRun.signIn("13900150304");
        HealthMonitoringActivity monitoring = Robolectric.buildActivity(HealthMonitoringActivity.class).setup().get();
        // The route's query passes info=母亲 to the certification screen.
        RouterUtils.getRouterUtils().StartActivity(monitoring, "AddFamiy_CertificationActivity?info=母亲");
        AddFamiy_CertificationActivity certification = (AddFamiy_CertificationActivity) AppRun.startNext();
        certification.mViewBinding.tvAdd.performClick();
        assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
        certification.mViewBinding.edName.setText("王芳");
        certification.mViewBinding.edIdcar.setText("110105194912310021");
        certification.mViewBinding.tvAdd.performClick();
        // The 18-digit number ending in 1 is refused, while the same digits ending in x are
        // accepted next.
        assertEquals("身份证号码输入有误！", ShadowToast.getTextOfLatestToast());
        certification.mViewBinding.edIdcar.setText("11010519491231002x");
        certification.mViewBinding.tvAdd.performClick();
        Intent done = AppRun.awaitStarted(10000);
        assertEquals(AddFamilyMemberCompleteActivity.class.getName(), done.getComponent().getClassName());
        Store.Member mother = AppRun.server().getStore().member(me.familyIds.get(0));
        assertEquals("王芳", mother.nickName);
        // The birthday 1949-12-31 matches the ID's seventh to fourteenth digits, 19491231.
        assertEquals("1949-12-31", mother.birthday);
        JsonObject file = FamilyRun.ask(me, "300", FamilyRun.query("MemberID", mother.id)).getAsJsonObject("Result");
        // The ID card is stored with its final x upper-cased.
        assertEquals("11010519491231002X", file.get("IdCard").getAsString());
        assertEquals("王芳", file.get("FullName").getAsString());

        // the family contact screen, opened by its route name, runs on its own
        RouterUtils.getRouterUtils().StartActivity(monitoring, "AddFamilyMemberLinkmanActivity");
        // The family contact screen opened by its route name must show 家庭联系人.
        Activity linkman = AppRun.startNext();
        assertTrue(AppRun.texts(linkman).contains("家庭联系人"));
    }
}
