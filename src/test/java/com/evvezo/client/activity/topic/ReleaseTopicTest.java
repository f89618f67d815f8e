/*
 * Robolectric tests of publishing a topic from the topic tabs against the in-process server. Each
 * test signs in a fresh member and opens the release screen. It waits until the labels have
 * loaded, chooses a label through its dialog, enters text and, in the first test, picks two
 * generated JPEGs through the picker. The outcome is checked on the server with request 901 and on
 * the member's task records; the second test checks that each missing part is refused with its
 * toast.
 */
package com.evvezo.client.activity.topic;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Store;

import static com.evvezo.client.activity.topic.CommunityRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Publishing a topic from the topic tabs: a label, text and pictures, then the day's task report. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTopicTest {

    /** Topic tabs -> "发布": the publishing screen with its labels loaded. */
    private ReleaseTopicActivity openRelease() {
        TopicActivity topics = AppRun.launch(TopicActivity.class);
        topics.findViewById(R.id.btn_release_topic).performClick();
        ReleaseTopicActivity release = (ReleaseTopicActivity) AppRun.startNext();
        // The private dataList fills once the labels arrive from the server; up to 10 s of looper
        // time is allowed.
        assertTrue(waitFor(() -> !ReflectionHelpers.<java.util.List<?>>getField(release, "dataList").isEmpty(), 10000));
        return release;
    }

    /** Opens the label dialog and taps the label with that name. */
    private static void chooseLabel(ReleaseTopicActivity release, String name) {
        release.findViewById(R.id.btn_add_biaoqian).performClick();
        Dialog labels = ShadowDialog.getLatestDialog();
        RecyclerView list = labels.findViewById(R.id.lable_recyclerView);
        // Laying the list out at full height binds every row, so findViewHolderForAdapterPosition
        // returns a holder for each label.
        CommunityRun.layOutAll(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView label = (TextView) list.findViewHolderForAdapterPosition(i).itemView;
            if (label.getText().toString().equals(name)) {
                label.performClick();
                return;
            }
        }
        throw new AssertionError("no label " + name);
    }

    /**
     * Counts the rows of a 100-row page of type 1 whose NickName is the member's; used to show
     * that nothing was published.
     */
    private static int topicsOf(Store.Member m) throws Exception {
        int n = 0;
        JsonObject list = CommunityRun.post("901", "{\"MemberID\":\"" + m.id + "\",\"TopicTypeID\":1,\"PageIndex\":1,\"PageSize\":100}", m);
        for (com.google.gson.JsonElement e : list.getAsJsonArray("Result")) {
            if (e.getAsJsonObject().get("NickName").getAsString().equals(m.nickName)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aTopicWithALabelAndPicturesIsPublishedAndTheDaysTaskRewarded() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110010");
        ReleaseTopicActivity release = openRelease();
        chooseLabel(release, "心理健康");
        assertEquals("心理健康", ((TextView) release.findViewById(R.id.btn_add_biaoqian)).getText().toString());
        ((EditText) release.findViewById(R.id.edit_release_topic)).setText("最近压力大，大家都怎么放松？");
        RecyclerView grid = release.findViewById(R.id.recycler);
        CommunityRun.layOutAll(grid);
        // Tapping the first grid cell opens the picker that CommunityRun.pick then answers with
        // two pictures.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommunityRun.pick(release, CommunityRun.photo(800, 600), CommunityRun.photo(600, 800));
        CommunityRun.layOutAll(grid);
        // After two pictures the adapter holds three items, one more than the pictures.
        assertEquals(3, grid.getAdapter().getItemCount());

        release.findViewById(R.id.tv_release_topic_btn).performClick();
        assertTrue(waitFor(() -> "提交话题成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(release.isFinishing());

        // The topic is read from the type 5 list, and its TopicTypeName confirms the chosen label.
        JsonObject topic = CommunityRun.post("901", "{\"MemberID\":\"" + me.id + "\",\"TopicTypeID\":5,\"PageIndex\":1,\"PageSize\":10}", me)
                .getAsJsonArray("Result").get(0).getAsJsonObject();
        assertEquals("最近压力大，大家都怎么放松？", topic.get("TopicContent").getAsString());
        assertEquals(me.nickName, topic.get("NickName").getAsString());
        assertEquals("心理健康", topic.get("TopicTypeName").getAsString());
        assertEquals(1, topic.get("PublishFlag").getAsInt());
        // TopicImgUrl joins entries with |, each as url;width,height, for example
        // …/img/u12.jpg;800,600, in the order the pictures were picked.
        String[] pictures = topic.get("TopicImgUrl").getAsString().split("\\|");
        assertEquals(2, pictures.length);
        assertTrue(pictures[0], pictures[0].matches(".*/img/u\\d+\\.jpg;800,600"));
        assertTrue(pictures[1], pictures[1].matches(".*/img/u\\d+\\.jpg;600,800"));

        // The day's task 6 is reported for the member, and the server then credits a positive
        // kValue.
        assertTrue(waitFor(() -> AppRun.taskReported(me, 6), 5000));
        assertTrue(me.kValue > 0);
    }

    @Test
    public void nothingIsPublishedWithoutALabelOrWithoutText() throws Exception {
        Store.Member me = CommunityRun.signedIn("13900110011");
        ReleaseTopicActivity release = openRelease();
        ((EditText) release.findViewById(R.id.edit_release_topic)).setText("今天跑了五公里");
        release.findViewById(R.id.tv_release_topic_btn).performClick();
        assertEquals("请先选择话题标签", ShadowToast.getTextOfLatestToast());

        chooseLabel(release, "运动健身");
        ((EditText) release.findViewById(R.id.edit_release_topic)).setText("   ");
        release.findViewById(R.id.tv_release_topic_btn).performClick();
        assertEquals("请输入话题内容！", ShadowToast.getTextOfLatestToast());

        release.findViewById(R.id.iv_lable_delete).performClick();
        assertEquals("添加标签", ((TextView) release.findViewById(R.id.btn_add_biaoqian)).getText().toString());
        assertEquals(View.GONE, release.findViewById(R.id.iv_lable_delete).getVisibility());
        // A second of looper time gives any delayed publishing a chance before checking that the
        // screen stayed open and no topic or task day exists.
        CommunityRun.settle(1000);
        assertFalse(release.isFinishing());
        assertEquals(0, topicsOf(me));
        assertNull(me.taskDays.get(6));
    }
}
