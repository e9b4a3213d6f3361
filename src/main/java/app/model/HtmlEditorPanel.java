package app.model;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.text.html.HTMLEditorKit;

/**
 * An HTML text editor with a tool bar; each tool bar button sends its command through an
 * HtmlEditorActionListener, and the panel runs the editor kit's action of that name on the text.
 */
class HtmlEditorPanel extends JPanel {
	final JEditorPane editor = new JEditorPane();

	HtmlEditorPanel(String[] commands) {
		super(new BorderLayout());
		editor.setEditorKit(new HTMLEditorKit());
		JToolBar bar = new JToolBar();
		bar.setFloatable(false);
		for (String command : commands) {
			JButton button = new JButton(MessageCatalog.getInstance().getString(command));
			button.setActionCommand(command);
			button.addActionListener(new HtmlEditorActionListener(this));
			bar.add(button);
		}
		add(bar, BorderLayout.NORTH);
		add(new JScrollPane(editor), BorderLayout.CENTER);
	}

	/** Runs the editor action named by the event's command (e.g. "font-bold") on the text. */
	void handleAction(ActionEvent e) {
		for (Action action : editor.getActions())
			if (e.getActionCommand().equals(action.getValue(Action.NAME))) {
				action.actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, e.getActionCommand()));
				editor.requestFocusInWindow();
				return;
			}
	}
}
