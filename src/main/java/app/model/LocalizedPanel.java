package app.model;

import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

/**
 * A panel whose texts are looked up in its properties: each button, label and tab text is a key,
 * and a text with no entry is left as it is. Its text component shows the panel's HTML text.
 */
public class LocalizedPanel extends JPanel {

	Properties properties = new Properties();

	private final JEditorPane textComponent = new JEditorPane();

	/**
	 * The class whose declared fields ComponentFieldScanner localizes: this panel's own class.
	 */
	public Class getFieldSourceClass() {
		return getClass();
	}

	public void localizeButton(AbstractButton button) {
		button.setText(translate(button.getText()));
	}

	public void localizeLabel(JLabel label) {
		label.setText(translate(label.getText()));
	}

	public void localizeTabs(JTabbedPane tabs) {
		for (int i = 0; i < tabs.getTabCount(); i++) {
			tabs.setTitleAt(i, translate(tabs.getTitleAt(i)));
		}
	}

	static JTextComponent getTextComponent(LocalizedPanel panel) {
		return panel.textComponent;
	}

	private String translate(String text) {
		return text == null ? null : properties.getProperty(text, text);
	}
}
