// Stand-in for the PictureSelector library (com.luck.picture.lib), written for this build.
package com.luck.picture.lib.config;

/**
 * Media kinds: 1 image, 2 video, 3 audio.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    /**
     * The media kind of a MIME type such as "image/jpeg" or "video/mp4". Anything that is not
     * video or audio (also null) counts as an image.
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return 1;
    }
}
