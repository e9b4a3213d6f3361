package app.model;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CursorMouseListener extends MouseAdapter
{
    final ClickableComponent owner;

    CursorMouseListener(ClickableComponent owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        // AWT delivers the release to the pressed component even if the pointer has left it, so a
        // click fires only on a release over the component.
        if (e.getComponent().contains(e.getPoint()))
        {
            this.owner.performClick();
        }
    }


    @Override
    public void mouseEntered(MouseEvent event)
    {
        this.owner.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    @Override
    public void mouseExited(MouseEvent event)
    {
        // Restores the default cursor, not whatever cursor the owner had before the pointer
        // entered.
        this.owner.setCursor(Cursor.getDefaultCursor());
    }
}
