package app.model;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotUndoException;

/**
 * The Undo and Redo buttons of the HTML documentation editor. Every undoable edit of the editor's
 * document goes into the undo manager, and both actions follow what the manager can do.
 */
class ButtonPanel extends JPanel {
	final DiagramUndoManager undoManager = new DiagramUndoManager(this);
	final PanelUndoAction undoAction = new PanelUndoAction();
	final RedoAction2 redoAction = new RedoAction2(this);
	private final JTextComponent textPane;

	ButtonPanel(JTextComponent textPane) {
		super(new FlowLayout(FlowLayout.LEFT, 2, 2));
		this.textPane = textPane;
		add(createButton(undoAction));
		add(createButton(redoAction));
		textPane.getDocument().addUndoableEditListener(new UndoableEditListener() {
			public void undoableEditHappened(UndoableEditEvent e) {
				undoManager.addEdit(e.getEdit());
				undoAction.updateUndoState();
				redoAction.updateRedoState();
			}
		});
	}

	// The border shows only while the mouse is over the button or the button is selected.
	private JButton createButton(Action action) {
		JButton button = new JButton(action);
		button.setBorderPainted(false);
		button.setFocusable(false);
		button.addMouseListener(new ButtonHoverBorderListener(this));
		return button;
	}

	/**
	 * Lays the editor's views out again from the document, so attribute changes that a redone edit
	 * put back are shown. The whole document is refreshed, whatever name is given.
	 */
	void refreshAttributes(String name) {
		textPane.updateUI();
		textPane.revalidate();
		textPane.repaint();
	}

	/**
	 * Undoes the last edit; the counterpart of RedoAction2. Starts disabled.
	 */
	class PanelUndoAction extends AbstractAction {
		PanelUndoAction() {
			super("Undo");
			setEnabled(false);
		}

		public void actionPerformed(ActionEvent e) {
			try {
				undoManager.undo();
			}
			catch (CannotUndoException ex) {
			}
			updateUndoState();
			redoAction.updateRedoState();
		}

		void updateUndoState() {
			setEnabled(undoManager.canUndo());
		}
	}
}
