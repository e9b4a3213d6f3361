package app.model;

/**
 * Wraps refreshView as a Runnable so it can be posted for later.
 */
class RefreshTask
    implements Runnable {
    final EditorBridge owner;

    RefreshTask(EditorBridge editorBridge) {
        owner = editorBridge;
    }

    @Override
    public void run() {
        owner.refreshView();
    }
}
