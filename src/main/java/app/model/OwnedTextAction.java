package app.model;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

public class OwnedTextAction extends TextAction
{
  private final ButtonPanel owner;

  /**
   * The owner is fixed for the lifetime of the action.
   */
  public OwnedTextAction(ButtonPanel owner, String name)
  {
    super(name);
    this.owner = owner;
  }

  /**
   * Invoking the action has no effect.
   */
  public void actionPerformed(ActionEvent e)
  {
  }

  /** Exposes the inherited text component lookup for the given event. */
  public JTextComponent textComponentOf(ActionEvent e) {
    return super.getTextComponent(e);
  }
}
