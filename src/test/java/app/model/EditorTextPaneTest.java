/*
 * Builds an ActionDispatcher on the Swing event thread, puts text into its pane and fires the
 * formatting and insert actions directly with a synthetic ActionEvent. It then walks the
 * dispatcher's undo action back through those edits. Style checks read character attributes from
 * the dispatcher's editor document, while text checks read the pane's document with surrounding
 * whitespace trimmed.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;

class EditorTextPaneTest
{
    /**
     * Italic and underline go on the selection only; date and author insert their placeholders at
     * the caret; undo takes the edits back one by one, the underline too.
     */
    @Test
    void stylesInsertsAndUndo() throws Exception
    {
        // invokeAndWait runs the body on the event dispatch thread. Checked exceptions are
        // rewrapped because the Runnable cannot throw them, and invokeAndWait hands any failure
        // back to the test as an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                ActionDispatcher editor = new ActionDispatcher();
                EditorTextPane pane = editor.getTextPane();
                Document doc = pane.getDocument();
                doc.insertString(0, "Hello world", null);
                // Offsets 6 to 11 select the word world, so offset 8 lies inside the styled range
                // and offset 2, in Hello, lies outside it.
                pane.select(6, 11);
                ActionEvent ev = new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, "");
                new ItalicAction(editor).actionPerformed(ev);
                new UnderlineAction(editor).actionPerformed(ev);
                assertTrue(StyleConstants.isItalic(charAttrs(editor, 8)));
                assertTrue(StyleConstants.isUnderline(charAttrs(editor, 8)));
                assertFalse(StyleConstants.isItalic(charAttrs(editor, 2)));

                pane.setCaretPosition(0);
                new InsertDateAction(editor).actionPerformed(ev);
                new InsertAuthorAction(editor).actionPerformed(ev);
                assertEquals("${date}${author}Hello world", text(doc));

                // Three undos in turn remove the author placeholder, the date placeholder and then
                // the underline. Italic was applied before the underline, so it is still present
                // after the third undo.
                assertTrue(editor.undoAction.isEnabled());
                editor.undoAction.actionPerformed(ev);
                assertEquals("${date}Hello world", text(doc));
                assertTrue(editor.redoAction.isEnabled());
                editor.undoAction.actionPerformed(ev);
                assertEquals("Hello world", text(doc));
                editor.undoAction.actionPerformed(ev);
                assertFalse(StyleConstants.isUnderline(charAttrs(editor, 8)));
                assertTrue(StyleConstants.isItalic(charAttrs(editor, 8)));
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
    }

    private static AttributeSet charAttrs(ActionDispatcher editor, int pos)
    {
        return editor.getEditorDocument().getCharacterElement(pos).getAttributes();
    }

    private static String text(Document doc) throws Exception
    {
        // trim makes the comparison ignore any leading or trailing whitespace the document holds
        // around the typed text.
        return doc.getText(0, doc.getLength()).trim();
    }
}
