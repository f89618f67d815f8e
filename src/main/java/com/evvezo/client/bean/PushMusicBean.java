/*
 * Holds one entry of a music list: image link and image ID, music link, title, background image
 * and a selection flag, as plain fields with getters and setters.
 */
package com.evvezo.client.bean;

public class PushMusicBean {

    private String imagUrl;
    /**
     * imagId is an Integer, so it can be null, and unboxing it to int then throws
     * NullPointerException.
     */
    private Integer imagId;
    private boolean isCheck;
    private String musicUrl;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public Integer getImagId() {
        return imagId;
    }

    public void setImagId(Integer imagId) {
        this.imagId = imagId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * With isCheck() and setCheck(), bean tools see a property named check, not isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }
    private String BgImage;

    public String getBgImage() {
        return BgImage;
    }

    public void setBgImage(String bgImage) {
        BgImage = bgImage;
    }
}
