/*
 * Reads each declared field of a component by reflection and passes any button, label or tabbed
 * pane found to the panel's matching localize method; for a LocalizedPanel the fields come from
 * the panel's field source class but their values from the component.
 */
package app.model;

import java.awt.Component;
import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

class ComponentFieldScanner implements PrivilegedExceptionAction {

    private final Component component;
    private final LocalizedPanel panel;

	ComponentFieldScanner(LocalizedPanel pnl, Component obj) {
		this.panel = pnl;
		this.component = obj;
    }

	public Object run() {

		Field[] fields = null;

		// Any failure ends the whole scan silently, leaving later fields unlocalized.
		try {
			if (component instanceof LocalizedPanel) {
				fields = panel.getFieldSourceClass().getDeclaredFields();
			} else {
				fields = component.getClass().getDeclaredFields();
			}

			for (int i = 0; i < fields.length; i++) {
				fields[i].setAccessible(true);

				Object obj = fields[i].get(component);

				// A null field value matches none of the three types and is skipped.
				if (obj instanceof AbstractButton) {
					AbstractButton button = (AbstractButton)obj;
					if (null != button) {
						panel.localizeButton(button);
					}
				} else if (obj instanceof JLabel) {
					JLabel label = (JLabel) obj;
					if (null != label) {
						panel.localizeLabel(label);
					}
				} else if (obj instanceof JTabbedPane) {
					JTabbedPane tabbedPane = (JTabbedPane) obj;
					if (null != tabbedPane) {
						panel.localizeTabs(tabbedPane);
					}
				}
		    }
		} catch (Throwable e) {
			// Ignore unexpected errors
		}

		return null;
	}
}
