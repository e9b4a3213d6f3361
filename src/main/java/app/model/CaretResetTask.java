/*
 * Runnable that puts the panel's text component caret back at the start.
 */
package app.model;

class CaretResetTask implements Runnable {

    private final LocalizedPanel cls;

    CaretResetTask(LocalizedPanel lng) {
		this.cls = lng;
	}

	public void run() {
		LocalizedPanel.getTextComponent(cls).setCaretPosition(0);
	}
}
