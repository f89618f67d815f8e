/*
 * Drives the community topic screens end to end under Robolectric against the backend reached
 * through CommunityRun and server.Store. Each test signs a member in and opens the topic tabs,
 * either through the main screen or directly. It then acts on list rows and the comment dialog,
 * and checks both the views shown and the server's copy of the topic. Rows are found by adapter
 * position plus the count of header views: 0 for the topic list and 1 for a topic's comment list.
 * Details screens are launched by hand from the intent the list recorded, so each test pulls that
 * intent right after the tap.
 */
package com.evvezo.client.activity.topic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import server.Store;

import static com.evvezo.client.activity.topic.CommunityRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Community topics from the Tree tab: the topic tabs, a topic, commenting with pictures, likes, replies. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    /** Main -> Tree tab -> topics "more": the topic tabs, the first (recommended) tab loaded. */
    private TopicActivity openTopics() {
        // The Tree tab must be tapped first, and the topics "more" link is clicked only once
        // waitFor reports it shown.
        Activity main = AppRun.launch(MainActivity.class);
        main.findViewById(R.id.layout_tab_tree).performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.tv_huati_more).isShown(), 5000));
        main.findViewById(R.id.tv_huati_more).performClick();
        // AppRun.startNext turns the activity the click started into a running screen; the cast
        // fails if anything other than TopicActivity was started.
        TopicActivity topics = (TopicActivity) AppRun.startNext();
        // More than two adapter items is taken as the sign that the first tab's rows arrived;
        // topicList can still return null while the pager is unset, hence the null check first.
        assertTrue(waitFor(() -> topicList(topics) != null && topicList(topics).getAdapter().getItemCount() > 2, 8000));
        return topics;
    }

    /**
     * Returns the list inside the visible HealthTopicFragment, or null when the pager has no
     * adapter or no visible fragment has a view yet. If several fragments qualify, the last one in
     * the fragment manager's order wins, because shown is overwritten on each pass.
     */
    private static RecyclerView topicList(Activity topics) {
        XRecyclerContentLayout shown = null;
        android.support.v4.view.ViewPager pager = topics.findViewById(R.id.health_pager);
        if (pager.getAdapter() == null) {
            return null;
        }
        for (android.support.v4.app.Fragment f : ((TopicActivity) topics).getSupportFragmentManager().getFragments()) {
            // getUserVisibleHint picks the pager's current tab; fragments kept for neighbouring
            // tabs can also have views, but report false.
            if (f instanceof HealthTopicFragment && f.getView() != null && f.getUserVisibleHint()) {
                shown = f.getView().findViewById(R.id.xrecycler_program);
            }
        }
        return shown == null ? null : shown.getRecyclerView();
    }

    private static RecyclerView commentList(Activity details) {
        // The cast has no null check, so the screen must already hold xrecycler_news_details.
        return ((XRecyclerContentLayout) details.findViewById(R.id.xrecycler_news_details)).getRecyclerView();
    }

    /** The row of the list showing the adapter's item at position (after the header views). */
    private static View row(RecyclerView list, int headers, int position) {
        // Laying out first makes a holder exist for the position; findViewHolderForAdapterPosition
        // gives null for a row not laid out, and itemView would then throw. Example: the first
        // comment of a details list is row(list, 1, 0), which is adapter position 1 behind the
        // header.
        CommunityRun.layOutAll(list);
        return list.findViewHolderForAdapterPosition(headers + position).itemView;
    }

    @Test
    public void aCommentWithPicturesAppearsUnderTheTopicAndIsKeptByTheServer() throws Exception {
        // Each test signs in with its own mobile number, so the server data of one test stays
        // apart from the others.
        Store.Member me = CommunityRun.signedIn("13900110001");
        TopicActivity topics = openTopics();
        row(topicList(topics), 0, 0).findViewById(R.id.layout_item2).performClick();
        // The row click starts HealthTopicDetailsActivity for a result, and Robolectric only
        // records that start. The recorded intent, which carries the TopicID extra, is launched
        // here by hand.
        Intent opened = org.robolectric.Shadows.shadowOf(topics).getNextStartedActivityForResult().intent;
        int topicId = opened.getIntExtra("TopicID", 0);
        HealthTopicDetailsActivity details = AppRun.launch(HealthTopicDetailsActivity.class, opened);
        assertTrue(waitFor(() -> AppRun.texts(details).contains("话题详情") && ((TextView) details.findViewById(R.id.tv_item_topic_huifu)).getText().toString().endsWith("人已回答"), 8000));
        // The reply count is read from the server before commenting. The later check then expects
        // exactly one more; for example, 7 before gives "8人已回答".
        int repliesBefore = CommunityRun.topic(topicId, me).getAsJsonObject("TopicDetailEntity").get("ReplyScount").getAsInt();
        details.findViewById(R.id.rl_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // After the picture button, pick hands two generated photos of 640x480 and 300x400 back to
        // the details screen, and the dialog must show one thumbnail for each.
        dialog.findViewById(R.id.im_picture).performClick();
        CommunityRun.pick(details, CommunityRun.photo(640, 480), CommunityRun.photo(300, 400));
        assertEquals(2, ((LinearLayout) dialog.findViewById(R.id.line_imagers)).getChildCount());
        ((EditText) dialog.findViewById(R.id.et_comment_two)).setText("照着吃了一周，效果不错");
        dialog.findViewById(R.id.tv_dialog_comment_pull).performClick();

        // The toast must come first; after it, the dialog closes and both the header count and the
        // top comment row refresh.
        assertTrue(waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(waitFor(() -> !dialog.isShowing(), 2000));
        assertTrue(waitFor(() -> ((TextView) details.findViewById(R.id.tv_item_topic_huifu)).getText().toString().equals((repliesBefore + 1) + "人已回答"), 5000));
        // The new comment is expected at the top of the list, at adapter position 1 behind the
        // header.
        assertTrue(waitFor(() -> text(row(commentList(details), 1, 0), R.id.tv_news_details_content).equals("照着吃了一周，效果不错"), 3000));
        View first = row(commentList(details), 1, 0);
        assertEquals(me.nickName, text(first, R.id.tv_news_details_name));
        assertEquals(2, ((LinearLayout) first.findViewById(R.id.line_imagers)).getChildCount());

        JsonObject comment = CommunityRun.topic(topicId, me).getAsJsonArray("FirstCommentList").get(0).getAsJsonObject();
        assertEquals("照着吃了一周，效果不错", comment.get("ReplyContent").getAsString());
        assertEquals(me.id, comment.get("ReplyerMemberID").getAsInt());
        // The server keeps the pictures as one string joined by '|'. Each entry is an image path
        // under /img/ followed by ';' and the width and height, so both the order and the sizes of
        // the picked photos must survive the upload.
        String[] pictures = comment.get("ReplyImgUrl").getAsString().split("\\|");
        assertEquals(2, pictures.length);
        assertTrue(pictures[0], pictures[0].matches(".*/img/u\\d+\\.jpg;640,480"));
        assertTrue(pictures[1], pictures[1].matches(".*/img/u\\d+\\.jpg;300,400"));
        // The path before ';' is fetched back. A second byte of 0xd8 matches the JPEG start marker
        // FF D8.
        byte[] stored = CommunityRun.fetch(pictures[0].substring(0, pictures[0].indexOf(';')));
        assertEquals(0xd8, stored[1] & 0xff);
    }

    /**
     * Starts TopicActivity directly instead of through the main screen, with the same wait for the
     * first tab's rows that openTopics uses.
     */
    private static TopicActivity launchTopics() {
        TopicActivity topics = AppRun.launch(TopicActivity.class);
        assertTrue(waitFor(() -> topicList(topics) != null && topicList(topics).getAdapter().getItemCount() > 2, 8000));
        return topics;
    }

    /** The screen the list opens for its row (HealthTopicFragment starts it for a result). */
    private static HealthTopicDetailsActivity openDetails(Activity from) {
        // Needs a tap just before it that started the details screen for a result. The wait for
        // more than two comment-list items keeps rows from being read before the comments load.
        Intent opened = org.robolectric.Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        HealthTopicDetailsActivity details = AppRun.launch(HealthTopicDetailsActivity.class, opened);
        assertTrue(waitFor(() -> commentList(details).getAdapter().getItemCount() > 2, 8000));
        return details;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTopicOrACommentIsLikedOnceAndASecondTapIsRefused() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110002");
        Store.Member author = CommunityRun.other("13900110003");
        // The topic is published by another member with 0 likes, and the test expects it as the
        // row at position 0 of the recommended tab.
        int topicId = CommunityRun.publish(author, "每天走一万步，三个月瘦了五斤", 2);
        CommunityRun.comment(author, topicId, 0, "补充一句：饭后半小时再走");
        TopicActivity topics = launchTopics();
        View row = row(topicList(topics), 0, 0);
        assertEquals("每天走一万步，三个月瘦了五斤", text(row, R.id.tv_topic_item2_content));
        assertEquals("0", text(row, R.id.tv_item_topic_dianzan_number));

        // The row's like count should go from 0 to 1. The server should record both the count and
        // that this member liked the topic (IsPraise 1).
        row.findViewById(R.id.iv_item_topic_dianzan3).performClick();
        assertTrue(waitFor(() -> text(row(topicList(topics), 0, 0), R.id.tv_item_topic_dianzan_number).equals("1"), 5000));
        JsonObject entity = CommunityRun.topic(topicId, me).getAsJsonObject("TopicDetailEntity");
        assertEquals(1, entity.get("PraiseScount").getAsInt());
        assertEquals(1, entity.get("IsPraise").getAsInt());

        // A second tap on the re-laid row must be refused with a toast. settle then leaves time
        // for any stray request to land before the check that the server count is still 1.
        row(topicList(topics), 0, 0).findViewById(R.id.iv_item_topic_dianzan3).performClick();
        assertTrue(waitFor(() -> "您已经赞过！".equals(ShadowToast.getTextOfLatestToast()), 3000));
        CommunityRun.settle(500);
        assertEquals(1, CommunityRun.topic(topicId, me).getAsJsonObject("TopicDetailEntity").get("PraiseScount").getAsInt());

        // The details screen must show the same like count. The author's seeded comment starts at
        // 0 likes and is liked the same way.
        row(topicList(topics), 0, 0).findViewById(R.id.layout_item2).performClick();
        HealthTopicDetailsActivity details = openDetails(topics);
        assertEquals("1", ((TextView) details.findViewById(R.id.tv_item_topic_dianzan_number)).getText().toString());
        View comment = row(commentList(details), 1, 0);
        assertEquals("0", text(comment, R.id.tv_news_details_like));
        comment.findViewById(R.id.tv_news_details_like).performClick();
        assertTrue(waitFor(() -> text(row(commentList(details), 1, 0), R.id.tv_news_details_like).equals("1"), 5000));
        JsonObject first = CommunityRun.topic(topicId, me).getAsJsonArray("FirstCommentList").get(0).getAsJsonObject();
        assertEquals(1, first.get("PraiseScount").getAsInt());
        assertEquals(1, first.get("IsPraise").getAsInt());
    }

    @Test
    public void repliesJoinTheCommentsThreadAndTheWholeThreadOpensUnderMore() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110004");
        Store.Member author = CommunityRun.other("13900110005");
        int topicId = CommunityRun.publish(author, "失眠的朋友都是怎么调整的？", 5);
        CommunityRun.comment(author, topicId, 0, "睡前不看手机");
        // The seeded comment's ReplyID from the server is the parent of two replies, so the thread
        // starts with one comment and two replies.
        int commentId = CommunityRun.topic(topicId, me).getAsJsonArray("FirstCommentList").get(0).getAsJsonObject().get("ReplyID").getAsInt();
        CommunityRun.comment(author, topicId, commentId, "再加一杯热牛奶");
        CommunityRun.comment(author, topicId, commentId, "还有固定时间起床");
        TopicActivity topics = launchTopics();
        row(topicList(topics), 0, 0).findViewById(R.id.layout_item2).performClick();
        HealthTopicDetailsActivity details = openDetails(topics);

        // a reply to the comment itself
        row(commentList(details), 1, 0).findViewById(R.id.tv_news_details_number).performClick();
        // When the reply is to the comment itself, the dialog hint names the comment's author.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("回复:" + author.nickName, ((EditText) dialog.findViewById(R.id.et_comment_two)).getHint().toString());
        ((EditText) dialog.findViewById(R.id.et_comment_two)).setText("试试白噪音，很管用");
        dialog.findViewById(R.id.tv_dialog_comment_pull).performClick();
        assertTrue(waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(waitFor(() -> !dialog.isShowing(), 2000));
        // After the reply, the row's count reads 3 and its inline list holds all three replies.
        View thread = row(commentList(details), 1, 0);
        assertEquals("3", text(thread, R.id.tv_news_details_number));
        assertEquals(3, ((LinearLayout) thread.findViewById(R.id.commentlistview)).getChildCount());

        // a reply to the thread's second reply
        ShadowToast.reset();
        ((LinearLayout) thread.findViewById(R.id.commentlistview)).getChildAt(1).performClick();
        // Tapping the second reply (index 1 of the inline list) opens a new dialog aimed at that
        // reply's author, who is author here.
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_comment_two)).setText("起床时间最要紧");
        second.findViewById(R.id.tv_dialog_comment_pull).performClick();
        assertTrue(waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        thread = row(commentList(details), 1, 0);
        assertEquals("4", text(thread, R.id.tv_news_details_number));
        // four replies and the closing "更多" row
        LinearLayout shown = thread.findViewById(R.id.commentlistview);
        // With four replies the inline list is expected to end in a fifth child, the "更多" row, at
        // index 4.
        assertEquals(5, shown.getChildCount());

        JsonArray replies = CommunityRun.topic(topicId, me).getAsJsonArray("FirstCommentList").get(0).getAsJsonObject().getAsJsonArray("SecondCommentList");
        assertEquals(4, replies.size());
        assertEquals("试试白噪音，很管用", replies.get(2).getAsJsonObject().get("ReplyContent").getAsString());
        // A reply to the comment itself carries an empty CNickName. A reply to a reply names the
        // replied-to member in CNickName and the replier in RNickName.
        assertEquals("", replies.get(2).getAsJsonObject().get("CNickName").getAsString());
        assertEquals("起床时间最要紧", replies.get(3).getAsJsonObject().get("ReplyContent").getAsString());
        assertEquals(author.nickName, replies.get(3).getAsJsonObject().get("CNickName").getAsString());
        assertEquals(me.nickName, replies.get(3).getAsJsonObject().get("RNickName").getAsString());

        // The "更多" row starts TopicDetailsMoreActivity for a result, with the comment's ID as
        // CommentID.
        shown.getChildAt(4).performClick();
        Intent more = org.robolectric.Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(commentId, more.getIntExtra("CommentID", 0));
        com.evvezo.client.activity.healthReport.advisory.TopicDetailsMoreActivity all =
                AppRun.launch(com.evvezo.client.activity.healthReport.advisory.TopicDetailsMoreActivity.class, more);
        RecyclerView list = all.findViewById(R.id.xrecycler_more);
        // The list needs one item for the comment plus four replies. The reply line is read only
        // after layOutAll, because the texts come from laid-out rows.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 1 + 4, 5000));
        assertTrue(AppRun.texts(all).toString(), AppRun.texts(all).contains("睡前不看手机"));
        CommunityRun.layOutAll(list);
        assertTrue(AppRun.texts(all).contains("回复:" + author.nickName + " 起床时间最要紧"));
    }

    @Test
    public void reachingTheEndOfTheListLoadsTheNextPageOnce() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110006");
        Store.Member author = CommunityRun.other("13900110007");
        // Five more topics are added on top of what the store already holds. The assert 10 < total
        // <= 20 then leaves exactly two pages of ten.
        for (int i = 1; i <= 5; i++) {
            CommunityRun.publish(author, "减脂餐打卡第" + i + "天", 2);
        }
        int total = CommunityRun.post("901", "{\"MemberID\":\"" + me.id + "\",\"TopicTypeID\":1,\"PageIndex\":1,\"PageSize\":10}", me).get("Rows").getAsInt();
        assertTrue(total > 10 && total <= 20);
        TopicActivity topics = launchTopics();
        RecyclerView list = topicList(topics);
        // The adapter holds one item beyond the topics, so subtracting one counts topic rows; the
        // first page holds 10.
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        // Laying out every row reaches the end of the list, which is expected to load the second
        // page until the count equals total.
        CommunityRun.layOutAll(list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() - 1 == total, 5000));
        java.util.Set<String> shown = new java.util.HashSet<>();
        // Each topic row is read by position; a set the size of total shows that no topic repeats
        // across the two pages.
        for (int i = 0; i < total; i++) {
            shown.add(text(row(list, 0, i), R.id.tv_topic_item2_content));
        }
        assertEquals(total, shown.size());
        assertTrue(shown.contains("减脂餐打卡第1天"));
        // After another second the count must not have grown, so reaching the end triggered only
        // one more load.
        CommunityRun.settle(1000);
        assertEquals(total, list.getAdapter().getItemCount() - 1);
    }
}
