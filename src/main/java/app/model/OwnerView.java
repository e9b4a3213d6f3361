package app.model;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;

/**
 * A label that runs its action when it is clicked, or when Enter is pressed while it has the focus.
 */
class OwnerView extends JLabel
{
    private final Runnable action;

    OwnerView(String text, Runnable action)
    {
        super(text);
        this.action = action;
        setFocusable(true);
        addMouseListener(new OwnerMouseListener(this));
        registerKeyboardAction(new OwnerActionListener2(this),
            KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
    }

    /**
     * Paints over a label showing this link: a focus frame while the link has the focus.
     */
    void paintOverlay(Graphics g)
    {
        if (hasFocus()) {
            g.setColor(getForeground());
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }

    void performAction()
    {
        action.run();
    }
}
