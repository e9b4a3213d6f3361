package app.model;

import javax.swing.JPopupMenu;

/**
 * Prepares the popup menus of an editor's text parts before they are shown.
 */
final class PopupMenus {
	private PopupMenus() {
	}

	/** Gives the menu the editor's font and orientation, so it reads like the editor; null: as it is. */
	static void configure(JPopupMenu menu, Editor editor) {
		if (editor == null)
			return;
		menu.setFont(editor.getFont());
		for (int i = 0; i < menu.getComponentCount(); i++)
			menu.getComponent(i).setFont(editor.getFont());
		menu.applyComponentOrientation(editor.getComponentOrientation());
	}
}
