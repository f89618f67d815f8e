/*
 * Drives the health news screens under Robolectric against the test server. Each test signs a
 * member in, opens an article or comment thread by tapping what the screen shows, and acts through
 * its buttons and comment dialog. It then checks both the screen and the server's own records
 * through its endpoints. The helpers share one flow: clearStarted empties Robolectric's queue of
 * started activities, so started() returns the intent that the next tap produces, and the test
 * launches that intent itself. Every wait goes through idleUntil, because the screens change only
 * after the main looper runs.
 */
package com.evvezo.client.activity.healthReport.advisory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.topic.HealthTopicDetailsActivity;
import com.example.baseinstallation.views.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static com.evvezo.client.activity.healthReport.advisory.NewsRun.articlePage;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.ask;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.idleFor;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.idleUntil;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.query;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.reader;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.shows;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.signIn;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.tap;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading health news; comments, replies, likes, collecting and sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a screen tall enough to show whole comment threads

public class HealthNewsTest {

    /**
     * Pops the oldest intent an activity asked to start, or null once none are left; each call
     * consumes the intent it returns.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void clearStarted() {
        // Calling until null drains the queue, so the next started() is the intent of the tap that
        // follows.
        while (started() != null) {
            // earlier requests to start screens are not under test
        }
    }

    /** The article screen as a tap on a news row opens it, its page loaded. */
    private static HealthNewsDetailsActivity openArticle(Activity from, String title, String firstComment) {
        clearStarted();
        tap(from.getWindow().getDecorView(), title);
        Intent intent = started();
        assertEquals(HealthNewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start request, so the test launches the screen from the
        // recorded intent, extras included.
        HealthNewsDetailsActivity details = AppRun.launch(HealthNewsDetailsActivity.class, intent);
        // the page (which a WebView under Robolectric does not fetch) has loaded
        WebView page = articlePage(details);
        // Calls the page client's onPageFinished with the last loaded URL, because the page never
        // finishes by itself here; the comment list is revealed only after that, so without this
        // call the wait below times out.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The first comment's text appearing shows that the comment list has been fetched and
        // bound.
        assertTrue(idleUntil(() -> shows(details, firstComment), 10000));
        return details;
    }

    /** The article screen opened from the news list of the given tab. */
    private static HealthNewsDetailsActivity openFromNews(String tab, String title, String firstComment) {
        HealthNewsActivity news = AppRun.launch(HealthNewsActivity.class);
        // The tab labels arrive with the list load, so the tab is tapped only once it is shown,
        // and then its rows are awaited.
        assertTrue(idleUntil(() -> shows(news, tab), 10000));
        tap(news.getWindow().getDecorView(), tab);
        assertTrue(idleUntil(() -> shows(news, title), 10000));
        return openArticle(news, title, firstComment);
    }

    /** Types the text into the comment dialog that is open and sends it. */
    private static void write(String text) {
        // Takes the newest dialog, which must be the comment dialog the caller's click just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_comment_two)).setText(text);
        // Clicking the send view submits whatever the field holds, empty text included.
        dialog.findViewById(R.id.tv_dialog_comment_pull).performClick();
    }

    private static View row(Activity screen, String text) {
        View view = textView(screen.getWindow().getDecorView(), text);
        // Climbs from the text view until the parent is the RecyclerView; the view reached is the
        // whole list row, so the ids of sibling views in that row resolve from it.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The like count shown on the comment with this text; null while the list does not show it. */
    private static String likes(Activity screen, String comment) {
        View text = textView(screen.getWindow().getDecorView(), comment);
        // Looking the text up first makes a row that is not bound yet give null, which the
        // callers' idleUntil checks treat as not yet matching.
        return text == null ? null : ((TextView) row(screen, comment).findViewById(R.id.tv_news_details_like)).getText().toString();
    }

    private static View titleBarPart(Activity screen, String field) {
        try {
            // The collect, share and back buttons are reached through TitleBar's private fields by
            // name, on this screen's title bar.
            java.lang.reflect.Field f = TitleBar.class.getDeclaredField(field);
            f.setAccessible(true);
            return (View) f.get(screen.findViewById(R.id.title_bar));
        } catch (ReflectiveOperationException e) {
            // A field that is not found fails the test with IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The first-level comment with this text in the article's comments (910), or null. */
    private static JsonObject comment(int article, Store.Member member, String text) {
        // Only the first page of ten first-level comments is searched, so a comment past the tenth
        // is reported as null.
        JsonObject reply = ask("910", query("TopicID", article, "MemberID", member.id, "PageIndex", 1, "PageSize", 10), member.token);
        for (JsonElement e : reply.getAsJsonObject("Result").getAsJsonArray("FirstCommentList")) {
            // The whole reply text must match exactly, and the first match wins.
            if (e.getAsJsonObject().get("ReplyContent").getAsString().equals(text)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean toast(String text) {
        // Compares against the latest toast only, so an earlier toast with the same text does not
        // count.
        return idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void readingAnArticleFromItsTabToCommentLikeCollectAndShare() {
        // Registers the member and stores its token and id, so the app starts signed in.
        Store.Member member = signIn("13900100011");
        HealthNewsDetailsActivity details = openFromNews("疾病预防", "高血压的早期信号", "家里老人都有高血压，要提醒他们每天量血压。");
        // The article page is loaded from the test server with the member's token in its query;
        // the article id 4 in its path is the id that the later server checks use.
        assertEquals(AppRun.server().getAddress() + "/page/wiki/4?Token=" + member.token + "&OSType=3&AppIdentify=80001",
                shadowOf(articlePage(details)).getLastLoadedUrl());
        assertTrue(shows(details, "营养师小林: 还要注意低盐饮食，每天食盐不超过五克。"));

        // collect
        titleBarPart(details, "mRightCollect").performClick();
        assertTrue(toast("收藏成功"));
        // The collect tap is checked on the server too: the first entry of the member's list under
        // key 922 must be article 4.
        JsonArray collected = ask("922", query("MemberID", member.id, "PageIndex", 1, "PageSize", 10), member.token)
                .getAsJsonArray("Result");
        assertEquals(4, collected.get(0).getAsJsonObject().get("WikiID").getAsInt());

        // comment
        details.findViewById(R.id.rl_comment).performClick();
        // The tap on the comment area opens the dialog that write fills in.
        write("读完才知道要定期量血压");
        assertTrue(toast("评论成功"));
        assertTrue(idleUntil(() -> shows(details, "读完才知道要定期量血压"), 10000));
        // Confirms that the server stored a first-level comment by this member, not only that the
        // screen shows it.
        JsonObject mine = comment(4, member, "读完才知道要定期量血压");
        assertNotNull(mine);
        assertEquals(member.id, mine.get("ReplyerMemberID").getAsInt());
        // the comment task of the day is reported done
        assertTrue(idleUntil(() -> member.taskDays.containsKey(17), 10000));

        // reply to someone else's comment
        row(details, "家里老人都有高血压，要提醒他们每天量血压。").findViewById(R.id.tv_news_details_number).performClick();
        // The dialog's hint names the author of the comment being answered, which shows the reply
        // goes to that comment and not to the article.
        assertEquals("回复:老张爱养生", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment_two)).getHint().toString());
        write("说得对，我也提醒爸妈");
        assertTrue(toast("回复成功"));
        assertTrue(idleUntil(() -> shows(details, "用户0011: 说得对，我也提醒爸妈"), 10000));
        // Replies sit under the parent comment's SecondCommentList, with the newest last.
        JsonArray replies = comment(4, member, "家里老人都有高血压，要提醒他们每天量血压。").getAsJsonArray("SecondCommentList");
        assertEquals("说得对，我也提醒爸妈", replies.get(replies.size() - 1).getAsJsonObject().get("ReplyContent").getAsString());

        // like someone else's comment
        row(details, "家里老人都有高血压，要提醒他们每天量血压。").findViewById(R.id.tv_news_details_like).performClick();
        // One like takes the shown count to 6, and the server then reports 6 with IsPraise set for
        // this member.
        assertTrue(idleUntil(() -> "6".equals(likes(details, "家里老人都有高血压，要提醒他们每天量血压。")), 10000));
        JsonObject liked = comment(4, member, "家里老人都有高血压，要提醒他们每天量血压。");
        assertEquals(1, liked.get("IsPraise").getAsInt());
        assertEquals(6, liked.get("PraiseScount").getAsInt());

        // share: WeChat's SDK answers that WeChat is not installed
        titleBarPart(details, "mRightImage").performClick();
        // The share tap is checked through its toast, and the member's task days must still gain
        // key 18.
        assertTrue(toast("用户未安装微信"));
        assertTrue(idleUntil(() -> member.taskDays.containsKey(18), 10000));
    }

    @Test
    public void aBusyCommentOpensItsThreadWhereItIsLikedAndAnswered() {
        Store.Member member = signIn("13900100012");
        // four other readers have answered the comment on the water article
        for (int i = 1; i <= 4; i++) {
            // Each reader is another member with its own token; the mobiles differ in their last
            // digit.
            Store.Member other = reader("1390010012" + i);
            // In key 903, TotalID 7 is the article and ParentID 9 the comment answered: the thread
            // below opens with CommentID 9, and the comment is looked up on article 7.
            JsonObject sent = ask("903", query("MemberID", other.id, "TypeID", 2, "TopicID", 9, "ParentID", 9,
                    "TotalID", 7, "ReplyContent", "第" + i + "位读者的回复", "ReplyImgUrl", ""), other.token);
            // Status 200 in Basis confirms that each seeded reply was stored before the screen
            // loads.
            assertEquals(200, sent.getAsJsonObject("Basis").get("Status").getAsInt());
        }

        HealthNewsDetailsActivity details = openFromNews("饮食营养", "每天应该喝多少水", "跑步的时候更要注意补水。");
        // With the four extra replies, the comment shows the more link, which opens its own thread
        // screen.
        assertTrue(shows(details, "更多 》"));
        tap(details.getWindow().getDecorView(), "更多 》");
        Intent intent = started();
        assertEquals(NewsDetailsMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("CommentID", 0));
        NewsDetailsMoreActivity more = AppRun.launch(NewsDetailsMoreActivity.class, intent);
        // The fourth seeded reply being listed shows that the thread has loaded.
        assertTrue(idleUntil(() -> shows(more, "回复: 第4位读者的回复"), 10000));
        assertTrue(shows(more, "跑步的时候更要注意补水。"));

        // like the comment
        TextView like = more.findViewById(R.id.tv_news_details_like);
        like.performClick();
        // Liking from the thread takes the count to 3, and the server's count for the same comment
        // on article 7 agrees.
        assertTrue(idleUntil(() -> "3".equals(like.getText().toString()), 10000));
        assertEquals(3, comment(7, member, "跑步的时候更要注意补水。").get("PraiseScount").getAsInt());

        // answer it
        more.findViewById(R.id.rl_comment).performClick();
        write("谢谢大家的建议");
        assertTrue(toast("回复成功"));
        assertTrue(idleUntil(() -> shows(more, "回复: 谢谢大家的建议"), 10000));
        JsonObject thread = ask("906", query("TopicID", 7, "MemberID", member.id, "PageIndex", 1, "PageSize", 12,
                "CommentID", 9, "TypeID", 2), member.token);
        // Rows counts the thread's replies: the four seeded ones plus this member's one make 5.
        assertEquals(5, thread.get("Rows").getAsInt());

        // back on the article, the comment shows the like made in the thread
        titleBarPart(more, "mBack").performClick();
        assertTrue(more.isFinishing());
        // Robolectric does not hand a finished screen's result back, so it is delivered to the
        // article screen here; after that the article shows the like count of 3.
        shadowOf(details).receiveResult(intent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        assertEquals("3", likes(details, "跑步的时候更要注意补水。"));
    }

    @Test
    public void aTopicCommentsThreadOpensFromTheTopicAndTakesReplies() {
        Store.Member member = signIn("13900100013");
        for (int i = 1; i <= 4; i++) {
            Store.Member other = reader("1390010013" + i);
            // Same seeding as for the article thread but with TypeID 1: TotalID 2 is the topic
            // opened below, and ParentID 4 its comment that the thread query asks for as CommentID
            // 4.
            ask("903", query("MemberID", other.id, "TypeID", 1, "TopicID", 4, "ParentID", 4,
                    "TotalID", 2, "ReplyContent", "话题回复" + i, "ReplyImgUrl", ""), other.token);
        }

        // Opens topic 2 directly, not through a list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HealthTopicDetailsActivity.class);
        open.putExtra("TopicID", 2);
        open.putExtra("postion", 0);
        Activity topic = AppRun.launch(HealthTopicDetailsActivity.class, open);
        assertTrue(idleUntil(() -> shows(topic, "更多 》"), 10000));
        // Drained after the launch, so started() returns the intent for the more screen.
        clearStarted();
        tap(topic.getWindow().getDecorView(), "更多 》");
        Intent intent = started();
        assertEquals(TopicDetailsMoreActivity.class.getName(), intent.getComponent().getClassName());
        TopicDetailsMoreActivity more = AppRun.launch(TopicDetailsMoreActivity.class, intent);
        assertTrue(idleUntil(() -> shows(more, "回复: 话题回复4"), 10000));
        assertTrue(shows(more, "收藏了，明天就照着吃。"));

        more.findViewById(R.id.rl_comment).performClick();
        write("我也每天这样吃早餐");
        assertTrue(toast("回复成功"));
        assertTrue(idleUntil(() -> shows(more, "回复: 我也每天这样吃早餐"), 10000));
        JsonObject thread = ask("906", query("TopicID", 2, "MemberID", member.id, "PageIndex", 1, "PageSize", 10,
                "CommentID", 4, "TypeID", 1), member.token);
        // The four seeded replies and the member's reply make 5 rows.
        assertEquals(5, thread.get("Rows").getAsInt());
    }

    @Test
    public void anEmptyCommentIsRefusedAndACommentIsLikedOnlyOnce() {
        Store.Member member = signIn("13900100014");
        HealthNewsDetailsActivity details = openFromNews("养生保健", "春季养肝正当时", "早睡真的很难做到，但会努力的。");
        // Counts the article's first-level comments before the empty send, so the count can be
        // compared afterwards.
        int rows = ask("910", query("TopicID", 1, "MemberID", member.id, "PageIndex", 1, "PageSize", 10), member.token)
                .get("Rows").getAsInt();

        // nothing typed
        details.findViewById(R.id.rl_comment).performClick();
        write("");
        // An empty text is refused with a toast, and the dialog stays open.
        assertTrue(toast("评论内容不能为空！"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Gives any request time to reach the server before the recount, which must be unchanged.
        idleFor(300);
        assertEquals(rows, ask("910", query("TopicID", 1, "MemberID", member.id, "PageIndex", 1, "PageSize", 10), member.token)
                .get("Rows").getAsInt());
        // The cancel view closes the dialog that stayed open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_comment_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // liking twice
        String text = "早睡真的很难做到，但会努力的。";
        row(details, text).findViewById(R.id.tv_news_details_like).performClick();
        assertTrue(idleUntil(() -> "1".equals(likes(details, text)), 10000));
        assertEquals(1, comment(1, member, text).get("IsPraise").getAsInt());
        // A second like on the same comment is refused with a toast; after a short wait the
        // server's count is still 1.
        row(details, text).findViewById(R.id.tv_news_details_like).performClick();
        assertTrue(toast("您已经赞过！"));
        idleFor(300);
        assertEquals(1, comment(1, member, text).get("PraiseScount").getAsInt());
    }
}
