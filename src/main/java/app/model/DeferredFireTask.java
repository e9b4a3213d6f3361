/*
 * A Runnable that fires a notification for the notifier's current element, but only while the
 * owner still reports this very task as pending. Once a newer task replaces it, running this one
 * does nothing.
 */
package app.model;

/**
 * Deferred event firing task; does nothing unless it is still the owner's pending task.
 */
class DeferredFireTask implements Runnable {
    final boolean immediate;
    final boolean notifyChanges;
    final FireTaskOwner owner;

    DeferredFireTask(FireTaskOwner owner, boolean immediate, boolean notifyChanges) {
        this.owner = owner;
        this.immediate = immediate;
        this.notifyChanges = notifyChanges;
    }

    public void run() {
        // The check is by identity. Immediate tasks call fireNow, the others call fireDeferred
        // with notifyChanges, and the current element is read at run time.
        if (owner.getPendingTask() == this)
            if (immediate)
                owner.getNotifier().fireNow(new ElementContext2(owner.getNotifier().getCurrentElement()));
            else
                owner.getNotifier().fireDeferred(new ElementContext2(owner.getNotifier().getCurrentElement()), notifyChanges);
    }
}
