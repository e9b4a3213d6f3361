/*
 * Drives a hover component's three-state look from mouse events and shows its popup menu below the
 * component when pressed. Entering and exiting switch between idle and hovered only while the menu
 * is not showing. Pressing sets the showing state and opens the menu.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Listener used to intercept interesting events on the component.
 * The component state is 0 when idle, 1 while hovered and 2 while
 * its popup menu is showing.
 */ 
class PopupMenuMouseListener
extends MouseAdapter
{
    final PopupMenuSource menuSource;
    final HoverComponent component;

    PopupMenuMouseListener(
        HoverComponent component, 
        PopupMenuSource menuSource)
    {
        this.component = component;
        this.menuSource = menuSource;
    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
        if(component.state != 2)
        {
            int mod = e.getModifiers();

            // The state changes only when the event modifiers share no bit with either mask; any
            // other event is ignored.
            if((mod & 0x1f5) == 0 &&
                (mod & 0x1fa) == 0)
            {
                component.state = 1;
                component.repaint();
            }
        }
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        // A press sets the showing state before the menu opens, so any enter or exit events during
        // the menu cannot reset the state.
        component.state = 2;
        component.repaint();
        showPopupMenu();
    }

    private void showPopupMenu()
    {
        // The menu comes from the component's popupSource, and a new close listener is attached
        // every time the menu is shown.
        JPopupMenu menu = component.popupSource.getPopupMenu();

        menu.addPopupMenuListener(new PopupMenuCloseListener(this));
        int x, y;

        x = 0;
        // Showing the menu at x 0 and y equal to the component's height puts the menu's top-left
        // corner at the component's bottom-left corner.
        y = component.getHeight();
        menu.show(component, 
                  x, 
                  y);
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
        if(component.state != 2)
        {
            int mod = e.getModifiers();

            if((mod & 0x1f5) == 0 &&
                (mod & 0x1fa) == 0)
            {
                component.state = 0;
                component.repaint();
            }
        }
    }
}
