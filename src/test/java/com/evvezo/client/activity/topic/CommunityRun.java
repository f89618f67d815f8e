package com.evvezo.client.activity.topic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evvezo.client.AppRun;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** What the community and message-centre tests share: a signed-in member, waiting, pictures, the server. */
public final class CommunityRun {
    private CommunityRun() {
    }

    /** A member on the server, signed in on the phone as after an earlier sign-in. */
    public static Store.Member signedIn(String mobile) {
        Store.Member member = AppRun.server().getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", AppRun.server().getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("NickName", member.nickName);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /** Another member of the community, acting through the server only. */
    public static Store.Member other(String mobile) {
        Store.Member member = AppRun.server().getStore().register(mobile, "password1");
        AppRun.server().getStore().newToken(member);
        return member;
    }

    /** Lets the main looper's clock run (the screens post delayed work) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long maxMillis) {
        return AppRun.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, maxMillis);
    }

    public static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    /** Lays the list out at its full height, so that every row is bound. */
    public static void layOutAll(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** A JPEG on the phone, as a camera would leave it. */
    public static Uri photo(int width, int height) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | 0x40);
            }
        }
        ImageIO.write(image, "jpg", file);
        return Uri.fromFile(file);
    }

    /** Answers the picture picker the screen opened with the given pictures. */
    public static void pick(Activity screen, Uri... pictures) {
        ShadowActivity shadow = shadowOf(screen);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("", pictures[0]);
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(pictures[i]));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadow.receiveResult(request, Activity.RESULT_OK, result);
    }

    /** A request to the server as another client would make it; the decoded reply. */
    public static JsonObject post(String key, String query, Store.Member as) throws Exception {
        return AppRun.ask(AppRun.server(), key, query, as == null ? null : as.token);
    }

    /** A topic the member publishes (907); its TopicID. */
    public static int publish(Store.Member as, String text, int typeId) throws Exception {
        post("907", "{\"MemberID\":\"" + as.id + "\",\"TopicContent\":\"" + text + "\",\"TopicType\":\"" + typeId
                + "\",\"TopicImgUrl\":\"\",\"TopicVideoUrl\":\"\"}", as);
        JsonObject list = post("901", "{\"MemberID\":\"" + as.id + "\",\"TopicTypeID\":" + typeId + ",\"PageIndex\":1,\"PageSize\":10}", as);
        for (com.google.gson.JsonElement e : list.getAsJsonArray("Result")) {
            if (e.getAsJsonObject().get("TopicContent").getAsString().equals(text)) {
                return e.getAsJsonObject().get("TopicID").getAsInt();
            }
        }
        throw new AssertionError("topic not published: " + list);
    }

    /** A comment on the topic (parentId 0) or a reply to comment parentId (903); the reply's status. */
    public static int comment(Store.Member as, int topicId, int parentId, String text) throws Exception {
        JsonObject reply = post("903", "{\"MemberID\":" + as.id + ",\"TypeID\":1,\"TopicID\":" + topicId + ",\"ParentID\":" + parentId
                + ",\"TotalID\":" + topicId + ",\"ReplyContent\":\"" + text + "\",\"ReplyImgUrl\":\"\"}", as);
        return reply.getAsJsonObject("Basis").get("Status").getAsInt();
    }

    /** The topic as the server shows it to the member (902): TopicDetailEntity and FirstCommentList. */
    public static JsonObject topic(int topicId, Store.Member as) throws Exception {
        return post("902", "{\"MemberID\":" + as.id + ",\"TopicID\":" + topicId + ",\"PageIndex\":1,\"PageSize\":10}", as).getAsJsonObject("Result");
    }

    /** The bytes the server serves at the URL. */
    public static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
