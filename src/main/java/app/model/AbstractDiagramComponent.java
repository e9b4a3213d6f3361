package app.model;

import java.awt.Graphics;

/**
 * The abstract base class for a diagram component.
 */
public abstract class AbstractDiagramComponent implements DiagramItem {

    private PooledObject owner;
    private Controller controller;
    private Graphics graphics;
    private DrawingStyleContext styleContext;

    /**
     * Constructs an abstract diagram component.
     * @param owner the diagram model element.
     * @param controller the diagram controller.
     */
    public AbstractDiagramComponent(PooledObject owner, Controller controller) {
        // Runs from the constructor, so a subclass override of setModelAndController sees this
        // object before the subclass fields are set.
        setModelAndController(owner, controller);
    }

    /**
     * Sets the diagram item model.
     * @param model the diagram item model.
     * @param controller the diagram item controller.
     */
    protected void setModelAndController(PooledObject model, Controller controller) {
        // The owner is set first so that setController can hand the new controller the current
        // owner.
        setOwner(model);
        setController(controller);
    }

    /**
     * Sets the diagram model element of this component.
     * @param owner the diagram model element.
     */
    public void setOwner(PooledObject owner) {
        // Changing the owner here does not re-point an existing controller. Only setController
        // passes the owner on.
        this.owner = owner;
    }

    /**
     * Gets the diagram model element.
     * @return the diagram model element.
     */
    public PooledObject getOwner() {
        return owner;
    }

    /**
     * Sets the controller of this component.
     * @param controller the controller of this component.
     */
    protected void setController(Controller controller) {
        // The old controller is detached from the owner before the new one replaces it.
        if (this.controller != null) {
            this.controller.setOwner((PooledObject) null);
        }
        this.controller = controller;
        if (this.controller != null) {
            this.controller.setOwner(getOwner());
        }
    }

    /**
     * Gets the controller of this component.
     * @return the controller of this component.
     */
    public Controller getController() {
        // Created on first use, so this never returns null and the new controller gets the current
        // owner.
        if (controller == null) {
            setController(new Controller());
        }
        return controller;
    }

    /**
     * Sets the graphic context.
     * @param graphics the graphic context.
     */
    protected void setGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Gets the graphic context.
     * @return the graphic context.
     */
    public Graphics getGraphics() {
        // Falls back to a DefaultGraphics the first time no context has been set.
        if (graphics == null) {
            setGraphics(new DefaultGraphics());
        }
        return graphics;
    }

    /**
     * Sets the drawing style context.
     * @param styleContext the drawing style context.
     */
    protected void setStyleContext(DrawingStyleContext styleContext) {
        this.styleContext = styleContext;
    }

    /**
     * Gets the drawing style context.
     * @return the drawing style context.
     */
    public DrawingStyleContext getStyleContext() {
        // Built lazily with a margin of 1 on each axis, no border or grid, and rounded corners.
        if (styleContext == null) {
            StyleSettings settings = new StyleSettings();
            settings.setHorizontalMargin(1);
            settings.setVerticalMargin(1);
            settings.setBorderVisible(false);
            settings.setGridVisible(false);
            settings.setRounded(true);
            setStyleContext(new DrawingStyleContext(this, settings));
        }
        return styleContext;
    }
}
