package app.model;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/**
 * A panel that shows its view in a scroll pane; the arrow keys scroll it by one unit while the
 * panel or anything in it has the focus.
 */
class ScrollPanel extends JPanel {
  final JScrollPane scrollPane;

  /** The selection and the context menu's commands; PopupMouseListener opens the menu. */
  final SelectionController controller = new SelectionController();

  ScrollPanel(Component view) {
    super(new BorderLayout());
    scrollPane = new JScrollPane(view);
    add(scrollPane, BorderLayout.CENTER);
    InputMap keys = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    ActionMap actions = getActionMap();
    keys.put(KeyStroke.getKeyStroke("UP"), "scrollUp");
    keys.put(KeyStroke.getKeyStroke("DOWN"), "scrollDown");
    keys.put(KeyStroke.getKeyStroke("LEFT"), "scrollLeft");
    keys.put(KeyStroke.getKeyStroke("RIGHT"), "scrollRight");
    actions.put("scrollUp", new ScrollUpAction(this, scrollPane));
    actions.put("scrollDown", new ScrollDownAction(this, scrollPane));
    actions.put("scrollLeft", new ScrollLeftAction(this, scrollPane));
    actions.put("scrollRight", new ScrollRightAction(this, scrollPane));
    addMouseListener(new PopupMouseListener(this));
  }
}
