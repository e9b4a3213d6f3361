package app.model;

import javax.swing.JPanel;

/**
 * Base of the options pages: a plain Swing panel whose page reads and writes its values through
 * the shared AppSettings.
 */
public abstract class OptionsBase extends JPanel {
}
