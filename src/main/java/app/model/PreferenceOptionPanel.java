package app.model;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * A preference row: a check box that switches the program's preferences on or off
 * (CheckBoxToggleListener), a link that runs its action, and a component that shows only while
 * the preference under the row's key is on (PreferenceVisibilityListener, read on every
 * hierarchy change of the link).
 */
class PreferenceOptionPanel extends JPanel {
	final JCheckBox enabledBox;

	final OwnerView link;

	PreferenceOptionPanel(String text, String preferenceKey, Component target, Runnable action) {
		enabledBox = new JCheckBox(MessageCatalog.getInstance().getString("Enabled"),
				!AppSettings.getInstance().getPreferences().isDisabled());
		enabledBox.addActionListener(new CheckBoxToggleListener());
		add(enabledBox);
		link = new OwnerView(text, action);
		link.addHierarchyListener(new PreferenceVisibilityListener(link, preferenceKey, target));
		add(link);
		add(target);
	}
}
