/*
 * Gives each name one process-wide ReentrantLock, kept in a static map, and attaches a LockHandle
 * only when securitySelection is true.
 */
package app.lock;

import common.LockHandle;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {

	public static final LockMonitor MONITOR = new LockMonitor(0);

	public static final LinkedHashMap locks = new LinkedHashMap();

	public final ReentrantLock lock;

	public final LockHandle helper;

	public NamedLock(String name, boolean securitySelection) {
		ReentrantLock lock;

		// One shared lock per name
		synchronized (MONITOR) {
			LinkedHashMap lockMap = locks;
			Object found = lockMap.get(name);

			// The lookup and insert both run inside the MONITOR block, so two constructors racing
			// on the same name cannot each create and store a separate lock.
			if (found == null) {
				found = new ReentrantLock();
				lockMap.put(name, found);
			}

			lock = (ReentrantLock) found;
		}

		this.lock = lock;
		LockHandle helper;
		if (securitySelection) {
			helper = new LockHandle(name, 1);
		} else {
			helper = null;
		}

		this.helper = helper;
	}
}
