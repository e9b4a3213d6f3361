/*
 * Holds one shared factory that builds editor components by reflection from a configurable class,
 * and attaches each new editor to the given AWT component. The class is DeleteSession unless
 * setComponentClass replaces it.
 */
package app.model;

import java.awt.Component;

public class ComponentEditorFactory {
	private static ComponentEditorFactory INSTANCE = new ComponentEditorFactory();
	private Class componentClass = DeleteSession.class;

	public static final ComponentEditorFactory getInstance() {
		return INSTANCE;
	}

	private ComponentEditorFactory() {
	}

	public void setComponentClass(Class clazz) {
		componentClass = clazz;
	}

	public ChangeListener3 createComponent(Component target) {
		try {
			// The class needs an accessible no-argument constructor and must implement
			// ChangeListener3; otherwise instantiation or the cast fails.
			ChangeListener3 editor = (ChangeListener3)componentClass.newInstance();
			editor.attachTo(target);
			return editor;
		}
		catch (Exception e) {
			// Any failure, including one thrown by attachTo, is logged and the method returns
			// null, so callers must check for null.
			Logger.error(e);
		}
		return null;
	}
}
