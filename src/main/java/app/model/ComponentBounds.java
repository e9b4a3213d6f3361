package app.model;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Component together with its optional size limits.
 * 
 */
class ComponentBounds {
	/**
	 * Component.
	 */
	private Component component;

	/**
	 * Limits.
	 */
	private SizeLimit limits;

	/**
	 * Create new instance.
	 */
	public ComponentBounds(Component component, SizeLimit limits) {
		this.component = component;
		this.limits = limits;
	}

	/**
	 * Get preferred size.
	 */
	public Dimension getPreferredSize2() {
		// JComponents report their preferred size; plain AWT components fall back to their current
		// size.
		return this.component instanceof JComponent ? ((JComponent) this.component).getPreferredSize() : this.component
				.getSize();
	}

	/**
	 * Get limit value.
	 */
	public int getLimitValue() {
		// Without limits the value is 0, and isLimitUnbounded reports true, so check that before
		// using the value.
		return this.limits == null ? 0 : this.limits.getValue();
	}

	/**
	 * Check whether the limit is unbounded.
	 */
	public boolean isLimitUnbounded() {
		return this.limits == null ? true : this.limits.isUnbounded();
	}

	/**
	 * Resize the component.
	 */
	public void setSize(Dimension size) {
		this.component.setSize(size);
	}

	/**
	 * Set component location.
	 */
	public void setLocation(int x, int y) {
		this.component.setLocation(x, y);
	}

	/**
	 * Get component.
	 */
	Component getComponent() {
		return component;
	}

}
