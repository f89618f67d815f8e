// Stand-in for the PictureSelector library (com.luck.picture.lib), written for this build.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code the callers use for the picker and check in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;
    /** Selection mode: several items may be picked. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
