/*
 * Runnable that has the owning ModelValidator save its recent files each time it is run.
 */
package app.model;

class DelayedRunnable implements Runnable {
    final ModelValidator owner;

    DelayedRunnable(ModelValidator outer) {
        this.owner = outer;
    }

    public void run() {
        this.owner.saveRecentFiles();
    }
}
