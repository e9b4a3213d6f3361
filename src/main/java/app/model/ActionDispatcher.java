package app.model;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

/**
 * The HTML documentation editor: an EditorTextPane over an EditorDocument, with undo and redo,
 * text styles, link markers, table tools and a popup menu. Edits made between beginEdit and
 * endEdit are undone as one.
 */
class ActionDispatcher extends JPanel
{
	final EditorDocument document;
	final EditorTextPane textPane;
	final JTextComponent textComponent;
	final UndoManager undoManager = new UndoManager();
	final UndoAction undoAction = new UndoAction(this);
	final RedoAction redoAction = new RedoAction(this);
	final EditorStyleSupport styleSupport;
	final LinkMarkers linkMarkers = new LinkMarkers(this);
	final VariableChooser variableChooser = new VariableChooser();
	final TableToolsPopup tablePopup = new TableToolsPopup();
	final JPopupMenu popupMenu = new JPopupMenu();
	LinkHandler linkHandler;
	int minCaretPosition;
	int startOffset;
	Cursor overrideCursor;
	Cursor linkCursor;
	Point lastMousePoint;
	boolean popupMenuEnabled = true;
	boolean editable = true;
	private int editDepth;
	private CompoundEdit compoundEdit;

	ActionDispatcher()
	{
		super(new BorderLayout());
		HTMLEditorKit kit = new HTMLEditorKit();
		StyleSheet styles = new StyleSheet();
		styles.addStyleSheet(kit.getStyleSheet());
		document = new EditorDocument(styles);
		textPane = new EditorTextPane(this);
		textComponent = textPane;
		textPane.setEditorKit(kit);
		textPane.setDocument(document);
		styleSupport = new EditorStyleSupport(textPane, styles);
		styleSupport.updateStyles();
		undoAction.updateEnabled();
		redoAction.updateEnabled();
		document.addUndoableEditListener(new UndoableEditListener()
		{
			public void undoableEditHappened(UndoableEditEvent e)
			{
				// Inside beginEdit/endEdit the edits gather into one compound edit.
				if (compoundEdit != null)
				{
					compoundEdit.addEdit(e.getEdit());
				}
				else
				{
					undoManager.addEdit(e.getEdit());
					undoAction.updateEnabled();
					redoAction.updateEnabled();
				}
				linkMarkers.refresh();
			}
		});
		textPane.addMouseListener(new LinkMouseListener(this));
		textPane.addMouseMotionListener(new MouseMotionAdapter()
		{
			public void mouseMoved(MouseEvent e)
			{
				lastMousePoint = e.getPoint();
			}
		});
		addComponentListener(new ResizeListener(this));
		popupMenu.add(undoAction);
		popupMenu.add(redoAction);
		add(new JScrollPane(textPane), BorderLayout.CENTER);
	}

	EditorTextPane getTextPane()
	{
		return textPane;
	}

	EditorDocument getEditorDocument()
	{
		return document;
	}

	/** Applies the style to the selection, or to the text typed next when nothing is selected. */
	void dispatch(FontStyleBase style, ActionEvent e)
	{
		if (editable)
		{
			style.apply(textPane);
		}
	}

	/** The element of the given tag that holds the caret, or null. */
	Element findElement(HTML.Tag tag)
	{
		return document.findElement(textComponent.getCaretPosition(), tag);
	}

	/** True when the point lies on a link marker or an HTML anchor. */
	boolean isOverLink(Point p)
	{
		int pos = textPane.viewToModel(p);
		if (pos < 0)
		{
			return false;
		}
		if (linkMarkers.markerAt(pos) != null)
		{
			return true;
		}
		AttributeSet attrs = document.getCharacterElement(pos).getAttributes();
		return attrs.getAttribute(HTML.Tag.A) != null;
	}

	void showPopupMenu(MouseEvent evt)
	{
		popupMenu.show(textPane, evt.getX(), evt.getY());
	}

	/** Shows the table tools under the table cell at pos. */
	void showTableTools(int pos)
	{
		try
		{
			Rectangle r = textPane.modelToView(pos);
			if (r != null)
			{
				tablePopup.show(textPane, r.x, r.y + r.height);
			}
		}
		catch (BadLocationException e)
		{
			Logger.error(e);
		}
	}

	void hideTableTools()
	{
		tablePopup.setVisible(false);
	}

	/** Lays the text out again after the document changed under the views. */
	void refresh()
	{
		linkMarkers.refresh();
		textPane.revalidate();
		textPane.repaint();
	}

	void beginEdit()
	{
		if (editDepth++ == 0)
		{
			compoundEdit = new CompoundEdit();
		}
	}

	void endEdit()
	{
		if (--editDepth == 0)
		{
			CompoundEdit edit = compoundEdit;
			compoundEdit = null;
			edit.end();
			undoManager.addEdit(edit);
			undoAction.updateEnabled();
			redoAction.updateEnabled();
		}
	}
}
