package com.belnebex.ipl.live_score.model;

/**
 * One article of the news feed: its title and the address of its photo, which may be empty.
 */
public class NewsData {

    private String newsTitle;
    private String newsPhoto;

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsPhoto() {
        return newsPhoto;
    }

    public void setNewsPhoto(String newsPhoto) {
        this.newsPhoto = newsPhoto;
    }
}
