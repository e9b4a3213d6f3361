package app.model;

/**
 * Makes the dialogs that BaseDialog's static create methods hand out. A dialog is owned by the
 * frame or dialog that holds the parent component (none when there is no such window). The mode
 * is the orientation passed to the BaseDialog constructor. Subclasses may make other dialogs;
 * BaseDialog.setFactory installs one.
 */
public class DialogFactory {

  public BaseDialog createDialog(java.awt.Component parent, int orientation) {
    java.awt.Window owner = ownerOf(parent);
    if (owner instanceof java.awt.Frame) {
      return new BaseDialog((java.awt.Frame) owner, orientation);
    }
    if (owner instanceof java.awt.Dialog) {
      return new BaseDialog((java.awt.Dialog) owner, orientation);
    }
    return new BaseDialog(orientation);
  }

  public BaseDialog createDialogWithTitle(java.awt.Component parent, String title) {
    java.awt.Window owner = ownerOf(parent);
    if (owner instanceof java.awt.Dialog) {
      return new BaseDialog((java.awt.Dialog) owner, title);
    }
    return new BaseDialog((java.awt.Frame) (owner instanceof java.awt.Frame ? owner : null), title);
  }

  public BaseDialog createDefaultDialog() {
    return new BaseDialog();
  }

  public BaseDialog createDialogForMode(int mode) {
    return new BaseDialog(mode);
  }

  public BaseDialog createModalDialogWithMode(java.awt.Component parent, boolean modal, int mode) {
    java.awt.Window owner = ownerOf(parent);
    if (owner instanceof java.awt.Dialog) {
      return new BaseDialog((java.awt.Dialog) owner, modal, mode);
    }
    return new BaseDialog((java.awt.Frame) (owner instanceof java.awt.Frame ? owner : null), modal, mode);
  }

  public BaseDialog createModalDialog(java.awt.Component parent, boolean modal) {
    java.awt.Window owner = ownerOf(parent);
    if (owner instanceof java.awt.Dialog) {
      return new BaseDialog((java.awt.Dialog) owner, modal);
    }
    return new BaseDialog((java.awt.Frame) (owner instanceof java.awt.Frame ? owner : null), modal);
  }

  private static java.awt.Window ownerOf(java.awt.Component parent) {
    if (parent == null || parent instanceof java.awt.Window) {
      return (java.awt.Window) parent;
    }
    return javax.swing.SwingUtilities.getWindowAncestor(parent);
  }
}
