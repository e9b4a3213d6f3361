/*
 * Swing dialog base that adds to WindowBase stored minimum and maximum sizes, a panel slot,
 * Enter/Escape bindings and an integer result. Every constructor forwards its arguments to
 * WindowBase, then registers the listener of a lazily created ComponentSizeConstrainer and sets up
 * close handling. Showing runs through getButtonCount, which initialises the panel, binds the
 * keys, calls the beforeShow hook, shows the window, cleans the panel up and returns the value set
 * through setResult. The static create methods delegate to one shared DialogFactory, which
 * setFactory can replace.
 */
package app.model;

/**
 * Base class for dialog windows.
 */
public class BaseDialog extends WindowBase implements DialogState, DialogActions, ButtonOptions {

  public static final Object IGNORE_ENTER_KEY = "ignoreEnterKey";

  /**
   * Created on first use by getController; every constructor calls it, so it is non-null once
   * construction finishes.
   */
  private ComponentSizeConstrainer controller;

  /**
   * Null until the first getHelper call, which creates it once and then reuses it.
   */
  private DialogHelper helper;

  /**
   * Starts at 2 and keeps that value until setResult changes it; getButtonCount returns whatever
   * it holds once the window has been shown.
   */
  private int result = 2;

  /**
   * Null until set; getMinimumSize returns this field in place of the inherited Component value.
   */
  private java.awt.Dimension minimumSize;

  /**
   * Null until set; whenever both bounds are set, its width and height are each at least the
   * minimum's.
   */
  private java.awt.Dimension maximumSize;

  /**
   * Written by setEditable and read by isOkEnabled.
   */
  private boolean okEnabled = true;

  /**
   * Written by setCancelEnabled and read by isEditable.
   */
  private boolean cancelEnabled = true;

  private javax.swing.KeyStroke enterKeyStroke = javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ENTER, 0);
  private javax.swing.KeyStroke escapeKeyStroke = javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0);

  /**
   * Returned by getDefaultButton; it is package-private, so classes in app.model can also assign
   * it directly.
   */
  javax.swing.AbstractButton okButton;

  javax.swing.AbstractButton cancelButton;

  DialogPanel panel;

  /**
   * Shared by every static create method; it starts as a plain DialogFactory and setFactory can
   * swap it, but never to null.
   */
  private static DialogFactory factory = new DialogFactory();


  /**
   * DO_NOTHING_ON_CLOSE stops Swing from hiding or disposing the window on its own when the user
   * closes it, and leaves that event to DialogCloseListener.
   */
  private void initWindow() {
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new DialogCloseListener(this));
  }

  /**
   * Each constructor forwards to the matching WindowBase constructor, then registers the
   * size-constraint listener and installs close handling; a constructor added here needs both
   * calls to behave like the others.
   */
  protected BaseDialog() {
    super();
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(int orientation) {
    super(orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner) {
    super(owner);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, int orientation) {
    super(owner, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, boolean modal) {
    super(owner, modal);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, boolean modal, int orientation) {
    super(owner, modal, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, String title) {
    super(owner, title);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, String title, int orientation) {
    super(owner, title, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, String title, boolean modal, int orientation) {
    super(owner, title, modal, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration) {
    super(owner, title, modal, configuration);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Dialog owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration, int orientation) {
    super(owner, title, modal, configuration, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner) {
    super(owner);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, int orientation) {
    super(owner, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, boolean modal) {
    super(owner, modal);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, boolean modal, int orientation) {
    super(owner, modal, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, String title) {
    super(owner, title);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, String title, int orientation) {
    super(owner, title, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, String title, boolean modal, int orientation) {
    super(owner, title, modal, orientation);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration) {
    super(owner, title, modal, configuration);
    getController().addListener();
    initWindow();
  }

  protected BaseDialog(java.awt.Frame owner, String title, boolean modal, java.awt.GraphicsConfiguration configuration, int orientation) {
    super(owner, title, modal, configuration, orientation);
    getController().addListener();
    initWindow();
  }

  /**
   * Allows you to set the minimum dimensions of the dialog.
   */
  public void setMinimumDimensions(int width, int height) {
    // Goes through setMinimumSize, so the maximum is clamped as well.
    setMinimumSize(new java.awt.Dimension(width, height));
  }

  /**
   * Sets the minimum size for this dialog.
   *
   * @param dimension  the minimum size
   */
  public void setMinimumSize(java.awt.Dimension dimension) {
    // Stores the caller's Dimension itself, then raises the maximum if needed. With a maximum of
    // 100x50, setting a minimum of 200x40 leaves the maximum at 200x50.
    minimumSize = dimension;
    clampMaximumSize();
  }

  /**
   * Returns the minimum size for this dialog.
   * @returns the minimum size
   */
  public java.awt.Dimension getMinimumSize() {
    return minimumSize;
  }

  public DialogPanel getPanel() {
    return panel;
  }

  /**
   * Links the panel to this dialog and puts it in the centre of a fresh BorderLayout on the
   * content pane. A null panel only clears the field and leaves the content pane as it was.
   */
  public void setPanel(DialogPanel panel) {
    this.panel = panel;
    if (this.panel != null) {
      if (this.panel.getDialog() != this) {
        this.panel.setDialog(this);
      }

      java.awt.Container cp = getContentPane();
      cp.setLayout(new java.awt.BorderLayout());
      cp.add("Center", this.panel);
      this.panel.setDialog(this);
    }
  }

  /**
   * Allows you to set the maximum dimensions of the dialog.
   */
  public void setMaximumDimensions(int width, int height) {
    // Goes through setMaximumSize, so a value below the minimum is raised.
    setMaximumSize(new java.awt.Dimension(width, height));
  }

  /**
   * Sets the maximum size for this dialog.
   *
   * @param dimension  the maximum size
   */
  public void setMaximumSize(java.awt.Dimension dimension) {
    // The stored value may be a new Dimension rather than the argument. With a minimum of 300x200,
    // setting 250x400 stores 300x400.
    maximumSize = dimension;
    clampMaximumSize();
  }

  /**
   * Returns the maximum size for this dialog.
   * @returns the maximum size
   */
  public java.awt.Dimension getMaximumSize() {
    return maximumSize;
  }

  public void setEditable(boolean b) {
    okEnabled = b;
  }

  public boolean isOkEnabled() {
    return okEnabled;
  }

  public void setCancelEnabled(boolean b) {
    this.cancelEnabled = b;
  }

  public boolean isEditable() {
    return cancelEnabled;
  }

  /**
   * Only stores the reference, which getDefaultButton returns.
   */
  public void setDefaultButton(javax.swing.AbstractButton button) {
    this.okButton = button;
  }

  public javax.swing.AbstractButton getDefaultButton() {
    return okButton;
  }

  public void setCancelButton(javax.swing.AbstractButton button) {
    this.cancelButton = button;
  }

  public javax.swing.AbstractButton getCancelButton() {
    return cancelButton;
  }

  /**
   * Method to setup anything before the show method is called.
   * By default, the method does nothing.
   */
  protected void beforeShow() {
  }

  /**
   * Shows the dialog and returns its result. For a modal dialog super.show blocks until the window
   * is hidden, so panel.cleanup and the returned value come after the dialog closes; for a
   * non-modal dialog they run as soon as it appears.
   */
  public int getButtonCount() {
    javax.swing.JComponent root;
      boolean ub = (panel != null);

      if (ub) {
        // The panel is initialised before the key bindings are made and before beforeShow, so both
        // see an initialised panel.
        panel.init();
      }
      root = (javax.swing.JComponent) getContentPane();
      // WHEN_IN_FOCUSED_WINDOW makes Enter and Escape fire wherever focus sits inside the dialog;
      // each call puts the same keys again, replacing the earlier bindings.
      javax.swing.InputMap inputMap = root.getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
      inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ENTER, 0), "OKAction");
      inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0), "CancelAction");

      javax.swing.ActionMap actions = root.getActionMap();
      actions.put("OKAction", new DefaultButtonAction(this));
      actions.put("CancelAction", new CancelButtonAction(this));

      // The last hook for subclasses, called after the bindings are installed and before the
      // window becomes visible.
      beforeShow();
      super.show();
      // Tested against ub, which was captured before showing, so cleanup pairs with the earlier
      // init call.
      if (ub) {
        panel.cleanup();
      }
      return getResult();
    }

  /**
   * Routes the standard show call through getButtonCount, so every display gets panel init and key
   * bindings; the result is dropped here, so callers read it with getResult.
   */
  public void show() {
    getButtonCount();
  }

  /**
   * Creates the constrainer on the first call and returns the same one afterwards.
   */
  private ComponentSizeConstrainer getController() {
    if (controller == null) {
      controller = new ComponentSizeConstrainer(this);
    }
    return controller;
  }

  protected DialogHelper getHelper() {
    if (helper == null) {
      helper = new DialogHelper(this);
    }
    return helper;
  }

  /**
   * Adjusts only the maximum, each dimension separately, and only when both bounds are set; the
   * minimum is never changed. A fresh Dimension is stored, so the caller's object is left
   * unmodified.
   */
  private void clampMaximumSize() {
    java.awt.Dimension maximum = getMaximumSize();
    java.awt.Dimension minimum = getMinimumSize();
    if (maximum != null && minimum != null) {
      int maxWidth = maximum.width;
      int maxHeight = maximum.height;

      int minWidth = minimum.width;
      int minHeight = minimum.height;

      if (maxWidth < minWidth) {
        maxWidth = minWidth;
      }

      if (maxHeight < minHeight) {
        maxHeight = minHeight;
      }

      maximumSize = new java.awt.Dimension(maxWidth, maxHeight);
    }
  }

  /**
   * The value that getResult, and so getButtonCount, returns.
   */
  public void setResult(int status) {
    result = status;
  }

  public int getResult() {
    return result;
  }

  /**
   * Hides and disposes the window, then always returns true.
   */
  public boolean closeWindow() {
    boolean result = true;
    setVisible(false);
    dispose();
    return result;
  }

  /**
   * This method and the set/get wrappers below forward unchanged to the inherited Dialog and
   * Component methods they mirror.
   */
  public void setDialogTitle(String title) {
    setTitle(title);
  }

  public void setDialogSize(java.awt.Dimension size) {
    setSize(size);
  }

  public java.awt.Dimension getDialogSize() {
    return getSize();
  }

  public String getDialogTitle() {
    return getTitle();
  }

  public void setDialogModal(boolean modal) {
    setModal(modal);
  }

  public boolean isDialogModal() {
    return isModal();
  }

  public void setDialogSizeXY(int width, int height) {
    setSize(width, height);
  }

  public void packDialog() {
    pack();
  }

  public int getDialogWidth() {
    return getWidth();
  }

  public int getDialogHeight() {
    return getHeight();
  }

  /**
   * A null argument is ignored, so the shared factory is never null.
   */
  static public void setFactory(DialogFactory newFactory) {
    if (newFactory != null) {
      factory = newFactory;
    }
  }

  /**
   * Each static creator uses whatever factory is current at the time of the call, so setFactory
   * affects only dialogs created afterwards.
   */
  static public BaseDialog createDialog(java.awt.Component parent, int orientation) {
    return factory.createDialog(parent, orientation);
  }

  static public BaseDialog createDialogWithTitle(java.awt.Component parent, String title) {
    return factory.createDialogWithTitle(parent, title);
  }

  static public BaseDialog createDefaultDialog() {
    return factory.createDefaultDialog();
  }

  static public BaseDialog createDialogForMode(int mode) {
    return factory.createDialogForMode(mode);
  }

  static public BaseDialog createModalDialogWithMode(java.awt.Component parent, boolean modal, int mode) {
    return factory.createModalDialogWithMode(parent, modal, mode);
  }

  static public BaseDialog createModalDialog(java.awt.Component parent, boolean modal) {
    return factory.createModalDialog(parent, modal);
  }

  public void setDialogLocation(int x, int y) {
    setLocation(x, y);
  }

  public java.awt.Point getDialogLocation() {
    return getLocation();
  }

  public void setDialogBounds(int x, int y, int width, int height) {
    setBounds(x, y, width, height);
  }

  public void setDialogBounds(java.awt.Rectangle rectangle) {
    setBounds(rectangle);
  }

  public java.awt.Rectangle getDialogBounds() {
    return getBounds();
  }

  public void setDialogLocation(java.awt.Point point) {
    setLocation(point);
  }

  public void setDialogResizable(boolean resizable) {
    setResizable(resizable);
  }

  public boolean isDialogResizable() {
    return isResizable();
  }
}
