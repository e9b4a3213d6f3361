package app.model;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * A panel around one input field, the field that takes the keyboard focus, editing a project
 * (controller). Each kind name gets a button (AddNamedItemActionListener) and a popup menu item
 * (AddNamedItemListener) that add an element of that kind to the active model; each element a
 * submenu whose Delete item (DeleteElementListener) deletes its model node and whose Remove item
 * (ItemActionListener7) takes it out of the repository; each command id a button
 * (CommandActionListener3) and a popup menu item (RunCommandListener) that have the command
 * processor carry out that command on the project's repository. The panel's actions run by name on
 * the active model, its namespace element, or on the text selected in the field.
 */
class EditorPanel extends JPanel {
    final JTextField focusField = new JTextField();

    final Workspace controller;

    private final NamedActions actions = new NamedActions();

    EditorPanel(Workspace controller, String[] kinds, ClassifierDescriptor[] elements) {
        this(controller, kinds, elements, new String[0]);
    }

    EditorPanel(Workspace controller, String[] kinds, ClassifierDescriptor[] elements, String[] commands) {
        super(new BorderLayout());
        this.controller = controller;
        add(focusField, BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        JPopupMenu menu = new JPopupMenu();
        for (String kind : kinds) {
            JButton button = new JButton(kind);
            button.addActionListener(new AddNamedItemActionListener(this, kind));
            buttons.add(button);
            menu.add(kind).addActionListener(new AddNamedItemListener(this, kind));
        }
        MessageCatalog catalog = MessageCatalog.getInstance();
        for (ClassifierDescriptor element : elements) {
            JMenu item = new JMenu(element.getDisplayName());
            item.add(catalog.getString("Delete")).addActionListener(new DeleteElementListener(this, element));
            item.add(catalog.getString("Remove")).addActionListener(new ItemActionListener7(this, element));
            menu.add(item);
        }
        for (String command : commands) {
            JButton button = new JButton(command);
            button.addActionListener(new CommandActionListener3(this, command));
            buttons.add(button);
            menu.add(command).addActionListener(new RunCommandListener(this, command));
        }
        add(buttons, BorderLayout.SOUTH);
        setComponentPopupMenu(menu);
    }

    NamedActions getActions() {
        return actions;
    }

    /** The namespace the panel works in: the active model. */
    ModelNode2 getNamespaceElement() {
        return controller.getActiveModel();
    }

    String getSelectedText() {
        return focusField.getSelectedText();
    }
}
