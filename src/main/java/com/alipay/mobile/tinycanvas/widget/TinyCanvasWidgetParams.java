/*
 * Holds one canvas element's attributes as private fields, each with a plain getter and setter. No
 * setter checks or converts its value, so a getter returns exactly what was last stored. Until
 * they are set, the strings and bindEvents stay null, the sizes stay 0 and the flags stay false.
 */
package com.alipay.mobile.tinycanvas.widget;

import java.util.List;

/**
 * The attributes of one canvas element of a page: its ids, size, background, the events bound to
 * it and whether it scrolls, is offscreen or is WebGL.
 */
public class TinyCanvasWidgetParams {
    private String canvasSessionId;
    private String domId;
    private String canvasId;
    /**
     * Width and height stay 0 until set, and nothing in this class ties them to the live canvas
     * size or a pixel density.
     */
    private int canvasWidth;
    private int canvasHeight;
    private boolean disableScroll;
    private boolean offscreen;
    private boolean webGL;
    private String backgroundColor;
    /**
     * The setter keeps the caller's list object itself, so later changes to that list show through
     * getBindEvents.
     */
    private List<String> bindEvents;

    public String getCanvasSessionId() {
        return canvasSessionId;
    }

    public void setCanvasSessionId(String canvasSessionId) {
        this.canvasSessionId = canvasSessionId;
    }

    public String getDomId() {
        return domId;
    }

    public void setDomId(String domId) {
        this.domId = domId;
    }

    public String getCanvasId() {
        return canvasId;
    }

    public void setCanvasId(String canvasId) {
        this.canvasId = canvasId;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public boolean isDisableScroll() {
        return disableScroll;
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    public boolean isOffscreen() {
        return offscreen;
    }

    public void setOffscreen(boolean offscreen) {
        this.offscreen = offscreen;
    }

    public boolean isWebGL() {
        return webGL;
    }

    public void setWebGL(boolean webGL) {
        this.webGL = webGL;
    }

    /** "#RRGGBBAA", or "" for none. */
    public String getBackgroundColor() {
        // Returns null until setBackgroundColor is called, which is not the same as the empty
        // string.
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<String> getBindEvents() {
        return bindEvents;
    }

    public void setBindEvents(List<String> bindEvents) {
        this.bindEvents = bindEvents;
    }
}
