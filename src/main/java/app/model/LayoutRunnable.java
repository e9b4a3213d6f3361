package app.model;

import java.awt.Component;

/**
 * Run after the problem panels were added: lays them out and scrolls to the first new one.
 */
public class LayoutRunnable implements Runnable {
	private final DiagramContentPanel content;

	private final DiagramPanelBuilder builder;

	public LayoutRunnable(DiagramContentPanel content, DiagramPanelBuilder builder) {
		this.content = content;
		this.builder = builder;
	}

	public void run() {
		content.revalidate();
		content.validate();
		Component first = builder.component;
		if (first != null)
			content.scrollRectToVisible(first.getBounds());
	}
}
