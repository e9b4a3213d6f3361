package app.model;

import java.awt.event.ComponentListener;

/**
 * A view whose layout is redone when the component it is shown in is resized.
 */
public class LayoutView {

	final LayoutRefresher layoutHelper;

	/** The listener watching the component's size, while one is attached. */
	ComponentListener resizeListener;

	public LayoutView(LayoutRefresher layoutHelper) {
		this.layoutHelper = layoutHelper;
	}
}
