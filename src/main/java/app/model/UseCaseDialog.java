/*
 * Each button, and the window's close, is wired to a listener object that calls one of the static
 * entry points at the bottom, which forward to the private handlers. OK and Apply both commit
 * through the panel, while Cancel and close both undo through it. The result field is the only
 * state the handlers share besides the panel, and a caller reads it once the dialog is hidden.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Shows a DialogPanel with OK, Apply, Cancel and Help buttons. Apply and OK commit the panel
 * through its enterPressed; OK, Cancel and closing the window hide the dialog, Cancel and closing
 * call escapePressed first. getResult is JOptionPane.OK_OPTION after OK, else CANCEL_OPTION.
 */
public class UseCaseDialog extends WindowBase {
    private final DialogPanel content;
    private final String helpText;
    /**
     * Starts as CANCEL_OPTION and only onOk changes it; nothing resets it, so a dialog reused
     * after an OK keeps reporting OK even if it is later cancelled.
     */
    private int result = JOptionPane.CANCEL_OPTION;

    public UseCaseDialog(Frame owner, String title, DialogPanel content, String helpText) {
        super(owner, title, true);
        this.content = content;
        this.helpText = helpText;
        // Keeps the window system from hiding the window on its own, so hiding on close is left to
        // this class's handlers after the panel's escapePressed.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new CloseWindowListener(this));
        JButton okButton = new JButton("OK");
        okButton.addActionListener(new OkActionListener(this));
        JButton applyButton = new JButton("Apply");
        applyButton.addActionListener(new ApplyActionListener(this));
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new CancelActionListener3(this));
        JButton helpButton = new JButton("Help");
        helpButton.addActionListener(new HelpActionListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(applyButton);
        buttons.add(cancelButton);
        buttons.add(helpButton);
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Makes OK the root pane's default button, so pressing Enter commits, records OK and
        // hides, just like clicking it.
        getRootPane().setDefaultButton(okButton);
        pack();
    }

    public int getResult() {
        return result;
    }

    /**
     * Commits before recording OK and hiding; if enterPressed throws, the result stays
     * CANCEL_OPTION and the dialog stays visible.
     */
    private void onOk(ActionEvent e) {
        content.enterPressed();
        result = JOptionPane.OK_OPTION;
        setVisible(false);
    }

    /**
     * Commits without hiding or touching the result, so a later Cancel still reports CANCEL_OPTION
     * even after changes were applied.
     */
    private void onApply(ActionEvent e) {
        content.enterPressed();
    }

    private void onCancel(ActionEvent e) {
        content.escapePressed();
        setVisible(false);
    }

    private void onHelp(ActionEvent e) {
        JOptionPane.showMessageDialog(this, helpText, getTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    private void onClose(WindowEvent e) {
        content.escapePressed();
        setVisible(false);
    }

    // Entry points used by the dialog's listener classes.
    static void ok(UseCaseDialog dialog, ActionEvent e) {
        dialog.onOk(e);
    }

    static void apply(UseCaseDialog dialog, ActionEvent e) {
        dialog.onApply(e);
    }

    static void cancel(UseCaseDialog dialog, ActionEvent e) {
        dialog.onCancel(e);
    }

    static void help(UseCaseDialog dialog, ActionEvent e) {
        dialog.onHelp(e);
    }

    static void close(UseCaseDialog dialog, WindowEvent e) {
        dialog.onClose(e);
    }
}
