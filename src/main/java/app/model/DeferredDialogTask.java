package app.model;

import java.awt.Component;

/**
 * Task that shows a dialog through its owner.
 */
class DeferredDialogTask implements Runnable
{
    /**
     * Every dialog argument is captured at construction so the dialog can be shown from a
     * Runnable. These fields are never changed after the constructor.
     */
    private Component parent;
    private String title;
    private String message;
    private int messageType;
    private boolean modal;
    final ReferenceResolver owner;

    /**
     * Returns a new instance of this task.
     *
     * @param owner resolver that shows the dialog
     * @param parent parent component of the dialog
     * @param title dialog title
     * @param message dialog message
     * @param messageType type of the message
     * @param modal whether the dialog is modal
     */
    DeferredDialogTask(
            ReferenceResolver owner,
            Component parent,
            String title,
            String message,
            int messageType,
            boolean modal)
    {
        super();
        this.owner = owner;
        this.parent = parent;
        this.title = title;
        this.message = message;
        this.messageType = messageType;
        this.modal = modal;
    }

    /**
     * Shows the dialog.
     */
    public void run()
    {
        // Passes the captured arguments to the owner unchanged.
        owner.showDialog(parent, title, message, messageType, modal);
    }
}
