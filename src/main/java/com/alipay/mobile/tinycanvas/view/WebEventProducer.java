/*
 * Turns Android touch events on a canvas view into web-style payloads (touch start, move, end and
 * cancel, tap or click, long tap) and passes them to a WebEventHandler. Outside cube mode,
 * bindTouchEvent attaches one of three listeners. In embed mix-render mode it uses the scroll
 * touch listener through CanvasViewTouchManager, or else the plain touchListener. With scrolling
 * disabled it uses touchListener, and otherwise enableScrollTouchListener, which hit-tests against
 * the canvas container and offsets coordinates. dispatchEvent sends the touch payload and then
 * feeds the GestureDetector, whose callbacks send tap and long-tap payloads. Payload objects and
 * the last move's touch list are kept in fields and reused across events.
 */
package com.alipay.mobile.tinycanvas.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;

import java.util.ArrayList;
import java.util.List;

public class WebEventProducer {
    /**
     * These strings are the eventType values in payloads; in cube mode their lower-cased form is
     * matched against bindEvents and also used as the event name.
     */
    private final String TYPE_TOUCHMOVE = "touchMove";
    private final String TYPE_TOUCHSTART = "touchStart";
    private final String TYPE_TOUCHEND = "touchEnd";
    private final String TYPE_TOUCHCANCEL = "touchCancel";
    private final String TYPE_TAP = "tap";
    private final String TYPE_CLICK = "click";
    private final String TYPE_LONG_TAP = "longTap";

    private Context mContext;
    private String client;
    private WebEventHandler handler;
    /**
     * touchData and tapData are reused for every event, so the handler receives the same object
     * each time and its contents are overwritten by the next event.
     */
    private JSONObject touchData;
    private JSONObject tapData;
    private TapDetail tapDetail;
    /**
     * Touches from the previous ACTION_MOVE, used to report only pointers that moved; cleared on
     * ACTION_UP and ACTION_CANCEL.
     */
    private List<Touch> lastTouchList;
    private List<String> bindEvents;
    private GestureDetector gestureDetector;

    private View targetView;
    private boolean disableScroll;
    private HackedScrollTouchListener mHackedScrollTouchListener;

    private MotionEvent.PointerCoords tempPointerCoords  = new MotionEvent.PointerCoords();
    private View.OnTouchListener touchListener;
    private View.OnTouchListener enableScrollTouchListener;
    private Rect tempViewHitRect = new Rect();
    /**
     * Offsets last set by a touch listener; gesture callbacks, which get no offsets of their own,
     * reuse them.
     */
    private float curOffsetX;
    private float curOffsetY;
    /**
     * Set by bindTouchEventForCube and not reset anywhere in this class.
     */
    private boolean isForCube = false;
    /**
     * Decided on ACTION_DOWN and kept for the rest of the gesture.
     */
    private boolean isTouchInContainer = false;

    public WebEventProducer(Context context, WebEventHandler webEventHandler) {
        this.mContext = context;
        handler = webEventHandler;
        lastTouchList = new ArrayList<>();
        tapData = new JSONObject();
        touchData = new JSONObject();
        tapDetail = new TapDetail(0, 0);
        bindEvents = new ArrayList<>();
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes the detector's result true for ACTION_DOWN, which the
                // scroll-disabled listener returns to claim the gesture.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Cube mode reports a single tap as click, otherwise as tap.
                if (isForCube) {
                    dispatchWebEvent("onTap", TYPE_CLICK, e);
                } else {
                    dispatchWebEvent("onTap", TYPE_TAP, e);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dispatchWebEvent("onLongTap", TYPE_LONG_TAP, e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With scrolling disabled, offsets are zeroed and the detector's result is
                // returned so the gesture is consumed; otherwise the event is still reported but
                // false is returned so the view keeps its own handling.
                if (disableScroll) {
                    curOffsetX = 0;
                    curOffsetY = 0;
                    return dispatchEvent(event, 0, 0);
                }

                dispatchEvent(event, 0, 0);
                return false;
            }
        };

        enableScrollTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //这里命中区域用父容器
                View viewContainer = findCanvasViewContainer();
                if (viewContainer == null) {
                    return false;
                }
                // Cube mode consumes every event here without dispatching anything.
                if (isForCube) {
                    return true;
                } else {
                    viewContainer.getHitRect(tempViewHitRect);
                }

                int sx = v.getScrollX();
                int sy = v.getScrollY();

                // Offsets are the container's hit-rect origin minus the view's scroll. Example:
                // rect left 100, scrollX 30 gives offsetX 70, so a touch at x 250 is reported as
                // 180 px before dip conversion.
                curOffsetX = tempViewHitRect.left - sx;
                curOffsetY = tempViewHitRect.top - sy;

                // Touch position in scrolled content coordinates, to compare with the container's
                // hit rect: getX 150 with scrollX 30 gives tx 180.
                int tx = (int) event.getX() + sx;
                int ty = (int) event.getY() + sy;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // Only the down event decides containment; later events of the same gesture
                    // are dispatched even if they leave the rect.
                    isTouchInContainer = tempViewHitRect.contains(tx, ty);
                }
                if (isTouchInContainer) { //在父容器区域内
                    dispatchEvent(event, curOffsetX, curOffsetY);
                    return true;
                }

                return false;
            }
        };
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setBindEvents(List<String> bindEvents) {
        this.bindEvents = bindEvents;
    }

    public void setHackedScrollTouchListener(HackedScrollTouchListener hackedScrollTouchListener) {
        // The unbind runs before the listener is replaced because unbindTouchEvent picks its
        // branch by whether mHackedScrollTouchListener is set.
        unbindTouchEvent(targetView);
        mHackedScrollTouchListener = hackedScrollTouchListener;
        if (targetView != null) {
            bindTouchEvent(targetView, disableScroll, false);
        }
    }

    public boolean bindTouchEventForCube(View targetView, boolean disableScroll) {
        isForCube = true;
        return bindTouchEvent(targetView, disableScroll, true);
    }

    public boolean bindTouchEvent(View targetView, boolean disableScroll) {
        return bindTouchEvent(targetView, disableScroll, false);
    }

    private boolean bindTouchEvent(View targetView, boolean disableScroll, boolean isForCube) {
        this.targetView = targetView;
        this.disableScroll = disableScroll;

        if (isForCube) {
            // In cube mode no listener is attached; only the target view and scroll flag are
            // stored.
            return true;
        }

        if (!isForCube && TinyCanvasUtil.isEmbedMixRender(targetView)) { //hackTOuchEvent 开关
            // The hacked path needs both the manager's switch and a listener; the listener is
            // updated with the current container before binding.
            if (CanvasViewTouchManager.getInstance().hackTOuchEvent() && mHackedScrollTouchListener != null) {
                mHackedScrollTouchListener.update(findCanvasViewContainer(), this);
                return CanvasViewTouchManager.getInstance().bindTouchEvent(this.targetView,mHackedScrollTouchListener,false);
            } else {
                targetView.setOnTouchListener(touchListener);
            }
            return true;
        }

        if (disableScroll) { //禁止滚动的情况，事件直接消费
            targetView.setOnTouchListener(touchListener);
            return true;
        }
        //否则容器进行hitTest之后再根据情况决定是否向上传递
        return CanvasViewTouchManager.getInstance().bindTouchEvent(this.targetView,enableScrollTouchListener,false);
    }

    private View findCanvasViewContainer() {
        if (targetView != null) {
            return TinyCanvasUtil.findCanvasViewContainer(targetView);
        }
        return null;
    }

    /**
     * Repeats bindTouchEvent's branch choice using the current isForCube, disableScroll and
     * listener fields, so these should still hold their bind-time values when unbinding.
     */
    public void unbindTouchEvent(View targetView) {
        if (targetView == null) {
            return;
        }

        if (!isForCube && TinyCanvasUtil.isEmbedMixRender(targetView)) {
            if ((CanvasViewTouchManager.getInstance().hackTOuchEvent() && mHackedScrollTouchListener != null)) {
                CanvasViewTouchManager.getInstance().unbindTouchEvent(targetView);
            } else {
                targetView.setOnTouchListener(null);
            }
        } else if (this.disableScroll) {
            targetView.setOnTouchListener(null);
        } else {
            CanvasViewTouchManager.getInstance().unbindTouchEvent(targetView);
        }
    }


    /**
     * POINTER_DOWN is reported as touchStart and POINTER_UP as touchEnd; other actions only reach
     * the detector, whose result is returned.
     */
    public boolean dispatchEvent(MotionEvent event, float offsetX, float offsetY) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dispatchWebEvent("onTouchStart", TYPE_TOUCHSTART, event, offsetX, offsetY);
                break;
            case MotionEvent.ACTION_CANCEL:
                dispatchWebEvent("onTouchCancel", TYPE_TOUCHCANCEL, event, offsetX, offsetY);
                break;
            case MotionEvent.ACTION_MOVE:
                dispatchWebEvent("onTouchMove", TYPE_TOUCHMOVE, event, offsetX, offsetY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                dispatchWebEvent("onTouchStart", TYPE_TOUCHSTART, event, offsetX, offsetY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                dispatchWebEvent("onTouchEnd", TYPE_TOUCHEND, event, offsetX, offsetY);
                break;
        }
        return gestureDetector.onTouchEvent(event);
    }

    private void dispatchWebEvent(String eventName, String type, MotionEvent e) {
        dispatchWebEvent(eventName, type, e, curOffsetX, curOffsetY);
    }

    private void dispatchWebEvent(String eventName, String type, MotionEvent e, float offsetX, float offsetY) {
        // With no handler, events are dropped.
        if (handler == null) {
            return;
        }

        if(isForCube) {
            // Example: "touchStart" is sent as "touchstart" only if bindEvents holds that string;
            // eventName is not used in cube mode.
            if(bindEvents.contains(type.toLowerCase())) { //看这个eventType是否在给的event列表里面存在
                JSONObject obj = buildEventData(type, e, offsetX, offsetY);
                handler.dispatchWebEvent(type.toLowerCase(), e, obj);
            }
        } else {
            // Outside cube mode, e.g. "onTouchStart" becomes "nbcomponent.canvas.onTouchStart"
            // when client is "Mobile.Alipay" and stays unchanged otherwise.
            String eventNamePrefix = TextUtils.equals(client, "Mobile.Alipay") ? "nbcomponent.canvas." : "";
            String name = eventNamePrefix + eventName;
            JSONObject obj = buildEventData(type, e, offsetX, offsetY);
            handler.dispatchWebEvent(name, e, obj);
        }
    }

    public interface WebEventHandler {
        void dispatchWebEvent(String eventName, MotionEvent e, JSONObject obj);
    }

    private JSONObject buildEventData(String type, MotionEvent e, float offsetX, float offsetY) {
        float x, y;
        // Click counts as tap-like only in cube mode; tap-like types report one point from the
        // primary pointer, not touch lists.
        if (TextUtils.equals(type, TYPE_LONG_TAP) || TextUtils.equals(type, TYPE_TAP) || (isForCube && TextUtils.equals(type, TYPE_CLICK))) {
            // Each coordinate is the pixel position minus the offset, converted to dip.
            x = TinyCanvasUtil.px2dip(mContext, realPos(e.getX(), offsetX));
            y = TinyCanvasUtil.px2dip(mContext, realPos(e.getY(), offsetY));
            return setTapData(type, x, y);
        }

        List<Touch> touches = new ArrayList<Touch>(2);
        List<Touch> changedTouches = new ArrayList<Touch>(2);

        int pointerCount = e.getPointerCount();

        // Every pointer in the event is listed, including one that is going up.
        for (int i = 0; i < pointerCount; i++) {
            Touch touch = new Touch();

            touch.identifier = e.getPointerId(i);
            e.getPointerCoords(i, tempPointerCoords);
            touch.x = TinyCanvasUtil.px2dip(mContext, realPos(tempPointerCoords.x, offsetX));
            touch.y = TinyCanvasUtil.px2dip(mContext, realPos(tempPointerCoords.y, offsetY));

            touches.add(touch);
        }

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cloneTouchList(changedTouches, touches);
                break;

            // On up, the last pointer becomes changed, touches are empty, and move history is
            // reset.
            case MotionEvent.ACTION_UP:
                cloneTouchList(changedTouches, touches);
                touches.clear();
                lastTouchList.clear();
                break;

            case MotionEvent.ACTION_MOVE:
                for (Touch touch : touches) {
                    // A touch counts as changed only if no equal entry was in the last move.
                    // Example: before, id 0 at (10,20) and id 1 at (30,40); now id 0 at (12,20)
                    // and id 1 unchanged, so only id 0 is reported.
                    if (!lastTouchList.contains(touch)) {
                        changedTouches.add(cloneTouch(touch));
                    }
                }

                lastTouchList.clear();
                lastTouchList.addAll(touches);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The action index selects the pointer that just went down.
                Touch touch = touches.get(e.getActionIndex());
                if (touch != null) {
                    changedTouches.add(cloneTouch(touch));
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                touch = touches.remove(e.getActionIndex()); //针对多指触碰屏幕的情况，某一个手指离开屏幕,从触碰点列表里删除这个手指
                if (touch != null) {
                    // The removed instance is reported as is, since it no longer sits in touches.
                    changedTouches.add(touch);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel reports every current pointer as changed and clears both lists, like up.
                cloneTouchList(changedTouches, touches);
                touches.clear();
                lastTouchList.clear();
                break;
            default:
        }

        return setTouchData(type, touches, changedTouches);
    }

    private JSONObject setTouchData(String type, List<Touch> touches, List<Touch> changedTouches) {
        touchData.put("eventType", type);
        touchData.put("touches", touches);
        touchData.put("changedTouches", changedTouches);
        return touchData;
    }

    private JSONObject setTapData(String type, float x, float y) {
        tapDetail.setPos(x, y);
        tapData.put("eventType", type);
        tapData.put("detail", tapDetail);
        return tapData;
    }

    /**
     * Serialized by fastjson under the names identifier, x and y.
     */
    private final class Touch {
        @JSONField(name = "identifier")
        public int identifier;
        @JSONField(name = "x")
        public float x;
        @JSONField(name = "y")
        public float y;

        Touch() {
        }

        Touch(int identifier, float x, float y) {
            this.identifier = identifier;
            this.x = x;
            this.y = y;
        }

        @Override
        public Touch clone() {
            return new Touch(this.identifier, this.x, this.y);
        }

        @Override
        public boolean equals(Object obj) {
            // Two touches match when identifier and both coordinates are equal;
            // lastTouchList.contains relies on this.
            Touch touch = (Touch) obj;
            return this.identifier == touch.identifier && this.x == touch.x && this.y == touch.y;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    private Touch cloneTouch(Touch touch) {
        return touch.clone();
    }

    private void cloneTouchList(List<Touch> changedTouches, List<Touch> touches) {
        if (touches != null && !touches.isEmpty()) {
            for (Touch touch : touches) {
                changedTouches.add(cloneTouch(touch));
            }
        }
    }

    private float realPos(float realPos, float viewPos) {
        return realPos - viewPos;
    }


    /**
     * One instance is reused for every tap payload, with only its position updated.
     */
    private final class TapDetail {
        @JSONField(name = "x")
        public float x;
        @JSONField(name = "y")
        public float y;

        public TapDetail(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public void setPos(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
