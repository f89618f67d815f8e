/*
 * Exercises the main screen's Me tab under Robolectric against the in-process backend, covering
 * the profile header, nickname and avatar editing, feedback, customer service, follow-up records,
 * self-test reports and the plain navigation entries. Each test signs a member in on the server
 * and then calls meTab, which launches main, selects the tab and waits for the header to show the
 * nickname. meTab then empties the started-intent queue, so opens and awaitStarted see only what
 * the test's own taps start. The main field holds the current screen for the helpers, so meTab
 * must run before nickname or opens. The text helpers walk the visible view tree to read or tap
 * labels inside dialogs and lists.
 */
package com.evvezo.client.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.me.LookMedicalRecordsActivity;
import com.evvezo.client.activity.me.MyEvaluatings;
import com.evvezo.client.activity.me.MyFollowUprecordActivity;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.healthfile.activity.HealthFilesActivity;
import com.example.healthmonitoring.activity.HealthMonitoringActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;
import server.ProfileApi;
import server.Store;

import static com.evvezo.client.activity.healthReport.advisory.NewsRun.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab: the profile header (135), nickname (925), avatar through the picture dialog
 * (137), feedback (205, 131), customer service (201), follow-up records (934), self-test reports
 * (138) and the other entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private final BackendServer server = AppRun.server();
    /**
     * Set by meTab and replaced on each call; every helper that looks up a view reads it.
     */
    private MainActivity main;

    /** Main as the launcher reaches it after an earlier sign-in, on the Me tab once 135 is shown. */
    private MainActivity meTab(Store.Member member) {
        main = AppRun.launch(MainActivity.class);
        main.findViewById(R.id.layout_tab_me).performClick();
        // The header line of the nickname label prefix plus the member's nickname appears only
        // once the 135 reply has been bound.
        assertTrue(idleUntil(() -> AppRun.texts(main).contains("昵称：" + member.nickName), 10000));
        forgetStarted();
        return main;
    }

    /** What the start and the tabs asked for (a permission, a screen) is not under test here. */
    private static void forgetStarted() {
        // Empties Robolectric's queue of started intents for the whole application.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The screen the tap asks for. */
    private Intent opens(int entry) {
        main.findViewById(entry).performClick();
        // Waits up to 5 s for the started intent, and clears the queue afterwards so the next
        // opens call starts fresh.
        Intent intent = AppRun.awaitStarted(5000);
        assertNotNull(intent);
        forgetStarted();
        return intent;
    }

    private static List<String> texts(View view) {
        // Visible, non-blank texts, trimmed, in depth-first child order; the follow-up test relies
        // on this order to check that the latest record comes first.
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view drops its whole subtree, since a hidden group's children are not shown
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown text (or the clickable view holding it). */
    private static boolean tap(View view, String text) {
        // Stops at the first matching label in depth-first order and returns that click's result.
        // If the walk up reaches a parent that isn't a View without finding a listener, the root
        // is clicked and false comes back; no later match is tried.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            View target = view;
            // Labels inside list rows often have no listener, so the walk climbs to the nearest
            // ancestor that has one.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types the nickname into the inline editor and presses Done. */
    private void nickname(String text) {
        // The editor is shown only after the edit button is tapped; the Done action is what sends
        // the save.
        main.findViewById(R.id.tv_me_nikname_btn).performClick();
        EditText editor = main.findViewById(R.id.et_text_name);
        assertTrue(editor.isShown());
        editor.setText(text);
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void theHeaderShowsTheProfileAndTakesANewNicknameAndAvatar() throws IOException {
        Store.Member member = Screens.signedIn(server, "13900200001");
        // The currency is set before the tab loads, so the 135 reply carries 35.
        member.kCurrency = 35;
        meTab(member);
        assertEquals("35", ((TextView) main.findViewById(R.id.tv_me_kang_value)).getText().toString());
        // The camera placeholder is shown while the member has no avatar.
        assertTrue(main.findViewById(R.id.im_carem).isShown());

        // the nickname, edited in place
        nickname("张三");
        assertTrue(idleUntil(() -> "昵称设置成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("张三", member.nickName);
        assertTrue(AppRun.texts(main).contains("昵称：张三"));
        // After a successful save the inline editor is hidden again.
        assertFalse(main.findViewById(R.id.et_text_name).isShown());

        // the avatar, from the album through the picture dialog
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_me_headportrait).performClick();
        Dialog pictures = ShadowDialog.getLatestDialog();
        assertTrue(texts(pictures.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("拍照", "相册")));
        // A 1600×1200 PNG in the cache dir stands as the album pick; its size exceeds the 1000 px
        // limit checked below.
        File picture = new File(main.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pictures.findViewById(R.id.btn_have_id).performClick();
        assertFalse(pictures.isShowing());
        // The album button must start an ACTION_PICK for a result; receiveResult then hands back
        // the file's Uri as the picked image.
        ShadowActivity.IntentForResult album = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(idleUntil(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The stored URL starts with the server's address plus "/img/u" and ends in ".jpg".
        assertTrue(member.headImg, member.headImg.startsWith(server.getAddress() + "/img/u"));
        assertTrue(member.headImg.endsWith(".jpg"));
        // the picture was sent as a JPEG of at most 1000 px
        byte[] stored = server.getPictures().get(member.headImg.substring(member.headImg.lastIndexOf('/') + 1));
        Bitmap sent = android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertTrue(sent.getWidth() <= 1000 && sent.getHeight() <= 1000);
        // the picture takes the camera placeholder's place
        assertTrue(idleUntil(() -> !main.findViewById(R.id.im_carem).isShown(), 10000));
    }

    @Test
    public void aNicknameMustBeChineseCharactersAndNotEmpty() {
        Store.Member member = Screens.signedIn(server, "13900200002");
        meTab(member);
        // A blank entry must be refused. idleUntil with a condition that is never true just idles
        // the looper for 300 ms before the toast is read.
        nickname("  ");
        idleUntil(() -> false, 300);
        assertEquals("不能为空！", ShadowToast.getTextOfLatestToast());
        nickname("Tom2");
        idleUntil(() -> false, 300);
        assertEquals("不能输入特殊字符！", ShadowToast.getTextOfLatestToast());
        // After both refusals the store keeps the member's default nickname.
        assertEquals("用户0002", member.nickName);
        // inner spaces are dropped before the check
        nickname("李 四");
        assertTrue(idleUntil(() -> "昵称设置成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("李四", member.nickName);
    }

    @Test
    public void feedbackIsSentWithItsTypeAndAnEmptyTextIsRefused() {
        Store.Member member = Screens.signedIn(server, "13900200005");
        meTab(member);
        main.findViewById(R.id.tv_me_yjfk).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        Spinner types = feedback.findViewById(R.id.sp_type);
        // The spinner is filled from the server, so the test waits for its four types before
        // choosing one.
        assertTrue(idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 4, 10000));
        assertTrue(texts(feedback.getWindow().getDecorView()).contains("功能建议"));
        // Position 1 is sent as FeedbackTypeID 2, as checked below.
        types.setSelection(1);
        idleUntil(() -> false, 200);

        feedback.findViewById(R.id.btn_dialog_me_feedback).performClick();
        // An empty text is refused with a toast and the dialog stays open.
        assertEquals(main.getString(R.string.suggest_emty), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.btn_dialog_me_feedback).performClick();
        assertTrue(idleUntil(() -> main.getString(R.string.send_suggest).equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(feedback.isShowing());
        // What the server stored for this member: exactly one entry with the typed text and the
        // chosen type.
        List<JsonObject> sent = ProfileApi.feedbackOf(server, member.id);
        assertEquals(1, sent.size());
        assertEquals("希望增加夜间模式", sent.get(0).get("FeedBackContent").getAsString());
        assertEquals(2, sent.get(0).get("FeedbackTypeID").getAsInt());
    }

    @Test
    public void customerServiceShowsTheContactsToCallOrWriteOnceThePhoneMayBeUsed() {
        Store.Member member = Screens.signedIn(server, "13900200006");
        meTab(member);
        // Kept so the test can show that the first tap opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        // without the phone permission it is asked for and no dialog opens
        main.findViewById(R.id.tv_me_lxkf).performClick();
        assertTrue(java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CALL_PHONE));
        assertTrue(before == ShadowDialog.getLatestDialog());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // the company's contacts (201), asked for as the tab opens, have come in
        MeFragment me = ReflectionHelpers.getField(main, "meFragment");
        assertTrue(idleUntil(() -> !"".equals(ReflectionHelpers.getField(me, "companyPhone")), 5000));
        main.findViewById(R.id.tv_me_lxkf).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(texts(service.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("400-820-1234", "service@health-app.example")));
        // The consult row places an ACTION_CALL to the company phone and closes the dialog.
        service.findViewById(R.id.rl_me_dialog_consult).performClick();
        Intent call = AppRun.awaitStarted(1000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-820-1234", call.getDataString());
        assertFalse(service.isShowing());
        forgetStarted();

        main.findViewById(R.id.tv_me_lxkf).performClick();
        // The mail row wraps an ACTION_SENDTO for the company address inside a chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_me_dialog_mail).performClick();
        Intent chooser = AppRun.awaitStarted(1000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:service@health-app.example", mail.getDataString());
    }

    @Test
    public void followUpRecordsListTheMembersVisitsAndNoneForANewMember() {
        Store.Member member = Screens.signedIn(server, "13900200003");
        meTab(member);
        Intent intent = opens(R.id.tv_me_sfjl);
        assertEquals(MyFollowUprecordActivity.class.getName(), intent.getComponent().getClassName());
        // The list is launched with the very intent the entry asked for.
        Activity records = AppRun.launch(MyFollowUprecordActivity.class, intent);
        assertTrue(idleUntil(() -> AppRun.texts(records).contains("糖尿病随访"), 10000));
        List<String> shown = AppRun.texts(records);
        assertTrue(shown.contains("随访记录"));
        // latest first
        assertTrue(shown.indexOf("糖尿病随访") < shown.indexOf("高血压随访"));
        assertTrue(shown.contains("2025-05-20"));
        assertTrue(shown.contains("控制情况：控制不满意"));
        assertTrue(shown.contains("下次随访时间：2025-06-20"));
        assertTrue(shown.contains("餐后血糖11.2mmol/L，调整饮食结构，一个月后复查。"));

        // A second member, with main relaunched for them; this member has no visits, so the
        // empty-state text shows and none of the first member's records appear.
        Store.Member other = Screens.signedIn(server, "13900200004");
        meTab(other);
        Activity none = AppRun.launch(MyFollowUprecordActivity.class, opens(R.id.tv_me_sfjl));
        assertTrue(idleUntil(() -> AppRun.texts(none).contains("暂无随访"), 10000));
        assertFalse(AppRun.texts(none).contains("高血压随访"));
    }

    @Test
    public void selfTestReportsListTheResultsAndOpenTheResultPage() {
        Store.Member member = Screens.signedIn(server, "13900200007");
        // a diet self-test taken earlier, every answer the first option (402)
        JsonObject scored = Screens.send(server, "402", "{\"MemberID\":" + member.id + ",\"TestSetId\":4,\"Infos\":["
                + "{\"QuestionID\":401,\"QuestionOptionID\":4011,\"OptionScore\":0},{\"QuestionID\":402,\"QuestionOptionID\":4021,\"OptionScore\":0},"
                + "{\"QuestionID\":403,\"QuestionOptionID\":4031,\"OptionScore\":0},{\"QuestionID\":404,\"QuestionOptionID\":4041,\"OptionScore\":0}]}", member.token);
        int answer = scored.getAsJsonObject("Result").get("AnswerID").getAsInt();
        meTab(member);
        Intent intent = opens(R.id.tv_me_zcbg);
        assertEquals(MyEvaluatings.class.getName(), intent.getComponent().getClassName());
        Activity reports = AppRun.launch(MyEvaluatings.class, intent);
        // The wait is on the result text, which appears only once the 138 reply has been bound.
        assertTrue(idleUntil(() -> AppRun.texts(reports).contains("饮食习惯需要改善"), 10000));
        assertTrue(AppRun.texts(reports).contains("评测报告"));
        assertTrue(AppRun.texts(reports).contains("饮食习惯自测"));
        forgetStarted();

        // The label itself may have no listener; tap climbs to the clickable row.
        assertTrue(tap(reports.getWindow().getDecorView(), "饮食习惯需要改善"));
        Intent page = AppRun.awaitStarted(1000);
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        // The link carries the member's token, TestSetId 4 and the AnswerID returned by 402.
        assertEquals("https://api.healthapp.example/AppComm/TestResult?Token=" + member.token + "&OSType=3&TestSetId=4&AnswerID=" + answer,
                page.getStringExtra("web_url"));
    }

    @Test
    public void theOtherEntriesOpenTheirScreens() {
        Store.Member member = Screens.signedIn(server, "13900200008");
        meTab(member);
        assertEquals(HealthMonitoringActivity.class.getName(), opens(R.id.tv_me_tjbg).getComponent().getClassName());
        assertEquals(LookMedicalRecordsActivity.class.getName(), opens(R.id.tv_me_dzbl).getComponent().getClassName());
        assertEquals(HealthFilesActivity.class.getName(), opens(R.id.tv_me_jkda).getComponent().getClassName());
        Intent points = opens(R.id.tv_me_kang_value);
        assertEquals(BaseWebActivity.class.getName(), points.getComponent().getClassName());
        assertEquals("https://api.member-portal.example/Appcomm/MemKCurrency?Token=" + member.token + "&OSType=3",
                points.getStringExtra("web_url"));
        // Each opens call cleared the queue, so nothing else was started by the four taps.
        assertNull(AppRun.awaitStarted(200));
    }
}
