/*
 * Builds a three-button question dialog in which each button and the window close go through one
 * private choose method. That method stores the pressed index and hides the dialog. The caller
 * shows the dialog and then reads getResult. The dialog is hidden rather than disposed, so it can
 * be shown again, and its result stays readable afterwards.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Asks a question with three buttons and hides when one is pressed. getResult is the index of
 * the pressed button: 0, 1 or 2. The third button is the cancel choice, so closing the window
 * also gives 2.
 */
public class ActionDialog extends WindowBase {
    /**
     * Starts at the cancel index, so a dialog hidden before any choice is made still reports 2.
     */
    private int result = 2;

    public ActionDialog(Frame owner, String title, String message, String first, String second, String third) {
        super(owner, title, true);
        // The default close does nothing, so a close reaches choose only through
        // DialogWindowClosingAdapter, which records 2.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new DialogWindowClosingAdapter(this));
        JButton firstButton = new JButton(first);
        firstButton.addActionListener(new DialogFirstActionListener(this));
        JButton secondButton = new JButton(second);
        secondButton.addActionListener(new DialogSecondActionListener(this));
        JButton thirdButton = new JButton(third);
        thirdButton.addActionListener(new DialogThirdActionListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(firstButton);
        buttons.add(secondButton);
        buttons.add(thirdButton);
        JLabel label = new JLabel(message);
        label.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        getContentPane().add(label, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter presses the first button, which gives a result of 0.
        getRootPane().setDefaultButton(firstButton);
        pack();
    }

    public int getResult() {
        return result;
    }

    /**
     * The index is stored before the dialog hides. A second showing keeps the previous result
     * until another choice is made.
     */
    private void choose(int index) {
        result = index;
        setVisible(false);
    }

    // Entry points used by the dialog's listener classes.
    static void handleFirstAction(ActionDialog dialog, ActionEvent e) {
        dialog.choose(0);
    }

    static void handleSecondAction(ActionDialog dialog, ActionEvent e) {
        dialog.choose(1);
    }

    static void handleThirdAction(ActionDialog dialog, ActionEvent e) {
        dialog.choose(2);
    }

    static void handleWindowClosing(ActionDialog dialog, WindowEvent e) {
        dialog.choose(2);
    }
}
