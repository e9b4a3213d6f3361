/*
 * Runnable that refreshes the watcher's view layout, then detaches the view's resize listener from
 * the watched component and clears it.
 */
package app.model;

class DiagramCleanupTask implements Runnable {

	final ResizeWatcher watcher;

	DiagramCleanupTask(ResizeWatcher watcher) {
		this.watcher = watcher;
	}

	public void run() {
		watcher.view.layoutHelper.refresh();
		watcher.component.removeComponentListener(watcher.view.resizeListener);
		watcher.view.resizeListener = null;
	}

}
