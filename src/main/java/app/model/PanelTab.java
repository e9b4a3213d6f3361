package app.model;

import java.awt.Component;

/**
 * A tab of a PropertyDialog: its title and the panels it builds for the dialog's element.
 */
abstract class PanelTab {
	public abstract String getTitle();

	protected abstract PropertyPanel[] createPanels(UmlProject project, PanelContext context, ModelNode2 element,
			Component parentWin);

	/** The panel first, then the further panels (none when null). */
	protected PropertyPanel[] buildPanels(PropertyPanel panel, UmlProject project, PanelContext context,
			ModelNode2 element, PropertyPanel[] more, Component parentWin) {
		int count = more == null ? 0 : more.length;
		PropertyPanel[] panels = new PropertyPanel[1 + count];
		panels[0] = panel;
		if (count > 0)
			System.arraycopy(more, 0, panels, 1, count);
		return panels;
	}
}
