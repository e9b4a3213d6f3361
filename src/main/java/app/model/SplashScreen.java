package app.model;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * <P>A <I>SplashScreen</I> comprises an image which can be displayed before a program
 * starts up in order to let the users know that the program is loading. It
 * can also be used inside a program to display an image for a short time.</P>
 * 
 * <P>Once made visible, SplashScreen waits for {@link #getDelay()} milliseconds
 * before disposing itself. You can stop it from doing this by calling
 * {@link #setDelay(long)} with {@link #NO_DELAY} which will cause it to
 * return immediately.</P>
 */

public class SplashScreen extends ToolFrame {
	/**
	 * Public constant which prevents the splash screen from auto close itself.
	 */
	public static final long NO_DELAY = -1;
	/**
	 * Container for the image.
	 */
	private JLabel imageLabel;
	/**
	 * How many milliseconds the splash screen will last.
	 */
	private long delay = NO_DELAY;

	/**
	 * Build a SplashScreen without delay and without image.
	 */
	public SplashScreen() {
		// Every other constructor runs this one first, so each starts with NO_DELAY and no image
		// label.
		super(4);
	}

	/**
	 * Build a SplashScreen without delay and with an image
	 * whose location is specified by imageSrc.
	 *
	 * @param imageSrc
	 *        Location of the image to display inside the splash screen.
	 */
	public SplashScreen(String imageSrc) {
		this();
		// ImageIcon does not throw for a missing file; the window then opens without a visible
		// image.
		setImage(imageSrc);
	}

	/**
	 * Build a SplashScreen without delay and with an image
	 * whose location is specified by imageURL.
	 *
	 * @param imageURL
	 *        URL of the image to display inside the splash screen.
	 */
	public SplashScreen(URL imageURL) {
		this();
		setImage(imageURL);
	}

	/**
	 * Build a SplashScreen without delay and with an
	 * already loaded image.
	 *
	 * @param image
	 *        Image to display inside the splash screen.
	 */
	public SplashScreen(Icon image) {
		this();
		setImage(image);
	}

	/**
	 * Build a SplashScreen with no image, and with the specified delay
	 * in milliseconds.
	 *
	 * @param delay
	 *        Delay in milliseconds
	 */
	public SplashScreen(long delay) {
		this();
		setDelay(delay);
	}

	/**
	 * Build a SplashScreen with the specified delay in milliseconds,
	 * and an image whose location is specified by imageSrc.
	 *
	 * @param imageSrc
	 *        Location of the image to display inside the splash screen.
	 */
	public SplashScreen(String imageSrc, long delay) {
		this(imageSrc);
		setDelay(delay);
	}

	/**
	 * Build a SplashScreen with the specified delay in milliseconds,
	 * and an image whose location is specified by imageURL.
	 *
	 * @param imageURL
	 *        URL of the image to display inside the splash screen.
	 */
	public SplashScreen(URL imageURL, long delay) {
		this(imageURL);
		setDelay(delay);
	}

	/**
	 * Build a SplashScreen with the specified delay in milliseconds,
	 * and an already loaded image.
	 *
	 * @param image
	 *        Image to display inside the splash screen.
	 */
	public SplashScreen(Icon image, long delay) {
		this(image);
		setDelay(delay);
	}

	/**
	 * Set a new image to be displayed inside the splash screen.
	 * Image will be loaded from the specified location.
	 *
	 * @param imageSrc
	 *        Image location
	 */
	private void setImage(String imageSrc) {
		ImageIcon image = new ImageIcon(imageSrc);
		imageLabel = new JLabel(image);
		// Each setImage runs only from a constructor. pack then sizes the window to the label, and
		// so to the image.
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", imageLabel);
		pack();
	}

	/**
	 * Set a new image to be displayed inside the splash screen.
	 * Image will be loaded from the specified location.
	 *
	 * @param imageURL
	 *        Image location
	 */
	private void setImage(URL imageURL) {
		ImageIcon image = new ImageIcon(imageURL);
		imageLabel = new JLabel(image);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", imageLabel);
		pack();
	}

	/**
	 * Set a new image to be displayed inside the splash screen.
	 * Image is already loaded.
	 *
	 * @param image
	 *        Image to be displayed
	 */
	private void setImage(Icon image) {
		imageLabel = new JLabel(image);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", imageLabel);
		pack();
	}

	/**
	 * Show the splash screen for the number of milliseconds specified by
	 * delay : after that time the splash screen will disappear. If delay was
	 * set to NO_DELAY, shows the SplashScreen and returns immediately without
	 * disposing itself.
	 */
	public void showThenClose() {
		// Blocks the calling thread for the whole delay before disposing.
		setVisible(true);
		// Only exactly -1 keeps the window open. A delay of 0 disposes at once. Any other negative
		// value makes Thread.sleep throw; that is logged and the window is still disposed.
		if (delay != NO_DELAY) {
			try {
				Thread.sleep(delay);
			} catch (Exception e) {
				Logger.log(e);
			}
			dispose();
		}
	}

	/**
	 * Set the delay for showThenClose. Using special constant NO_DELAY
	 * stops the SplashScreen from closing itself.
	 *
	 * @param d
	 *        Delay in milliseconds, or NO_DELAY.
	 */
	public void setDelay(long d) {
		// No range check here; the value goes straight to Thread.sleep in showThenClose.
		delay = d;
	}

	/**
	 * Get the current delay
	 * 
	 * @return Current delay
	 */
	public long getDelay() {
		return delay;
	}

}
