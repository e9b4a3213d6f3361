package app.model;

import javax.swing.JTextPane;

/**
 * Base of the program's styled text panes.
 */
public class BaseTextPane extends JTextPane {
}
