package app.model;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Edits a list of strings. The dialog works on a copy; OK writes the copy back into the list
 * given to the constructor and sets result 0, Cancel leaves the list as it was (result 2).
 */
public class ListEditorDialog extends BaseDialog {

  final EntryPanel panel;

  public ListEditorDialog(Frame owner, String title, final List<String> entries) {
    super(owner, title, true);
    panel = new EntryPanel(entries);
    setPanel(panel);
    // Enter in the field adds the entry instead of pressing OK.
    panel.field.addActionListener(new ActionFListener(this));
    JPanel buttons = new JPanel(new GridLayout(0, 1, 4, 4));
    addButton(buttons, "Add", new ActionFListener(this));
    addButton(buttons, "Remove", new ActionNListener(this));
    addButton(buttons, "Duplicate", new ActionDListener(this));
    addButton(buttons, "Up", new ActionHListener(this));
    addButton(buttons, "Down", new ActionEListener(this));
    addButton(buttons, "Clear", new ActionKListener(this));
    setDefaultButton(addButton(buttons, "OK", e -> {
      entries.clear();
      for (int i = 0; i < panel.model.size(); i++) {
        entries.add(panel.model.get(i));
      }
      setResult(0);
      closeWindow();
    }));
    setCancelButton(addButton(buttons, "Cancel", e -> {
      setResult(2);
      closeWindow();
    }));
    JPanel east = new JPanel(new BorderLayout());
    east.add(buttons, BorderLayout.NORTH);
    getContentPane().add(east, BorderLayout.EAST);
    pack();
  }

  private static JButton addButton(JPanel buttons, String text, ActionListener listener) {
    JButton button = new JButton(text);
    button.addActionListener(listener);
    buttons.add(button);
    return button;
  }

  /**
   * The list and the field for new entries. Every change keeps the changed entry selected.
   */
  static class EntryPanel extends DialogPanel {

    final DefaultListModel<String> model = new DefaultListModel<String>();

    final JList<String> list = new JList<String>(model);

    final JTextField field = new JTextField(20);

    EntryPanel(List<String> entries) {
      super();
      for (String entry : entries) {
        model.addElement(entry);
      }
      list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      setLayout(new BorderLayout(4, 4));
      add(field, BorderLayout.NORTH);
      add(new JScrollPane(list), BorderLayout.CENTER);
    }

    /**
     * Adds the text of the field after the selected entry, or at the end, and empties the field.
     * A blank field adds nothing.
     */
    void addEntry() {
      String text = field.getText().trim();
      if (text.length() > 0) {
        int index = list.getSelectedIndex() + 1;
        if (index == 0) {
          index = model.size();
        }
        model.add(index, text);
        list.setSelectedIndex(index);
        field.setText("");
      }
    }

    void removeEntry() {
      int index = list.getSelectedIndex();
      if (index >= 0) {
        model.remove(index);
        list.setSelectedIndex(Math.min(index, model.size() - 1));
      }
    }

    void clearEntries() {
      model.clear();
    }

    void moveEntryUp() {
      move(-1);
    }

    void moveEntryDown() {
      move(1);
    }

    void duplicateEntry() {
      int index = list.getSelectedIndex();
      if (index >= 0) {
        model.add(index + 1, model.get(index));
        list.setSelectedIndex(index + 1);
      }
    }

    private void move(int step) {
      int index = list.getSelectedIndex();
      int target = index + step;
      if (index >= 0 && target >= 0 && target < model.size()) {
        model.add(target, model.remove(index));
        list.setSelectedIndex(target);
      }
    }
  }
}
