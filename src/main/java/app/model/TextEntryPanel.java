package app.model;

import java.awt.event.KeyEvent;

import javax.swing.JPanel;

/**
 * A panel for entering text that handles the keys pressed in its entry.
 */
abstract class TextEntryPanel extends JPanel {
	abstract void handleKeyPressed(KeyEvent event);
}
