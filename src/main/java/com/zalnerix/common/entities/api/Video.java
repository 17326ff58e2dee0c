package com.zalnerix.common.entities.api;

import java.io.Serializable;

/** A video of the catalogue: free or premium, validated or not, with its url, image and title. */
public class Video implements Serializable {
    private final boolean free;
    private final String url;
    private final Image image;
    private final String title;
    private final boolean validated;
    private Image imageSecondary;
    /** The video's id, as the server sends it. */
    private int idVideo;

    public Video(boolean free, String url, Image image, String title, boolean validated) {
        this.free = free;
        this.url = url;
        this.image = image;
        this.title = title;
        this.validated = validated;
    }

    public boolean isFree() { return free; }

    public String getUrl() { return url; }

    public Image getImage() { return image; }

    /** The preview's picture, when the server's video has one beside its main picture (Gson sets it); else null. */
    public Image getImageSecondary() { return imageSecondary; }

    public String getTitle() { return title; }

    public boolean isValidated() { return validated; }
    public int getIdVideo() { return idVideo; }

    /** The video's picture. */
    public static class Image implements Serializable {
        private final String url;

        public Image(String url) { this.url = url; }

        public String getUrl() { return url; }
    }
}
