/*
 * Robolectric tests drive the collection screen that the Me tab of MainActivity opens, against the
 * test server. Each test signs a member in, may record collected articles through request 911,
 * opens the screen through openFromMe, then polls with idleUntil until the list reaches the
 * expected state. started() takes intents off the application's queue of started activities.
 * openFromMe empties that queue before tapping the collection entry, so the next intent it reads
 * is the one that entry asked for.
 */
package com.evvezo.client.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import server.Store;

import static com.evvezo.client.activity.healthReport.advisory.NewsRun.ask;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.idleUntil;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.query;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.shows;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.signIn;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My collection, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    /**
     * Each call removes one intent from the queue and returns it, or null once the queue is empty.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The member collected these articles earlier (911), in this order. */
    private static void collected(Store.Member member, int... articles) {
        for (int article : articles) {
            // Each article is sent in turn with the member's token. Asserting status 200 makes a
            // rejected collect fail here, rather than later as a missing row.
            assertEquals(200, ask("911", query("MemberID", member.id, "WikiID", article, "CollectFlag", 1), member.token)
                    .getAsJsonObject("Basis").get("Status").getAsInt());
        }
    }

    /** My collection as the Me tab opens it. */
    private static MyCollectionActivity openFromMe() {
        Activity main = AppRun.launch(MainActivity.class);
        main.findViewById(R.id.layout_tab_me).performClick();
        // The Me tab's entry appears only after the click has been processed, so this polls for up
        // to 10 s until it exists and is shown.
        assertTrue(idleUntil(() -> main.findViewById(R.id.tv_me_wdsc) != null && main.findViewById(R.id.tv_me_wdsc).isShown(), 10000));
        // The body is empty because the condition itself removes one intent per pass; the loop
        // stops when the queue returns null.
        while (started() != null) {
            // what the start and the tabs asked for is not under test here
        }
        main.findViewById(R.id.tv_me_wdsc).performClick();
        // After the drain, the first intent in the queue is the one this click started.
        Intent intent = started();
        assertEquals(MyCollectionActivity.class.getName(), intent.getComponent().getClassName());
        // Launching with that same intent gives the screen whatever extras the Me tab put in it.
        return AppRun.launch(MyCollectionActivity.class, intent);
    }

    @Test
    public void myCollectionListsWhatWasCollectedAndOpensAnArticle() {
        Store.Member member = signIn("13900100031");
        collected(member, 4, 7);
        MyCollectionActivity collection = openFromMe();
        assertTrue(idleUntil(() -> shows(collection, "高血压的早期信号"), 10000));
        assertTrue(shows(collection, "我的收藏"));
        assertTrue(shows(collection, "每天应该喝多少水"));
        assertTrue(shows(collection, "2025-05-05"));
        // Two articles were collected and both fit on one page, so the count is exactly 2 and the
        // end-of-list footer shows.
        assertEquals(2, collection.adapter.getItemCount());
        assertTrue(shows(collection, "没有更多了"));

        tap(collection.getWindow().getDecorView(), "每天应该喝多少水");
        Intent intent = started();
        assertEquals(HealthNewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // 7 is the second collected article. Its id travels as TopicID, and LinkUrl is the server
        // address plus /page/wiki/7.
        assertEquals(7, intent.getIntExtra("TopicID", 0));
        assertEquals(AppRun.server().getAddress() + "/page/wiki/7", intent.getStringExtra("LinkUrl"));
    }

    @Test
    public void aLongCollectionLoadsItsNextPageWhenScrolledToTheEnd() {
        Store.Member member = signIn("13900100032");
        collected(member, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        MyCollectionActivity collection = openFromMe();
        // Of the 12 collected articles, the first page holds 10. Scrolling to position 10 reaches
        // the end and asks for the next page.
        assertTrue(idleUntil(() -> collection.adapter.getItemCount() == 10, 10000));
        XRecyclerContentLayout list = collection.findViewById(R.id.xrecycler_my_collection);
        list.getRecyclerView().scrollToPosition(10);
        // the second page holds the two collected first
        assertTrue(idleUntil(() -> collection.adapter.getItemCount() == 12, 10000));
        // After 12 items have loaded, scrolling to the end again brings in the footer along with
        // the last article titles.
        list.getRecyclerView().scrollToPosition(12);
        assertTrue(idleUntil(() -> shows(collection, "春季养肝正当时") && shows(collection, "没有更多了"), 10000));
        assertEquals(12, collection.adapter.getItemCount());
    }

    @Test
    public void anEmptyCollectionSaysSo() {
        // Nothing is collected, so the reply is empty. The screen shows its empty text, the footer
        // stays hidden, and the list stays visible.
        signIn("13900100033");
        MyCollectionActivity collection = openFromMe();
        assertTrue(idleUntil(() -> shows(collection, "暂无内容"), 10000));
        assertEquals(0, collection.adapter.getItemCount());
        assertFalse(shows(collection, "没有更多了"));
        assertEquals(View.VISIBLE, collection.findViewById(R.id.xrecycler_my_collection).getVisibility());
    }

    @Test
    public void aCollectionThatCannotBeLoadedSaysSo() {
        signIn("13900100034");
        // The member is signed in before the server is cut off, so only the screen's own load
        // meets the failure.
        AppRun.serverUnreachable();
        MyCollectionActivity collection = openFromMe();
        assertTrue(idleUntil(() -> shows(collection, "加载失败，请检查网络后重试"), 10000));
        assertEquals(0, collection.adapter.getItemCount());
    }
}
