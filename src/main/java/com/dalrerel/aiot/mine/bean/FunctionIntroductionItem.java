package com.dalrerel.aiot.mine.bean;

/**
 * One release of the app in the function introduction list: its title, its date as shown, and
 * the release notes.
 */
public class FunctionIntroductionItem {
    private final String title;
    /**
     * Plain display text; nothing here parses it as a date.
     */
    private final String time;
    private final String content;

    /**
     * All three fields are final and set only here.
     */
    public FunctionIntroductionItem(String title, String time, String content) {
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
