package app.model;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Dialog content showing a message with the icon of a JOptionPane message type, a check box below
 * it (for a "do not show again" choice) and one button for each option; any button closes the
 * dialog.
 */
public class MessagePanel extends DialogPanel {

	private final String title;
	private final JCheckBox checkBox = new JCheckBox();
	private JButton defaultButton;
	private String selection;

	public MessagePanel(String title, String message, int type, String[] options, String initialOption, String defaultOption, char[] mnemonics, int[] keyCodes) {
		this.title = title;
		setLayout(new BorderLayout(10, 10));
		JLabel label = new JLabel("<html>" + TextUtils.toHtml(message) + "</html>");
		String iconKey = type == 0 ? "OptionPane.errorIcon" : type == 2 ? "OptionPane.warningIcon" : type == 3 ? "OptionPane.questionIcon" : "OptionPane.informationIcon";
		label.setIcon(UIManager.getIcon(iconKey));
		add(label, BorderLayout.CENTER);
		JPanel south = new JPanel(new BorderLayout());
		south.add(checkBox, BorderLayout.WEST);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		ActionListener close = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selection = e.getActionCommand();
				if (getDialog() != null) {
					getDialog().setVisible(false);
				}
			}
		};
		for (int i = 0; i < options.length; i++) {
			JButton button = new JButton(options[i]);
			if (mnemonics != null && i < mnemonics.length) {
				button.setMnemonic(keyCodes != null && i < keyCodes.length ? keyCodes[i] : mnemonics[i]);
			}
			button.addActionListener(close);
			buttons.add(button);
			if (options[i].equals(defaultOption)) {
				defaultButton = button;
			}
		}
		south.add(buttons, BorderLayout.EAST);
		add(south, BorderLayout.SOUTH);
	}

	public JCheckBox getCheckBox() {
		return checkBox;
	}

	/**
	 * The option whose button closed the dialog, or null when it was closed otherwise.
	 */
	public String getSelection() {
		return selection;
	}

	public void init() {
		if (getDialog() != null) {
			getDialog().setDialogTitle(title);
			getDialog().setDefaultButton(defaultButton);
		}
	}
}
