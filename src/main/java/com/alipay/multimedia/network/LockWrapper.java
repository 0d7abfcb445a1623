package com.alipay.multimedia.network;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A reentrant lock whose unlock is safe to call without holding it (it then does nothing), so it
 * can sit in a finally block after a tryLock that failed.
 */
public class LockWrapper {
    private final ReentrantLock lock = new ReentrantLock();

    public void lock() {
        lock.lock();
    }

    public boolean tryLock() {
        return lock.tryLock();
    }

    public void unlock() {
        if (lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }
}
