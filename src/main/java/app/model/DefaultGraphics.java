package app.model;

import java.awt.image.BufferedImage;

import javax.swing.DebugGraphics;

/**
 * The graphic context a diagram component falls back to before it is shown: it draws into a
 * one-pixel off-screen image, so fonts can be measured.
 */
public class DefaultGraphics extends DebugGraphics {

	public DefaultGraphics() {
		super(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics());
	}
}
