package app.model;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.Date;

/**
 * Draws the draft watermark text onto a graphics context.
 */
public class DraftWatermark extends WatermarkBase {
    /**
     * The mode codes start at 1. A new instance starts in MODE_TILED.
     */
    public static final int MODE_HIDDEN = 1;

    public static final int MODE_TILED = 2;

    public static final int MODE_CORNER = 3;

    public static final int MODE_FULL = 4;

    private static final Color WATERMARK_COLOR = new Color(120, 120, 120);

    /**
     * Created once at class load. The private constructor stops any other instance being made.
     */
    private static DraftWatermark INSTANCE = new DraftWatermark();

    /**
     * Returns the single instance of the watermark object.
     */
    public static DraftWatermark getInstance() {
        return INSTANCE;
    }

    private int mode = MODE_TILED;
    private Date date = null;
    private String text = "";
    private UmlProject project;

    /**
     * Prevents construction of this class
     */
    private DraftWatermark() {
        super();
    }

    /**
     * Prepares a blank image and draws a watermark on it.
     */
    public Image createWatermarkImage(int width, int height) {
        return createWatermarkImage(width, height, false);
    }

    /**
     * Prepares a blank image and draws a watermark on it.
     */
    public Image createWatermarkImage(int width, int height, boolean useForce) {
        // create a buffered image in memory to hold the rendered page
        Image img = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics g = img.getGraphics();

        // fill the page with a white background       
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);

        paintWatermark((Graphics2D) g, width, height, useForce);

        return img;
    }

    /**
     * The text is built from codes by charsFromCodes, not stored as a literal.
     */
    private static String LABEL_PREFIX_A = charsFromCodes(
                new int[] {
                    120, 121, 126, 42, 112, 121, 124, 42, 109, 121, 119, 119, 111, 124, 109, 115,
                    107, 118, 42, 127, 125, 111
                });

    private static String LABEL_PREFIX_B = charsFromCodes(
                new int[] { 111, 128, 107, 118, 127, 107, 126, 115, 121, 120, 42, 109, 121, 122, 131 });

    /**
     * Creates a string from the character codes in the array.
     */
    private static String charsFromCodes(int[] codes) {
        StringBuffer result = new StringBuffer();

        for (int i = 0; i < codes.length; i++) {
            // Each code is shifted down by 10, e.g. a code of 75 gives character value 65.
            result.append((char) (codes[i] - 10));
        }

        return result.toString();
    }

    /**
     * Renders the draft message text on the graphic context in a style applicable to the current 
     * model configuration.   
     */
    public void paintWatermark(Graphics g, int width, int height) {
        paintWatermark((Graphics2D) g, width, height, false);
    }

    /**
     * Renders the draft message text on the graphic context in a style applicable to the current 
     * model configuration.   
     */
    public void paintWatermark(Graphics2D g, int width, int height, boolean force) {
        // Skips only when both sides are under 10, so a 5 x 500 area is still painted.
        if (width < 10 && height < 10) {
            return;
        }

        // printing contexts get a translated copy that is disposed of at the end
        if (g instanceof PrintableGraphics) {
            AffineTransform tx = g.getTransform();
            double xTfm = tx.getTranslateX();
            double yTfm = tx.getTranslateY();

            g = (Graphics2D) g.create(
                        -(int) (xTfm / 2),
                        -(int) (yTfm / 2),
                        (int) (width + xTfm),
                        (int) (height + yTfm));
        }

        final String VERSION_LABEL = LABEL;

        // changes the rendering hints so that antialiased text looks good
        Object oldHint = g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
        // A null hint is replaced with the default, so the restore at the end has a real value to
        // put back.
        if (oldHint == null) {
            oldHint = RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT;
        }
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        try {
            // if we are in CORNER mode and we have something to write...
            if (!force && getMode() == MODE_CORNER) {
                String text = getText();
                if (!"".equals(text)) {
                    // find the current color and font settings so they can be reinstated
                    Color oldColor = g.getColor();
                    Font oldFont = g.getFont();

                    // change to the given color and font
                    Font font = new Font(oldFont.getName(), Font.PLAIN, 8);
                    g.setFont(font);
                    g.setColor(WATERMARK_COLOR);

                    // draw the text, then reset the color and font to the original values
                    g.drawString(VERSION_LABEL + "(" + text + ")", 0, 10);
                    g.setColor(oldColor);
                    g.setFont(oldFont);
                }
            }

            else if (force || getMode() != MODE_HIDDEN || WatermarkBase.displayLevel >= 4) {
                // At level 2, non-exempt projects get one line. Exempt projects fall through to
                // the tiled pattern, which uses the long phrase.
                if (!force && WatermarkBase.displayLevel == 2 && !isProjectExempt()) {
                    // find the current color and font settings so they can be reinstated
                    Color oldColor = g.getColor();
                    Font oldFont = g.getFont();

                    // change to the given color and font
                    Font font = new Font(oldFont.getName(), Font.PLAIN, 10);
                    g.setFont(font);
                    g.setColor(WATERMARK_COLOR);

                    // draw the text, then reset the color and font to the original values
                    g.drawString(VERSION_LABEL + " [" + LABEL_PREFIX_A + "] ", 0, 10);
                    g.setColor(oldColor);
                    g.setFont(oldFont);
                }

                else if (
                    !force
                    && WatermarkBase.displayLevel == 3
                    && getMode() == MODE_HIDDEN) {
                    // find the current color and font settings so they can be reinstated
                    Color oldColor = g.getColor();
                    Font oldFont = g.getFont();

                    // change to the given color and font
                    Font font = new Font(oldFont.getName(), Font.PLAIN, 10);
                    g.setFont(font);
                    g.setColor(WATERMARK_COLOR);

                    // draw the text, then reset the color and font to the original values
                    g.drawString(VERSION_LABEL + " [" + LABEL_PREFIX_A + "] ", 0, 10);
                    g.setColor(oldColor);
                    g.setFont(oldFont);
                }
                else {
                    // build a path that defines the area where the watermark is visible
                    GeneralPath path = new GeneralPath();

                    // Start in the left corner
                    path.moveTo(0.0f, 0.0f);

                    // Go to the opposite corner in the X direction
                    path.lineTo(width, 0.0f);

                    // Go down to the far right corner
                    path.lineTo(width, height);

                    // go back horizontally to the left edge
                    path.lineTo(0.0f, height);

                    // Close the path 
                    path.closePath();

                    // rotate the path 45 degrees
                    AffineTransform xformer = new AffineTransform();
                    // The box around a rotated W x H rectangle is about (W+H)·0.707 on each side,
                    // e.g. 400 x 300 gives about 495.
                    xformer.rotate(Math.toRadians(45));
                    path.transform(xformer);

                    // compute a bounding box around the path
                    Rectangle rect = path.getBounds();
                    int tileWidth = rect.width;
                    int tileHeight = rect.height;

                    // find the current color and transform values so they can be reset
                    Color oldColor = g.getColor();

                    // make sure that the transform is returned to its 
                    // correct value when its changed
                    AffineTransform currentTransform = g.getTransform();
                    try {
                        // rotate the font back in the -45 direction
                        g.rotate(Math.toRadians(-45));
                        // Shifts left by the tile width minus width·cos45, e.g. 495 − 283 = 212,
                        // so the rows cover the rotated area.
                        g.translate(-(tileWidth - width
                            * Math.cos(Math.toRadians(45))), 0);
                        g.setColor(WATERMARK_COLOR);

                        // change to the given font
                        Font oldFont = g.getFont();
                        Font font = new Font(oldFont.getName(), Font.PLAIN, 10);
                        g.setFont(font);

                        // finds the character height of the word
                        int namWidth =
                                    g.getFontMetrics().stringWidth(VERSION_LABEL);
                        // Rows are four text heights apart. A text height of 13 gives 52, and 495
                        // / 52 gives 9 rows.
                        int namHeight =
                                    g.getFontMetrics().getHeight() * 4;
                        int numLines = tileHeight / namHeight;
                        int xStart = 0;
                        int gap = 100;

                        // choose a phrase to decorate the page
                        boolean longText = (WatermarkBase.displayLevel == 2);
                        String watermarkPhrase =
                                    VERSION_LABEL
                                    + " ["
                                    + (longText ? LABEL_PREFIX_A : LABEL_PREFIX_B)
                                    + "] ";
                        if (longText) {
                            FontMetrics fontMetrics = g.getFontMetrics();
                            // Only the width difference between the two prefixes is added, so the
                            // step is the label width plus that difference plus the gap.
                            namWidth += fontMetrics.stringWidth(LABEL_PREFIX_A)
                                        - fontMetrics.stringWidth(LABEL_PREFIX_B);
                        }

                        // draw the watermark in staggered rows onto the rotated canvas
                        for (int i = 0; i < numLines; i++) {
                            // Odd rows start 100 pixels in, which staggers the pattern.
                            xStart = (i % 2 == 0) ? 0 : gap;

                            for (int x = xStart; x < tileWidth; x =
                                    x + namWidth + gap) {
                                g.drawString(
                                    watermarkPhrase,
                                    x,
                                    i * namHeight);
                            }
                        }

                        // reset the font, transform and color to the original values
                        g.setFont(oldFont);
                        g.rotate(Math.toRadians(45), -tileWidth, -tileHeight);
                        g.translate(tileWidth, tileHeight);
                        g.setColor(oldColor);
                    }
                    finally {
                        // Restores the saved transform even if drawing throws, whatever the rotate
                        // and translate calls above left behind.
                        g.setTransform(currentTransform);
                    }
                }
            }
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }

        // reset the renderer to prior values
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, oldHint);

        // Disposes only the copy made for printing, never the caller's context.
        if (g instanceof PrintableGraphics) {
            g.dispose();
        }
    }

    /**
     * Returns the internal integer opcode indicating what manner of watermark
     * should be applied to the current graphic.
     */
    public int getMode() {
        return mode;
    }

    /**
     * Returns the draft date.
     */
    public Date getDate() {
        return date;
    }

    /**
     * Assigns the draft date.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Returns true unless the mode is MODE_HIDDEN.
     */
    public boolean isHidden() {
        return getMode() != MODE_HIDDEN;
    }

    /**
     * Returns true unless the mode is MODE_HIDDEN or MODE_CORNER.
     */
    public boolean isSpecialMode() {
        // Returns true for MODE_TILED, MODE_FULL and any other value.
        int i = getMode();
        return (i == MODE_HIDDEN || i == MODE_CORNER ? false : true);
    }

    /**
     * Stores an integer opcode indicating what manner of watermark
     * should be applied to the current graphic.
     */
    public void setMode(int mode) {
        // Any int is accepted. Values other than the four constants are not rejected.
        this.mode = mode;
    }

    /**
     * Stores the draft message to be imposed on the current graphic.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the draft message to be imposed on the current graphic.
     */
    public String getText() {
        return text;
    }

    /**
     * Returns true if the current watermark conditions should 
     * be ignored.
     */
    public boolean isProjectExempt() {
        // Exempt when there is no project, the project is temporary, it has no settings, or its
        // settings say exempt.
        return project == null
            || project.isTemporary()
            || project.getCurrentSettings() == null
            || project.getCurrentSettings().isExempt();
    }

    /**
     * Saves a reference to the project for this model.
     */
    public void setProject(UmlProject value) {
        this.project = value;
    }

}
