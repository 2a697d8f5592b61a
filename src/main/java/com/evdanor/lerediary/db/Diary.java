package com.evdanor.lerediary.db;

import org.litepal.crud.LitePalSupport;

/**
 * 一篇日记。date is "yyyy-MM-dd" and time "HH:mm", so the list's "date desc,time desc" order is
 * newest first. content is the editor's HTML; cover is an image path or null; weather is one of
 * sunny, cloudy, rain, snow, or null.
 */
public class Diary extends LitePalSupport {
    private String cover;
    private String uuid;
    private String weather;
    private String date;
    private String time;
    private String content;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
