/*
 * Stand-in for android-gif-drawable's GifDrawable, written for this build: the served library
 * decodes GIFs in a native library built for Android devices only, which cannot load on the host
 * that runs the app here (the JVM under Robolectric). This one reads the GIF's own blocks: the
 * callers only need the animation's length.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable {
    private final int duration;

    private GifDrawable(int duration) {
        this.duration = duration;
    }

    /** The GIF of a raw or drawable resource; null when the resource is not a GIF. */
    public static GifDrawable createFromResource(Resources res, int id) {
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            int duration = duration(out.toByteArray());
            return duration < 0 ? null : new GifDrawable(duration);
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }

    /** Milliseconds one loop of the animation takes: the sum of the frames' delays. */
    public int getDuration() {
        return duration;
    }

    /** Sums the delays of the graphic control extensions; -1 when the bytes are not a GIF. */
    private static int duration(byte[] gif) {
        if (gif.length < 13 || gif[0] != 'G' || gif[1] != 'I' || gif[2] != 'F') {
            return -1;
        }
        int pos = 13;
        if ((gif[10] & 0x80) != 0) {
            pos += 3 << ((gif[10] & 0x07) + 1);
        }
        int total = 0;
        while (pos < gif.length) {
            int block = gif[pos] & 0xff;
            if (block == 0x21 && pos + 1 < gif.length) {
                if ((gif[pos + 1] & 0xff) == 0xf9 && pos + 5 < gif.length) {
                    total += ((gif[pos + 4] & 0xff) | (gif[pos + 5] & 0xff) << 8) * 10;
                }
                pos = skipSubBlocks(gif, pos + 2);
            } else if (block == 0x2c && pos + 9 < gif.length) {
                int flags = gif[pos + 9] & 0xff;
                pos += 10;
                if ((flags & 0x80) != 0) {
                    pos += 3 << ((flags & 0x07) + 1);
                }
                pos = skipSubBlocks(gif, pos + 1);
            } else {
                break;
            }
        }
        return total;
    }

    private static int skipSubBlocks(byte[] gif, int pos) {
        while (pos < gif.length && gif[pos] != 0) {
            pos += (gif[pos] & 0xff) + 1;
        }
        return pos + 1;
    }
}
