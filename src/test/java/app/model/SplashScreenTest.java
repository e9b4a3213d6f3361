/*
 * Opens a splash screen around a 60 by 40 image on the event thread and checks it is undecorated
 * and at least as wide as the image. showThenClose returns only after the delay has run and the
 * window is disposed, so it is no longer displayable.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Needs a display (CI runs under xvfb-run). */
class SplashScreenTest
{
    @Test
    void opensUndecoratedAndClosesAfterItsDelay() throws Exception
    {
        SplashScreen splash = new SplashScreen(new ImageIcon(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)), 10);
        SwingUtilities.invokeAndWait(() -> {
            splash.setVisible(true);
            assertTrue(splash.isUndecorated());
            assertTrue(splash.getWidth() >= 60);
            splash.setVisible(false);
        });
        splash.showThenClose();
        assertFalse(splash.isDisplayable());
    }
}
