/*
 * Holds one play-content menu entry: id, name, creation time, owner, cover image, type, three
 * boolean flags and a program count. Instances come either from the full constructor, which sets
 * every field, or from the empty one, which leaves Java defaults. Fields are public and also
 * reachable through hand-written accessors that keep the underscore field names, and the boolean
 * getters use the get prefix.
 */
package com.dc.ad.bean;

/**
 * 播放内容
 */
public class PlayMenuBean {

    /**
     * Assigns all eleven arguments to fields in order; the program_count passed here replaces the
     * field's initial 0.
     */
    public PlayMenuBean(Long id, String menu_name, String create_time, String menu_id, String username, String cover_img, int type, boolean edit, boolean check, boolean status, int program_count) {
        this.id = id;
        this.menu_name = menu_name;
        this.create_time = create_time;
        this.menu_id = menu_id;
        this.username = username;
        this.cover_img = cover_img;
        this.type = type;
        this.edit = edit;
        this.check = check;
        this.status = status;
        this.program_count = program_count;
    }

    /**
     * Leaves id and every string null, every boolean false, type 0 and program_count 0.
     */
    public PlayMenuBean() {
    }
    /**
     * Boxed Long, so an unset id stays null rather than becoming 0.
     */
    public Long id;

    public String create_time;
    public boolean status;
    public String menu_name;
    public String menu_id;

    public String username;
    public int type;
    public String cover_img;
    public boolean edit;
    public boolean check;

    /**
     * The explicit 0 equals the int default; only the full constructor or the setter changes it.
     */
    public int program_count = 0;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Uses the get prefix rather than is, as getEdit and getCheck do too.
     */
    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getProgram_count() {
        return program_count;
    }

    public void setProgram_count(int program_count) {
        this.program_count = program_count;
    }
}
