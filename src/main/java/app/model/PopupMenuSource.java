package app.model;

import javax.swing.JPopupMenu;

/**
 * Gives the menu a HoverComponent drops down when it is pressed.
 */
interface PopupMenuSource {
	JPopupMenu getPopupMenu();
}
