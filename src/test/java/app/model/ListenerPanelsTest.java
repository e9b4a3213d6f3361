package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ListenerPanelsTest
{
    /** A tool panel that counts how often its hooks run. */
    static class CountingPanel extends ToolPanel
    {
        int activated;
        int deactivated;

        @Override
        protected void onActivated()
        {
            activated++;
        }

        @Override
        protected void onDeactivated()
        {
            deactivated++;
        }
    }

    /** The apply, refresh and reset buttons switch the panel on, show it again and switch it off. */
    @Test
    void buttonsSwitchThePanelOnAndOff()
    {
        CountingPanel panel = new CountingPanel();

        new ActionCallListener(panel).actionPerformed(null);
        assertTrue(panel.active);
        assertEquals(1, panel.activated);

        new RefreshActionListener(panel).actionPerformed(null);
        assertEquals(2, panel.activated);
        assertEquals(0, panel.deactivated);

        new ResetFlagActionListener(panel).actionPerformed(null);
        assertFalse(panel.active);
        assertEquals(1, panel.deactivated);
        assertEquals(2, panel.activated);
    }
}
