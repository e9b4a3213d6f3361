package app.model;

/**
 * The owner is stored, but run uses only the panel.
 */
class FocusRequester3 implements Runnable {
    final PanelOwner owner;
    final EditorPanel panel;

    FocusRequester3(EditorPanel panel, PanelOwner owner) {
        this.panel = panel;
        this.owner = owner;
    }

    // Moves the keyboard focus to the panel's input field.
    public void run() {
        this.panel.focusField.requestFocus();
    }
}
