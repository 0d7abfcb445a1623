/*
 * Queues requestAnimationFrame callbacks, either Java Runnables or native callback handles, and
 * runs them together on the next vsync. The first request after a flush posts the single shared
 * VsyncFrameCallback through VsyncThreadWrap; later requests only join the list. When that
 * callback fires, through doFrame or run, the list is swapped out under animationFrameLock and
 * each entry runs outside the lock, native ones through the weakly held CanvasElement. The
 * constructor links this scheduler to VsyncThreadWrap and dispose unlinks it.
 */
package com.alipay.antgraphic.misc;

import android.view.Choreographer;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.base.ICanvasView;
import com.alipay.antgraphic.raf.VsyncThreadWrap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CanvasVsyncScheduler {

  private WeakReference<CanvasElement> canvasRef;
  private List<CanvasFrameCallback> frameCbList;
  private VsyncFrameCallback vsyncFrameCallback;
  /**
   * True while a vsync is posted and not yet flushed; guarded by animationFrameLock so only one
   * post is pending at a time.
   */
  private boolean vsyncAnimationFrameScheduled = false;
  private final Object animationFrameLock = new Object();
  /**
   * Ids start at 1 and grow by one per request, so they are unique within this scheduler.
   */
  private int animationFrameId = 1;
  private volatile long lastFramePostTimstamp = 0;

  public CanvasVsyncScheduler(CanvasElement canvasElement) {
    if (canvasElement != null) {
      canvasRef = new WeakReference<CanvasElement>(canvasElement);
    }
    frameCbList = new ArrayList<>();
    vsyncFrameCallback = new VsyncFrameCallback();
    VsyncThreadWrap.getInstance().link(this);
  }

  public int requestAnimationFrame(Runnable callback) {
    CanvasFrameCallback cb = new CanvasFrameCallback();
    cb.javaCallback = callback;
    return requestAnimationFrame(cb);
  }

  public int requestAnimationFrame(long callback) {
    CanvasFrameCallback cb = new CanvasFrameCallback();
    cb.nativeCallback = callback;
    return requestAnimationFrame(cb);
  }

  /**
   * Returns the new id, which cancelAnimationFrame takes.
   */
  public int requestAnimationFrame(CanvasFrameCallback cb) {
    int req = -1;
    synchronized (animationFrameLock) {
      cb.id = generateAnimationFrameCallbackId();
      frameCbList.add(cb);
      if (!vsyncAnimationFrameScheduled) {
        handleRequestAnimationFrame(cb.id);
        vsyncAnimationFrameScheduled = true;
      }
      req = cb.id;
    }
    return req;
  }

  private void handleRequestAnimationFrame(int id) {
    scheduleVsyncFrame(id);
  }

  private void scheduleVsyncFrame(int id) {
    // One callback object is reused for every frame, so setProp overwrites the previous id.
    vsyncFrameCallback.setProp(id, 0);
    VsyncThreadWrap.getInstance().postVsync(vsyncFrameCallback);
  }

  /**
   * Only removes a callback still waiting; once a flush has taken its snapshot, cancelling that id
   * has no effect. Unknown ids are ignored.
   */
  public void cancelAnimationFrame(int requestId) {
    synchronized (animationFrameLock) {
      int removeIndex = -1;
      for (int i = 0; i < frameCbList.size(); i++) {
        CanvasFrameCallback cb = frameCbList.get(i);
        if (cb.id == requestId) {
          removeIndex = i;
          break;
        }
      }
      if (removeIndex >= 0) {
        frameCbList.remove(removeIndex);
      }
    }
  }

  private ICanvasView getCanvasView() {
    return canvasRef != null && canvasRef.get() != null ? canvasRef.get().getCanvasView() : null;
  }

  private CanvasElement getGCanvasObject() {
    return canvasRef != null && canvasRef.get() != null ? canvasRef.get() : null;
  }

  private void flushAnimationFrameCallback(int id, int type) {
    synchronized (animationFrameLock) {
      // Clearing the flag before taking the list means a callback that requests another frame
      // while running posts a fresh vsync and lands in the emptied list, for the next frame.
      vsyncAnimationFrameScheduled = false;
    }
    List<CanvasFrameCallback> callbacks = new ArrayList<>();
    synchronized (animationFrameLock) {
      callbacks.addAll(frameCbList);
      frameCbList.clear();
    }
    // Callbacks run outside the lock, so other threads can add or cancel requests while they run.
    for (int i = 0; i < callbacks.size(); i++) {
      CanvasFrameCallback cb = callbacks.get(i);
      if (cb.javaCallback != null) {
        cb.javaCallback.run();
      } else {
        // If the canvas element has been collected, native callbacks are dropped without notice.
        if (canvasRef != null && canvasRef.get() != null) {
          canvasRef.get().runAnimationFrameCallback(cb.nativeCallback);
        }
      }
    }
  }

  public class VsyncFrameCallback implements Choreographer.FrameCallback, Runnable {

    private int id;
    private int type;

    public void setProp(int id, int type) {
      this.id = id;
      this.type = type;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
      flushAnimationFrameCallback(id, type);
    }

    @Override
    public void run() {
      flushAnimationFrameCallback(id, type);
    }

  }

  /**
   * 销毁阶段
   */
  public void dispose() {
    VsyncThreadWrap.getInstance().unlink(this);
  }

  private int generateAnimationFrameCallbackId() {
    return animationFrameId++;
  }

}
