/*
 * Holds four public string fields (file_name, html_url, play_time and start_play_time) behind
 * plain getters and setters. Each field starts null, and the times are kept as text, so any
 * parsing is left to whoever reads them.
 */
package com.dc.ad.bean;

public class DeviceInfo {

    public String file_name;
    public String html_url;
    public String play_time;
    public String start_play_time;


    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getHtml_url() {
        return html_url;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }

    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public String getStart_play_time() {
        return start_play_time;
    }

    public void setStart_play_time(String start_play_time) {
        this.start_play_time = start_play_time;
    }
}
