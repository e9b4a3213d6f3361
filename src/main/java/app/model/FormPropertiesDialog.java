/*
 * Modal Swing dialog for editing an HTML form's name, action, method and encoding type. A caller
 * passes the current attributes to setAttributes, shows the dialog, then calls getAttributes once
 * it has hidden. getAttributes returns null after Cancel or the window's close box, and otherwise
 * returns a new set built from the original attributes with the edited values added. The listener
 * classes reach the private handlers through the static handle methods, and each handler sets
 * cancelled before hiding the dialog. Every widget is placed at fixed pixel bounds on a panel with
 * no layout manager.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTML;

public class FormPropertiesDialog extends JDialog {
    /**
     * Passes true to the superclass whatever modal says, so the dialog is always modal; the
     * Dialog-parent constructor does the same.
     */
    public FormPropertiesDialog(Frame parent, boolean modal) {
        super(parent, true);
        initComponents();
    }

    public FormPropertiesDialog(Dialog parent, boolean modal) {
        super(parent, true);
        initComponents();
    }
    /**
     * Creates every widget and places it by setBounds; setVisible later forces a 440x340 size,
     * whatever pack() computed here.
     */
    private void initComponents() {
        optionsPanel = new JPanel();
        nameLabel = new JLabel();
        formPropertiesSeparator = new JSeparator();
        methodLabel = new JLabel();
        methodCombo = new JComboBox();
        encodingTypeField = new JTextField();
        actionField = new JTextField();
        encodingLabel = new JLabel();
        nameField = new JTextField();
        actionLabelName = new JLabel();
        nameSeparator = new JSeparator();
        formPropertiesLabel = new JLabel();
        okButton = new JButton();
        cancelButton = new JButton();
        optionsSeparator = new JSeparator();
        actionLabel = new JLabel();
        setTitle("Form Properties");
        setResizable(false);
        // The close box is routed to onWindowClosing, which counts as a cancel.
        addWindowListener(new FormPropertiesWindowListener(this));
        // With a null layout, the setBounds calls below alone decide where each widget appears.
        optionsPanel.setLayout(null);
        nameLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        nameLabel.setText("Send results to custom script");
        optionsPanel.add(nameLabel);
        nameLabel.setBounds(10, 10, 150, 15);
        optionsPanel.add(formPropertiesSeparator);
        formPropertiesSeparator.setBounds(170, 18, 250, 2);
        methodLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        methodLabel.setText("Method:");
        optionsPanel.add(methodLabel);
        methodLabel.setBounds(20, 70, 100, 15);
        // Editable, so the user can type a method other than POST or GET; getAttributes stores
        // whatever item is selected or typed.
        methodCombo.setEditable(true);
        methodCombo.setFont(new Font("Dialog", Font.PLAIN, 11));
        // DefaultComboBoxModel selects its first item, so the combo shows POST until setAttributes
        // finds a method.
        methodCombo.setModel(new DefaultComboBoxModel<>(new String[]{"POST","GET"}));
        optionsPanel.add(methodCombo);
        methodCombo.setBounds(130, 70, 100, 20);
        encodingTypeField.setFont(new Font("Dialog", Font.PLAIN, 11));
        optionsPanel.add(encodingTypeField);
        encodingTypeField.setBounds(130, 100, 290, 19);
        actionField.setFont(new Font("Dialog", Font.PLAIN, 11));
        optionsPanel.add(actionField);
        actionField.setBounds(130, 40, 290, 19);
        encodingLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        encodingLabel.setText("Encoding type:");
        optionsPanel.add(encodingLabel);
        encodingLabel.setBounds(20, 100, 100, 15);
        nameField.setFont(new Font("Dialog", Font.PLAIN, 11));
        optionsPanel.add(nameField);
        // The name row sits in the lower "Form properties" section at y=200, below the separator,
        // while action, method and encoding occupy y=40 to 100 under the top heading.
        nameField.setBounds(130, 200, 290, 19);
        actionLabelName.setFont(new Font("Dialog", Font.PLAIN, 11));
        actionLabelName.setText("Form name:");
        optionsPanel.add(actionLabelName);
        actionLabelName.setBounds(20, 200, 100, 15);
        optionsPanel.add(nameSeparator);
        nameSeparator.setBounds(100, 170, 320, 2);
        formPropertiesLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        formPropertiesLabel.setText("Form properties");
        optionsPanel.add(formPropertiesLabel);
        formPropertiesLabel.setBounds(10, 160, 80, 16);
        okButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        okButton.setText("Ok");
        okButton.addActionListener(new FormPropertiesOkListener(this));
        optionsPanel.add(okButton);
        // Ok and Cancel sit side by side at the bottom right, below the separator at y=250.
        okButton.setBounds(250, 270, 80, 25);
        cancelButton.setFont(new Font("Dialog", Font.PLAIN, 11));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new FormPropertiesCancelListener(this));
        optionsPanel.add(cancelButton);
        cancelButton.setBounds(340, 270, 80, 25);
        optionsPanel.add(optionsSeparator);
        optionsSeparator.setBounds(20, 250, 400, 2);
        actionLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
        actionLabel.setText("Action (Script URL):");
        optionsPanel.add(actionLabel);
        actionLabel.setBounds(20, 40, 100, 15);

        getContentPane().add(optionsPanel, BorderLayout.CENTER);

        pack();
    }

    /**
     * Clearing the flag matters when the dialog is reused after an earlier cancel, because
     * getAttributes reads it.
     */
    private void onOk(ActionEvent e) {
        cancelled = false;
        setVisible(false);
    }

    private void onCancel(ActionEvent e) {
        cancelled = true;
        setVisible(false);
    }

    /**
     * Closing the window is treated exactly like Cancel, so getAttributes returns null.
     */
    private void onWindowClosing(WindowEvent e) {
        cancelled = true;
        setVisible(false);
    }

    /**
     * Sets the size on every call, including hide. When showing, it centres on the parent.
     * Example: a parent at screen x=100 that is 800 wide gives x = 100 + 400 - 220 = 280. The
     * parent must be on screen, because getLocationOnScreen requires that.
     */
    public void setVisible(boolean value){
        this.setSize(440,340);
        if(value){
            this.setLocation((int) (getParent().getLocationOnScreen().x + getParent().getBounds().getWidth() / 2 - getBounds().getWidth() / 2), (int) (getParent().getLocationOnScreen().y + getParent().getBounds().getHeight() / 2 - getBounds().getHeight() / 2));
        }
        // Called after sizing and placing, so the dialog appears already in position.
        super.setVisible(value);
    }

    /**
     * Stores the set for getAttributes to build on. The name, action and encoding fields are each
     * filled with the current value or cleared, so no text left over from an earlier use remains.
     */
    public void setAttributes(AttributeSet attributes) {
        this.attributes = attributes;
        // Each value is cast to String, so a non-String value under one of these keys throws
        // ClassCastException.
        String name = (String) attributes.getAttribute(HTML.Attribute.NAME);
        if (name != null && this.attributes.containsAttribute(HTML.Attribute.NAME, name)) {
            nameField.setText(name);
        } else {
            nameField.setText("");
        }
        String action = (String) attributes.getAttribute(HTML.Attribute.ACTION);
        if (action != null && this.attributes.containsAttribute(HTML.Attribute.ACTION, action)) {
            actionField.setText(action);
        } else {
            actionField.setText("");
        }
        // Unlike the text fields, the combo is not reset when no method is present: it keeps its
        // earlier selection, which is POST on first use. A method that is present is lowercased,
        // so "GET" is shown as "get".
        String method = (String) attributes.getAttribute(HTML.Attribute.METHOD);
        if (method != null && this.attributes.containsAttribute(HTML.Attribute.METHOD, method)) {
            methodCombo.setSelectedItem(method.toLowerCase());
        }
        String enctype = (String) attributes.getAttribute(HTML.Attribute.ENCTYPE);
        if (enctype != null && this.attributes.containsAttribute(HTML.Attribute.ENCTYPE, enctype)) {
            encodingTypeField.setText(enctype);
        } else {
            encodingTypeField.setText("");
        }
    }

    /**
     * Requires setAttributes to have run first, because the result is built from the stored set.
     */
    public AttributeSet getAttributes() {
        if (cancelled) {
            return null;
        }
        else {
            // The new set starts with every stored attribute, so entries the dialog does not edit
            // pass through unchanged.
            SimpleAttributeSet as = new SimpleAttributeSet(attributes);
            // Method is always written and replaces any stored value; the three text fields below
            // are written only when non-empty.
            as.addAttribute(HTML.Attribute.METHOD, methodCombo.getSelectedItem());
            // An emptied field adds nothing, so the original value survives. Example: stored NAME
            // "f1" with the name field cleared still gives NAME "f1".
            if (!actionField.getText().equals(""))
                as.addAttribute(HTML.Attribute.ACTION, actionField.getText());
            if (!nameField.getText().equals(""))
                as.addAttribute(HTML.Attribute.NAME, nameField.getText());
            if (!encodingTypeField.getText().equals(""))
                as.addAttribute(HTML.Attribute.ENCTYPE, encodingTypeField.getText());

            return as;
        }
    }

    public void setFileChooser(JFileChooser fileChooser) {
        this.fileChooser = fileChooser;
    }

    // Entry points used by the dialog's listener classes.
    static void handleWindowClosing(FormPropertiesDialog dialog, WindowEvent e) {
        dialog.onWindowClosing(e);
    }

    static void handleCancel(FormPropertiesDialog dialog, ActionEvent e) {
        dialog.onCancel(e);
    }

    static void handleOk(FormPropertiesDialog dialog, ActionEvent e) {
        dialog.onOk(e);
    }


    private JButton okButton;
    private JComboBox methodCombo;
    private JTextField nameField;
    private JSeparator optionsSeparator;
    private JLabel actionLabelName;
    private JTextField actionField;
    private JPanel optionsPanel;
    private JLabel nameLabel;
    private JLabel methodLabel;
    private JLabel actionLabel;
    private JTextField encodingTypeField;
    private JLabel formPropertiesLabel;
    private JSeparator nameSeparator;
    private JLabel encodingLabel;
    private JSeparator formPropertiesSeparator;
    private JButton cancelButton;
    JFileChooser fileChooser;
    /**
     * The set last given to setAttributes; getAttributes builds its result from it.
     */
    AttributeSet attributes;
    /**
     * Set true by Cancel and by the close box, cleared by Ok, and checked by getAttributes.
     */
    boolean cancelled = false;
}
