/*
 * Mirrors the JDialog constructors for a Dialog owner and a Frame owner, pairing each with a
 * variant that takes an extra orientation argument. The orientation variants call the matching
 * superclass constructor first and then setOrientation, so the direction is applied to the dialog
 * as JDialog built it. Variants without the argument apply no orientation and leave the dialog's
 * default component orientation in place.
 */
package app.model;

/**
 * The Swing dialog window under BaseDialog. The orientation given to a constructor is the
 * component orientation of its contents: SwingConstants.RIGHT lays them out right to left, any
 * other value left to right.
 */
public class WindowBase extends javax.swing.JDialog implements ConstrainedComponent {

  public WindowBase() {
    super();
  }

  public WindowBase(int orientation) {
    // Orientation must follow super, which creates the root and content panes it is applied to.
    super();
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Dialog owner) {
    super(owner);
  }

  public WindowBase(java.awt.Dialog owner, int orientation) {
    super(owner);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Dialog owner, boolean modal) {
    super(owner, modal);
  }

  public WindowBase(java.awt.Dialog owner, boolean modal, int orientation) {
    super(owner, modal);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Dialog owner, String title) {
    super(owner, title);
  }

  public WindowBase(java.awt.Dialog owner, String title, int orientation) {
    super(owner, title);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  public WindowBase(java.awt.Dialog owner, String title, boolean modal, int orientation) {
    super(owner, title, modal);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Dialog owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration) {
    super(owner, title, modal, configuration);
  }

  public WindowBase(java.awt.Dialog owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration, int orientation) {
    super(owner, title, modal, configuration);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Frame owner) {
    super(owner);
  }

  public WindowBase(java.awt.Frame owner, int orientation) {
    super(owner);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Frame owner, boolean modal) {
    super(owner, modal);
  }

  public WindowBase(java.awt.Frame owner, boolean modal, int orientation) {
    super(owner, modal);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Frame owner, String title) {
    super(owner, title);
  }

  public WindowBase(java.awt.Frame owner, String title, int orientation) {
    super(owner, title);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Frame owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  public WindowBase(java.awt.Frame owner, String title, boolean modal, int orientation) {
    super(owner, title, modal);
    setOrientation(orientation);
  }

  public WindowBase(java.awt.Frame owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration) {
    super(owner, title, modal, configuration);
  }

  public WindowBase(java.awt.Frame owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration, int orientation) {
    super(owner, title, modal, configuration);
    setOrientation(orientation);
  }

  /**
   * applyComponentOrientation sets the orientation on the dialog and recursively on every
   * component it holds at this moment; components added afterwards are not changed by this call.
   */
  private void setOrientation(int orientation) {
    applyComponentOrientation(orientation == javax.swing.SwingConstants.RIGHT
        ? java.awt.ComponentOrientation.RIGHT_TO_LEFT : java.awt.ComponentOrientation.LEFT_TO_RIGHT);
  }
}
