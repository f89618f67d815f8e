/*
 * Part of the backend stand-in written for this build (see BackendServer): the pictures it serves
 * at {server}/img/<name>. Uploads (avatars, topic and comment pictures) are kept in memory; a
 * picture named in a seed data file stands in as a small solid-colour PNG made once per name.
 */
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Pictures {
    private final String address;
    private final Map<String, byte[]> pictures = new HashMap<>();
    private int uploads;

    Pictures(String address) {
        this.address = address;
    }

    /**
     * Stores an uploaded picture sent as Base64 (the app sends '+' as "%2B" and may wrap lines)
     * and returns its URL; null when the text is not Base64 of a JPEG, PNG or GIF.
     */
    public synchronized String store(String base64) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(base64.replace("%2B", "+").replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return null;
        }
        String type = typeOf(data);
        if (type == null) {
            return null;
        }
        uploads++;
        String name = "u" + uploads + "." + type;
        pictures.put(name, data);
        return address + "/img/" + name;
    }

    /** The picture of that name (anything from ';' on is ignored), or null. */
    public synchronized byte[] get(String name) {
        int cut = name.indexOf(';');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        byte[] data = pictures.get(name);
        if (data == null && name.matches("[A-Za-z0-9_\\-]+\\.(png|jpg|jpeg)")) {
            data = solid(name);
            pictures.put(name, data);
        }
        return data;
    }

    static String contentType(byte[] data) {
        String type = typeOf(data);
        return "image/" + (type == null ? "png" : type.equals("jpg") ? "jpeg" : type);
    }

    private static String typeOf(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            return "jpg";
        }
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "png";
        }
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "gif";
        }
        return null;
    }

    /** A 160x120 PNG of one colour, chosen from the name. */
    private static byte[] solid(String name) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
