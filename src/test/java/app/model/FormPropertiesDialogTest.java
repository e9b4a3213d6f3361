/*
 * Shows the form properties dialog modally on the event thread twice, once confirmed with Ok and
 * once with Cancel, and records what getAttributes returns after each. Every click is queued with
 * invokeLater before setVisible, so it runs from the modal dialog's own event loop while
 * setVisible blocks. Ok is expected to keep the action and to return the method lower-cased, "GET"
 * becoming "get". Cancel is expected to yield null.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTML;

import org.junit.jupiter.api.Test;

/** Needs a display (CI runs under xvfb-run). */
class FormPropertiesDialogTest
{
    @Test
    void okKeepsTheAttributesAndCancelDropsThem() throws Exception
    {
        JFrame frame = new JFrame();
        // An array carries the results out of the lambda, whose captured locals must be
        // effectively final.
        AttributeSet[] result = new AttributeSet[2];
        SwingUtilities.invokeAndWait(() -> {
            frame.setSize(400, 300);
            frame.setVisible(true);
            FormPropertiesDialog dialog = new FormPropertiesDialog(frame, true);
            SimpleAttributeSet attributes = new SimpleAttributeSet();
            attributes.addAttribute(HTML.Attribute.ACTION, "/cgi/send");
            attributes.addAttribute(HTML.Attribute.METHOD, "GET");
            dialog.setAttributes(attributes);
            // Queued before the blocking setVisible so the click runs inside the modal loop and
            // closes the dialog.
            SwingUtilities.invokeLater(() -> button(dialog, "Ok").doClick());
            dialog.setVisible(true);
            result[0] = dialog.getAttributes();
            SwingUtilities.invokeLater(() -> button(dialog, "Cancel").doClick());
            dialog.setVisible(true);
            result[1] = dialog.getAttributes();
            dialog.dispose();
            frame.dispose();
        });
        assertEquals("/cgi/send", result[0].getAttribute(HTML.Attribute.ACTION));
        assertEquals("get", result[0].getAttribute(HTML.Attribute.METHOD));
        assertNull(result[1]);
    }

    /**
     * Searches depth first through nested containers and returns the first button whose text
     * equals the given text exactly, or null when none does.
     */
    private static AbstractButton button(Container c, String text)
    {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container) {
                AbstractButton b = button((Container) child, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }
}
