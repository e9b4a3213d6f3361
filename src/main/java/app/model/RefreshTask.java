/*
 * Runnable that calls the owning panel's refreshView on whatever thread runs it.
 */
package app.model;

class RefreshTask
    implements Runnable {
    final AutoRefreshPanel owner;

    RefreshTask(AutoRefreshPanel editorBridge) {
        owner = editorBridge;
    }

    @Override
    public void run() {
        owner.refreshView();
    }
}
