/*
 * Part of the backend stand-in written for this build (see BackendServer): the music tracks it
 * serves at {server}/music/<name>.wav. Each track named in a seed data file stands in as a short
 * WAV clip computed per name: three seconds of one tone, its pitch chosen from the name.
 */
package server;

import java.io.ByteArrayOutputStream;

public class Tracks {
    private static final int RATE = 8000;
    private static final int SECONDS = 3;

    private Tracks() {
    }

    /** The clip of that name, or null when it is no WAV name. */
    public static byte[] get(String name) {
        if (!name.matches("[A-Za-z0-9_\\-]+\\.wav")) {
            return null;
        }
        double hertz = 220 + (name.hashCode() & 0xffff) % 440;
        int samples = RATE * SECONDS;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        out.writeBytes("RIFF".getBytes());
        int32(out, 36 + samples * 2);
        out.writeBytes("WAVEfmt ".getBytes());
        int32(out, 16);
        int16(out, 1); // PCM
        int16(out, 1); // mono
        int32(out, RATE);
        int32(out, RATE * 2);
        int16(out, 2);
        int16(out, 16);
        out.writeBytes("data".getBytes());
        int32(out, samples * 2);
        for (int i = 0; i < samples; i++) {
            int16(out, (int) (Math.sin(2 * Math.PI * hertz * i / RATE) * 8000));
        }
        return out.toByteArray();
    }

    private static void int16(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private static void int32(ByteArrayOutputStream out, int value) {
        int16(out, value);
        int16(out, value >> 16);
    }
}
