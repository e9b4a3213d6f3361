/*
 * Forwards editor change callbacks to the owning EditorBridge, mostly through its static handlers
 * that take the bridge as first argument. Expanded and blurred events call instance methods
 * instead, and the state-change callback syncs the bridge's commentsSource toggle rather than
 * forwarding.
 */
package app.model;

class DelegatingListener
    implements EditorChangeListener {
    /**
     * Bridge whose handlers and commentsSource toggle this listener drives.
     */
    final EditorBridge owner;

    DelegatingListener(EditorBridge editorBridge) {
        owner = editorBridge;
    }

    @Override
    public void onAdded(ModelChangeEvent event) {
        EditorBridge.handleAdded(owner, event);
    }

    @Override
    public void onRemoved(ModelChangeEvent event) {
        EditorBridge.handleRemoved(owner, event);
    }

    @Override
    public void onChanged(ModelChangeEvent event) {
        EditorBridge.handleChanged(owner, event);
    }

    @Override
    public void onSelected(ModelChangeEvent event) {
        EditorBridge.handleSelected(owner, event);
    }

    @Override
    public void onDeselected(ModelChangeEvent event) {
        EditorBridge.handleDeselected(owner, event);
    }

    @Override
    public void onExpanded(ModelChangeEvent event) {
        owner.handleExpanded(event);
    }

    @Override
    public void onCollapsed(ModelChangeEvent event) {
        EditorBridge.handleCollapsed(owner, event);
    }

    @Override
    public void onFocused(ModelChangeEvent event) {
        EditorBridge.handleFocused(owner, event);
    }

    @Override
    public void onBlurred(ModelChangeEvent event) {
        owner.handleBlurred(event);
    }

    @Override
    public void onRenamed(ModelChangeEvent event, String str) {
        EditorBridge.handleRenamed(owner, event, str);
    }

    @Override
    public void onDescribed(ModelChangeEvent event, String str) {
        EditorBridge.handleDescribed(owner, event, str);
    }

    @Override
    public void onStateChanged(ModelChangeEvent event, boolean state) {
        // Clicking only on a mismatch keeps a repeated event from flipping the toggle back;
        // doClick(0) fires the button's action as a real click would, with no press delay.
        if (state != owner.commentsSource.isSelected()) {
            owner.commentsSource.doClick(0);
        }
    }
}
