/*
 * Background thread that waits for the owner's worker to finish, then starts a refresh if
 * autoRefresh is selected.
 */
package app.model;

class DelayedStartThread
    extends Thread {
    final AutoRefreshPanel owner;

    DelayedStartThread(AutoRefreshPanel editorBridge) {
        owner = editorBridge;
    }

    @Override
    public void run() {
        try {
            // A null worker skips the wait; otherwise the loop polls every five seconds.
            while (owner.worker != null && !owner.worker.isFinished()) {
                sleep(5000L);
            }
            if (owner.autoRefresh.isSelected()) {
                owner.startRefresh();
            }
        } catch (Exception e) {
            Logger.warn(e);
        }
    }
}
