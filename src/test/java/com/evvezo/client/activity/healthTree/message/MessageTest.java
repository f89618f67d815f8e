/*
 * Robolectric tests drive the message centre screens against the in-process backend store, then
 * check both what the screens show and what the store recorded. Server data is set up first,
 * through CommunityRun.post or newsComment, because each screen loads its lists when it opens.
 * Small helpers find visible text views by their exact text, climb from such a view to its list
 * row, and read a row's unread badge. Loading is asynchronous, so most checks poll with waitFor. A
 * screen opened by a tap is taken with AppRun.startNext only after that tap.
 */
package com.evvezo.client.activity.healthTree.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.test.platform.app.InstrumentationRegistry;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.activity.me.MyMessageCommunityActivity;
import com.evvezo.client.activity.topic.CommunityRun;
import com.evvezo.client.activity.topic.HealthTopicDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import server.Store;

import static com.evvezo.client.activity.topic.CommunityRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre from the Tree tab: the kinds of messages, their lists, replies, family requests. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** The text views showing exactly this text under the view. */
    private static List<TextView> find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        // Walks the tree depth first, so matches come back in layout order; an empty list means no
        // shown view has the text.
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<TextView> out) {
        // The match is on exact text with no trimming or substring search, and only views that are
        // shown count, so text inside a hidden badge or a hidden group is ignored.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            out.add((TextView) v);
        }
        // Recurses into every group whatever its own visibility; the isShown check above is what
        // filters out descendants of hidden groups.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The list row (a child of a list view) that shows the text. */
    private static View rowOf(Activity screen, String text) {
        List<TextView> found = find(screen.getWindow().getDecorView(), text);
        // Fails with all of the screen's texts in the message, so a missing row is reported before
        // the climb below could run off the view tree.
        assertFalse("no " + text + " in " + AppRun.texts(screen), found.isEmpty());
        // Only the first match in layout order is used, so with duplicate texts the upper row
        // wins.
        View v = found.get(0);
        // Climbs until the direct parent is a ListView-like list or a RecyclerView, so the result
        // is the row item itself; the text must sit inside such a list, or the climb reaches the
        // root and the cast throws.
        while (!(v.getParent() instanceof android.widget.AbsListView || v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the row of a ListView that shows the text. */
    private static void tapListRow(Activity screen, String text) {
        View row = rowOf(screen, text);
        // The cast means this helper only taps rows of an AbsListView; RecyclerView rows are
        // clicked through their own child views instead.
        android.widget.AbsListView list = (android.widget.AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        // performClick returns false when the row has no click listener of its own, and only then
        // is the list's item-click path used, so the row is tapped once either way.
        if (!row.performClick()) {
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
    }

    /**
     * Returns an empty string when the unread view is hidden, so callers compare with "" to mean
     * no unread messages rather than reading a stale number.
     */
    private static String badge(Activity messages, String kind) {
        View row = rowOf(messages, kind);
        TextView count = row.findViewById(R.id.tv_message_item_noread);
        return count.isShown() ? count.getText().toString() : "";
    }

    private static MessageActivity launchMessages() {
        MessageActivity messages = AppRun.launch(MessageActivity.class);
        // The kinds are filled in asynchronously; this returns only once the announcements row is
        // shown, and fails after 8 s otherwise.
        assertTrue(waitFor(() -> !find(messages.getWindow().getDecorView(), "系统公告消息").isEmpty(), 8000));
        return messages;
    }

    /** {@code me} comments on news article 1; the id of that comment, as {@code other} reads the article. */
    private static int newsComment(Store.Member me, Store.Member other, String text) throws Exception {
        // Posts me's comment on article 1 with ParentID 0, then reads the first page of the
        // article, up to 10 comments, as other.
        CommunityRun.post("903", "{\"MemberID\":" + me.id + ",\"TypeID\":2,\"TopicID\":1,\"ParentID\":0,\"TotalID\":1,\"ReplyContent\":\"" + text + "\",\"ReplyImgUrl\":\"\"}", me);
        JsonObject article = CommunityRun.post("910", "{\"MemberID\":" + other.id + ",\"TopicID\":1,\"PageIndex\":1,\"PageSize\":10}", other).getAsJsonObject("Result");
        int commentId = -1;
        // Scans the first-level comments for one by me; if several match, the last one wins, and
        // -1 is returned when none does.
        for (com.google.gson.JsonElement e : article.getAsJsonArray("FirstCommentList")) {
            if (e.getAsJsonObject().get("ReplyerMemberID").getAsInt() == me.id) {
                commentId = e.getAsJsonObject().get("ReplyID").getAsInt();
            }
        }
        return commentId;
    }

    private static RecyclerView replyList(MyMessageCommunityActivity screen, int layoutId) {
        // The content layout wraps the RecyclerView; callers subtract one from its adapter count
        // before comparing it with the number of replies.
        XRecyclerContentLayout content = screen.findViewById(layoutId);
        return content.getRecyclerView();
    }

    @Test
    public void eachKindShowsItsUnreadCountAndReadingAnnouncementsClearsIt() {
        Store.Member me = CommunityRun.signedIn("13900110020");
        MainActivity main = AppRun.launch(MainActivity.class);
        // The unread total view belongs to the Tree tab, so the tab is opened first and the wait
        // checks for null before isShown.
        main.findViewById(R.id.layout_tab_tree).performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.tv_message_number) != null && main.findViewById(R.id.tv_message_number).isShown(), 8000));
        TextView unread = main.findViewById(R.id.tv_message_number);
        // Six unread in all: three announcements plus three health notices, matching the two
        // badges of 3 checked below.
        assertTrue(waitFor(() -> unread.getText().toString().equals("6"), 8000));

        main.findViewById(R.id.rl_tree_message).performClick();
        MessageActivity messages = (MessageActivity) AppRun.startNext();
        assertTrue(waitFor(() -> !find(messages.getWindow().getDecorView(), "健康消息").isEmpty(), 8000));
        assertEquals("3", badge(messages, "系统公告消息"));
        assertEquals("3", badge(messages, "健康消息"));
        assertTrue(AppRun.texts(messages).contains("春季体检套餐限时优惠"));
        assertTrue(AppRun.texts(messages).contains("晚餐七分饱"));
        // Kinds with nothing for this member are left out of the list entirely rather than shown
        // with a count of zero.
        assertTrue(find(messages.getWindow().getDecorView(), "话题交流信息").isEmpty());
        assertTrue(find(messages.getWindow().getDecorView(), "账号绑定提醒").isEmpty());

        tapListRow(messages, "系统公告消息");
        Activity announcements = AppRun.startNext();
        assertTrue(announcements instanceof AnnouncementActivty);
        android.widget.ListView announcementList = announcements.findViewById(R.id.list);
        assertTrue(waitFor(() -> AppRun.texts(announcements).contains("春季体检套餐限时优惠"), 8000));
        // Counts only data rows: the adapter count minus header and footer views, so a list with
        // extra header or footer views still gives 3.
        assertEquals(3, announcementList.getAdapter().getCount() - announcementList.getHeaderViewsCount() - announcementList.getFooterViewsCount());
        assertTrue(AppRun.texts(announcements).contains("健康任务功能上线"));

        // the announcement with a link opens it
        rowOf(announcements, "春季体检套餐限时优惠").performClick();
        // The started intent is checked before startNext turns it into the web screen, whose title
        // must then show the announcement's title.
        Intent page = AppRun.awaitStarted(1000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://wechat.healthhome.example/Mall/PhysicalProductPackageList", page.getStringExtra("ADVERTISING_URL"));
        assertEquals("春季体检套餐限时优惠", page.getStringExtra("URL_TITLE"));
        WebViewActivity web = (WebViewActivity) AppRun.startNext();
        assertTrue(AppRun.texts(web).contains("春季体检套餐限时优惠"));

        // the health notices
        tapListRow(messages, "健康消息");
        Activity notices = AppRun.startNext();
        assertTrue(notices instanceof SystemInformationActivty);
        assertTrue(waitFor(() -> AppRun.texts(notices).contains("晚餐七分饱"), 8000));
        assertTrue(AppRun.texts(notices).contains("久坐提醒"));

        // back in the message centre both are read; back on the Tree tab no unread count is left
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(messages);
        assertTrue(waitFor(() -> badge(messages, "系统公告消息").isEmpty() && badge(messages, "健康消息").isEmpty(), 8000));
        // Pause before resume keeps the lifecycle order, and the Tree tab then re-reads its total,
        // which must hide rather than show 0.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertTrue(waitFor(() -> !unread.isShown(), 8000));
        // The store holds three read items of each kind, so the cleared badges come from the
        // server and not only from the screen.
        assertEquals(3, me.readNotices.size());
        assertEquals(3, me.readHealthNotices.size());
    }

    @Test
    public void aCommentOnMyTopicIsListedUnderTopicsAndAnsweredFromThere() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110021");
        Store.Member other = CommunityRun.other("13900110022");
        int topicId = CommunityRun.publish(me, "坚持早睡一个月，精神好多了", 5);
        CommunityRun.comment(other, topicId, 0, "请问几点睡比较合适？");
        // A second request by other on the same topic; together with the comment it brings the
        // badge to 2 and adds the notice line checked below.
        CommunityRun.post("904", "{\"MemberID\":" + other.id + ",\"ReplyID\":" + topicId + ",\"TypeID\":1}", other);

        MessageActivity messages = launchMessages();
        assertTrue(waitFor(() -> !find(messages.getWindow().getDecorView(), "话题交流信息").isEmpty(), 3000));
        assertEquals("2", badge(messages, "话题交流信息"));
        assertTrue(AppRun.texts(messages).contains(other.nickName + "赞了您的话题"));
        tapListRow(messages, "话题交流信息");
        // The intent carries MessageType "topic"; the paging test below sets the same extra to
        // "news" to open the other reply list.
        Intent opened = AppRun.awaitStarted(1000);
        assertEquals("topic", opened.getStringExtra("MessageType"));
        MyMessageCommunityActivity community = (MyMessageCommunityActivity) AppRun.startNext();
        RecyclerView list = replyList(community, R.id.xrecycler_message);
        // At least two items besides the one extra adapter item: the comment and the second
        // notice.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() - 1 >= 2, 8000));
        // Rows are laid out before searching, since find only sees views that exist and are shown.
        CommunityRun.layOutAll(list);
        assertTrue(AppRun.texts(community).contains("请问几点睡比较合适？"));
        assertTrue(AppRun.texts(community).contains(other.nickName + "赞了您的话题"));

        View comment = rowOf(community, "请问几点睡比较合适？");
        comment.findViewById(R.id.iv_adapter_community_count).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reply dialog's hint names the member being answered.
        assertEquals("回复:" + other.nickName, ((EditText) dialog.findViewById(R.id.et_comment_two)).getHint().toString());
        // only blanks: the dialog says so and nothing is sent
        ((EditText) dialog.findViewById(R.id.et_comment_two)).setText("      ");
        // Whitespace-only input is refused with a toast instead of being posted.
        dialog.findViewById(R.id.tv_dialog_comment_pull).performClick();
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_comment_two)).setText("十点半左右，睡前别喝茶");
        dialog.findViewById(R.id.tv_dialog_comment_pull).performClick();
        assertTrue(waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // A successful reply closes the dialog.
        assertFalse(dialog.isShowing());

        // Read back as other: the newest item is my answer, with ReplyType 2, me as the replier
        // and the topic's id as its ID.
        JsonArray theirs = CommunityRun.post("924", "{\"MemberID\":" + other.id + ",\"PageIndex\":1,\"PageSize\":12}", other).getAsJsonArray("Result");
        JsonObject answer = theirs.get(0).getAsJsonObject();
        assertEquals("十点半左右，睡前别喝茶", answer.get("ReplyContent").getAsString());
        assertEquals(2, answer.get("ReplyType").getAsInt());
        assertEquals(me.id, answer.get("ReplyerID").getAsInt());
        assertEquals(topicId, answer.get("ID").getAsInt());
        JsonObject overview = CommunityRun.post("116", "{\"MemberID\":" + me.id + "}", me).getAsJsonObject("Result");
        // After my answer, the topic unread count in the overview is 0.
        assertEquals(0, overview.getAsJsonObject("NewTopicMessage").get("ReadNum").getAsInt());

        // The see link on the same row opens the topic details with the topic's id; an extra of 0
        // would mean it was not passed.
        rowOf(community, "请问几点睡比较合适？").findViewById(R.id.tv_adapter_community_see).performClick();
        Intent topic = AppRun.awaitStarted(1000);
        assertEquals(HealthTopicDetailsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(topicId, topic.getIntExtra("TopicID", 0));
    }

    @Test
    public void aReplyToMyNewsCommentIsListedUnderNewsAndAnsweredFromThere() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110023");
        Store.Member other = CommunityRun.other("13900110024");
        // commentId is -1 when my comment was not found in the article, and then the reply below
        // would point at no comment.
        int commentId = newsComment(me, other, "写得很实用");
        // other replies with TopicID and ParentID both set to my comment's id, so the reply is
        // addressed to that comment.
        CommunityRun.post("903", "{\"MemberID\":" + other.id + ",\"TypeID\":2,\"TopicID\":" + commentId + ",\"ParentID\":" + commentId
                + ",\"TotalID\":1,\"ReplyContent\":\"同感，已转给家人\",\"ReplyImgUrl\":\"\"}", other);

        MessageActivity messages = launchMessages();
        assertTrue(waitFor(() -> !find(messages.getWindow().getDecorView(), "健康资讯消息").isEmpty(), 3000));
        // One reply gives a badge of 1.
        assertEquals("1", badge(messages, "健康资讯消息"));
        tapListRow(messages, "健康资讯消息");
        MyMessageCommunityActivity news = (MyMessageCommunityActivity) AppRun.startNext();
        RecyclerView list = replyList(news, R.id.xrecycler_message);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() - 1 >= 1, 8000));
        CommunityRun.layOutAll(list);
        View reply = rowOf(news, "同感，已转给家人");
        // The row's title shows the replier's nickname.
        assertEquals(other.nickName, ((TextView) reply.findViewById(R.id.adapter_community_title)).getText().toString());

        reply.findViewById(R.id.iv_adapter_community_count).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment_two)).setText("谢谢，一起养生");
        dialog.findViewById(R.id.tv_dialog_comment_pull).performClick();
        assertTrue(waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        JsonObject answer = CommunityRun.post("923", "{\"MemberID\":" + other.id + ",\"PageIndex\":1,\"PageSize\":12}", other)
                .getAsJsonArray("Result").get(0).getAsJsonObject();
        assertEquals("谢谢，一起养生", answer.get("ReplyContent").getAsString());
        assertEquals(me.id, answer.get("ReplyerID").getAsInt());
        // The answer's ID is the article, 1, and not the comment's id.
        assertEquals(1, answer.get("ID").getAsInt());

        rowOf(news, "同感，已转给家人").findViewById(R.id.tv_adapter_community_see).performClick();
        Intent opened = AppRun.awaitStarted(1000);
        assertEquals(HealthNewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The see link opens the news details for article 1.
        assertEquals(1, opened.getIntExtra("TopicID", 0));

        // the other tab lists the community messages (none for this member), and back
        news.findViewById(R.id.iv_tab_gerendangan).performClick();
        assertTrue(waitFor(() -> news.getSupportFragmentManager().findFragmentByTag("profiles") != null
                && news.getSupportFragmentManager().findFragmentByTag("profiles").isVisible(), 3000));
        assertFalse(news.getSupportFragmentManager().findFragmentByTag("detectReport").isVisible());
        news.findViewById(R.id.iv_tab_jiancebaogao).performClick();
        assertTrue(waitFor(() -> news.getSupportFragmentManager().findFragmentByTag("detectReport").isVisible(), 3000));
    }

    @Test
    public void everyReplyToMyNewsCommentIsListedWhenTheyFillMoreThanTwoPages() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110025");
        Store.Member other = CommunityRun.other("13900110026");
        int commentId = newsComment(me, other, "收藏了，慢慢看");
        // 30 replies: two full pages of 12 and a third of 6
        for (int i = 1; i <= 30; i++) {
            CommunityRun.post("903", "{\"MemberID\":" + other.id + ",\"TypeID\":2,\"TopicID\":" + commentId + ",\"ParentID\":" + commentId
                    + ",\"TotalID\":1,\"ReplyContent\":\"第" + i + "条回复\",\"ReplyImgUrl\":\"\"}", other);
        }

        // Opens the news reply list directly with the MessageType extra, skipping the message
        // centre.
        Intent intent = new Intent(InstrumentationRegistry.getInstrumentation().getTargetContext(), MyMessageCommunityActivity.class);
        intent.putExtra("MessageType", "news");
        MyMessageCommunityActivity news = AppRun.launch(MyMessageCommunityActivity.class, intent);
        RecyclerView list = replyList(news, R.id.xrecycler_message);
        // Lays out again on each poll so that every page as it arrives gets rows; the wait passes
        // once all 30 replies, 12 + 12 + 6, are in the adapter.
        assertTrue(waitFor(() -> {
            CommunityRun.layOutAll(list);
            return list.getAdapter().getItemCount() - 1 >= 30;
        }, 15000));
        // Waits another second and then expects exactly 30, so a page loaded twice would push the
        // count past 30.
        CommunityRun.settle(1000);
        CommunityRun.layOutAll(list);
        assertEquals(30, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void familyRequestsAreAcceptedOrDeclinedOnce() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110030");
        Store.Member mother = CommunityRun.other("13900110031");
        Store.Member brother = CommunityRun.other("13900110032");
        MessageActivity messages = launchMessages();
        assertTrue(waitFor(() -> !find(messages.getWindow().getDecorView(), "账号绑定提醒").isEmpty(), 3000));
        // Two pending requests give a badge of 2.
        assertEquals("2", badge(messages, "账号绑定提醒"));
        assertTrue(AppRun.texts(messages).contains("陈志强请求添加您为家人"));
        tapListRow(messages, "账号绑定提醒");
        FamilyMessageActivity family = (FamilyMessageActivity) AppRun.startNext();
        assertTrue(waitFor(() -> AppRun.texts(family).contains("您的家人 陈秀英"), 8000));

        // Accepting one request and declining the other each replace that row's buttons with a
        // status line, so both button containers must end up hidden.
        rowOf(family, "您的家人 陈秀英").findViewById(R.id.btn_item_family_yes).performClick();
        assertTrue(waitFor(() -> !find(family.getWindow().getDecorView(), "您已同意添加").isEmpty(), 8000));
        rowOf(family, "您的家人 陈志强").findViewById(R.id.btn_item_family_no).performClick();
        assertTrue(waitFor(() -> !find(family.getWindow().getDecorView(), "您未同意添加").isEmpty(), 8000));
        assertFalse(rowOf(family, "您的家人 陈秀英").findViewById(R.id.layout_btn_item_family).isShown());
        assertFalse(rowOf(family, "您的家人 陈志强").findViewById(R.id.layout_btn_item_family).isShown());

        // Accepting links both members to each other; declining adds nothing.
        assertTrue(me.familyIds.contains(mother.id));
        assertTrue(mother.familyIds.contains(me.id));
        assertFalse(me.familyIds.contains(brother.id));
        // A repeated answer for request 6, sent directly, is refused with status 400, and the
        // brother is still not family.
        JsonObject again = CommunityRun.post("125", "{\"FamilyAddID\":6,\"ReplyStatus\":1,\"MemberID\":" + me.id + "}", me);
        assertEquals(400, again.getAsJsonObject("Basis").get("Status").getAsInt());
        assertFalse(me.familyIds.contains(brother.id));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(messages);
        // After the resume, no unread family requests are left.
        assertTrue(waitFor(() -> badge(messages, "账号绑定提醒").isEmpty(), 8000));
    }

    @Test
    public void aRefreshTheServerRefusesKeepsTheKindsThatCanStillBeOpened() {
        Store.Member me = CommunityRun.signedIn("13900110027");
        // Built with a controller instead of AppRun.launch, so the test can drive pause and resume
        // itself.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity messages = controller.get();
        assertTrue(waitFor(() -> !find(messages.getWindow().getDecorView(), "系统公告消息").isEmpty(), 8000));
        // the account is closed meanwhile: the refresh on coming back is refused
        me.token = null;
        me.id = 0;
        // Reset so that the server error toast seen next can only come from this refresh.
        ShadowToast.reset();
        controller.pause().resume();
        assertTrue(waitFor(() -> messages.getString(R.string.server_err).equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The kinds loaded before the failed refresh can still be opened.
        tapListRow(messages, "系统公告消息");
        assertTrue(AppRun.startNext() instanceof AnnouncementActivty);
    }
}
