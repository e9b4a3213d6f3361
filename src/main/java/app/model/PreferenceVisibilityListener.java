/*
 * On every hierarchy change of a component, re-reads a boolean preference by key and shows or
 * hides the target component to match, so the setting is applied again each time the hierarchy
 * changes.
 */
package app.model;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

class PreferenceVisibilityListener implements HierarchyListener
{
	final String preferenceKey;
	final Component target;
	final OwnerView owner;

	PreferenceVisibilityListener(OwnerView view, String key, Component component)
	{
		owner = view;
		preferenceKey = key;
		target = component;
	}

	public void hierarchyChanged(HierarchyEvent event)
	{
		boolean flag = PreferenceStore.getInstance().getBoolean(preferenceKey);
		target.setVisible(flag);
	}
}
