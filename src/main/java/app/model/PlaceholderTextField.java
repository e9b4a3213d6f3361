package app.model;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * Hinted text field.
 */
@SuppressWarnings("serial")
public class PlaceholderTextField
        extends JTextField {
    /**
     * Read once when the class loads. New fields take whatever value it holds at construction.
     */
    public static String defaultHint = MessageCatalog.getInstance().getString("search...");

    String hint;

    SearchHandler provider;

    /**
     * Swing timers repeat by default, and nothing here turns repeating off.
     */
    Timer hintTimer = new Timer(250, new SearchTimerListener(this));

    boolean hintActive = true;

    public PlaceholderTextField(SearchHandler provider) {
        this(provider, null);
    }

    public PlaceholderTextField(SearchHandler provider, String hint_) {
        // A null hint falls back to defaultHint.
        if (hint_ == null) {
            hint_ = defaultHint;
        }

        this.hint = hint_;
        this.provider = provider;

        getDocument().addDocumentListener(new SearchDocumentListener(this));

        addFocusListener(new SearchFocusListener(this));

        // While this is false, any updateHintTimer call during the setText below stops the timer
        // instead of starting it.
        hintActive = false;
        setForeground(Color.GRAY);
        setText(hint);
        hintActive = true;
    }

    /**
     * Enable/disable starting the timer in {@link #updateHintTimer()}.
     *
     * @param isActive timer state
     */
    public void setHintActive(boolean isActive) {
        this.hintActive = isActive;
    }

    /**
     * Update the timer.
     * <p>
     * Start or stop timer depending on {@link #hintActive} state.
     * If the timer is already running, restart it.
     * </p>
     */
    final void updateHintTimer() {
        // restart resets the full 250 ms delay, so repeated calls keep postponing the next fire.
        if (this.hintActive) {
            if (hintTimer.isRunning()) {
                hintTimer.restart();
            } else {
                hintTimer.start();
            }
        } else {
            hintTimer.stop();
        }
    }

    /**
     * @return the hint value.
     */
    public final String getHint() {
        return hint;
    }

    /**
     * @param hint_ the hint value to set.
     */
    public final void setHint(String hint_) {
        // The text already shown is not replaced, so an old hint stays until it is edited.
        this.hint = hint_;
    }

    /**
     * Update text foreground color depending on current field content or focus state.
     */
    public void updateForeground() {
        // When focused, only a gray foreground is replaced, and any other color is left alone.
        if (hasFocus()) {
            if (Color.GRAY.equals(getForeground()))
                setForeground(UIManager.getColor("TextField.foreground"));
        } else {
            String text = getText();

            // Text equal to the hint is grayed too, even when the user typed it.
            if (text == null || text.length() == 0 || text.equals(hint)) {
                if (!Color.GRAY.equals(getForeground())) {
                    setForeground(Color.GRAY);
                }
            } else {
                setForeground(UIManager.getColor("TextField.foreground"));
            }
        }
    }
}
