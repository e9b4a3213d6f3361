package app.model;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base class of the elements shown on a diagram.
 */
public abstract class DiagramElement2 extends DiagramElementBase implements NamedElementInfo, ChildElement, NodeChild,
    Presentation {

  /**
   * The layer of the diagram element.
   */
  private Layer layer = null;

  /**
   * Determines whether the element is visible or not.
   */
  private boolean visible;

  /**
   * Determines whether the element is selected or not.
   */
  private boolean selected;

  /**
   * Container store for the node groups to which the diagram element may belong.
   */
  private ParentLink shapeGroups = new ParentLink(this);

  /**
   * The caption model of the shape.
   */
  protected final ShapeState captionModel;

  /**
   * The line model.
   */
  private final StrokeStyler lineModel;

  /**
   * The list of children elements.
   */
  private final ChildList children;

  /**
   * The array to store shape listeners.
   */
  private ShapeListener[] listeners;

  /**
   * The listener registered on the element model.
   */
  private PropertyChangeListener propertyListener = new ShapePropertyListener(this);

  /**
    * The element font.
    */
  private final ElementFont elementFont;

  /**
    * Port list info.
    */
  private PortList portList = null;

  /**
   * Flags whether it is attached or not.
   */
  private boolean attached = false;

  /**
   * Reference to the diagram.
   */
  protected DiagramElement4 diagram;

  /**
   * Reference to the viewer
   */
  private DiagramViewer viewer;

  /**
   *  The list of the top shapes.
   */
  protected final ShapeListImpl topShapes;
  /**
   * The list of the bottom shapes.
   */
  protected final ShapeListImpl bottomShapes;

  /**
   * Reference to the style element, saved temporarily.
   */
  private ModelNode2 savedModel;

  /**
   * Used during detach.
   */
  private boolean detachPending = false;

  /**
   * Flags whether a meta model element reference has been loaded.
   */
  private boolean metaModelAttached = false;

  /**
   * MetaModel reference.
   */
  private TypeRef metaModelId = null;

  /**
   * Layer ID.
   * Used internally when set from loaded project files.
   */
  private String layerKey;

  /**
   * ShapeGroup ID.
   * Used internally when set from loaded project files.
   */
  private String shapeGroupKey;

  /**
   * The fill color.
   */
  private Color background;

  /**
   * The line and text color.
   */
  private Color foreground;

  /**
   * The model element shown by this diagram element.
   */
  private ModelNode2 elementModel;

  /**
   * The style element whose values this diagram element uses.
   */
  private ModelNode2 styleElement;

  /**
   * Flags whether the element is locked against editing.
   */
  private boolean lockedState;

  /**
   * Set while the element has unread ElaborView annotations.
   */
  private boolean highlighted;

  /**
   * The display state of the element, copied with its properties.
   */
  private int state;

  /**
   * Returns the style element.
   * @return The style element, or <CODE>null</CODE>.
   */
  public ModelNode2 getStyleElement() {
    return this.styleElement;
  }

  /**
   * Checks whether the element is locked against editing.
   * @return <CODE>true</CODE> if locked.
   */
  public boolean isLockedState() {
    return this.lockedState;
  }

  /**
   * Locks or unlocks the element.
   * @param locked <CODE>true</CODE> to lock.
   */
  public void setLockedState(boolean locked) {
    this.lockedState = locked;
  }

  public int getState() {
    return this.state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public abstract void setX(int x);

  public abstract void setY(int y);

  public abstract void setWidth(int width);

  public abstract void setHeight(int height);

  /** The caption shown on the shape (setCaption is DiagramElementBase's). */
  public abstract String getCaption();

  /** The presentation that owns this one. */
  public abstract Presentation getOwner();

  /**
   * Toggles whether element is visible.
   * @param visible  <CODE>true</CODE> to show; <CODE>false</CODE> to hide.
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  /**
   * Checks whether element is visible.
   * @return <CODE>true</CODE> if visible; <CODE>false</CODE> otherwise.
   */
  public boolean isVisible() {
    return this.visible;
  }

  /**
   * Toggles whether element is selected.
   * @param selected <CODE>true</CODE> to select; <CODE>false</CODE> to deselect.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  /**
   * Checks whether element is selected.
   * @return <CODE>true</CODE> if selected; <CODE>false</CODE> otherwise.
   */
  public boolean isSelected() {
    return this.selected;
  }

  /**
   * Returns layer assigned to this element.
   * @return s  Layer.
   */
  public Layer getLayer() {
    return this.layer;
  }

  /**
   * Assigns layer to this element.
   * @param l  Layer.
   */
  public void setLayer(Layer l) {
    // Clearing the key makes writeAttributes write the new layer's ID instead of an ID kept from
    // loading.
    if (this.layer != l) {
      this.layer = l;
      setLayerKey(null);
      refresh();
      fireStyleChanged("layer");
    }
  }

  /**
   * Adds an array of child element to this element.
   * @param elems The array of elements to add.
   */
  public void addChildren(DiagramElement3[] elems) {
    this.children.addAll(elems);
    refresh();
  }

  /**
   * Retrieves ability of this type to be selected
   * in the diagram.
   * @return <CODE>true</CODE>  Always true implies
   * it is always selectable.
  */
  public boolean isSelectable() {
    return true;
  }

  /**
   * Update child elements.
   * @param monitor    Changes monitor.
   * @param childs     Changes done.
   */
  protected void updateChildren(AttachContext monitor, ChildChanges childs) {
    // Shapes are recorded before the loops change the lists, and removeStaleChildren later works
    // from this snapshot.
    Connector[] elems = getShapes();
    childs.recordShapes(elems);
    for (int i = 0; i < elems.length; ++i) {
      Connector elem = elems[i];
      elem.attach(monitor);
      this.addTopShape(elem);
    }

    elems = getBottomShapes();
    childs.recordBottomShapes(elems);
    for (int i = 0; i < elems.length; ++i) {
      Connector elem = elems[i];
      elem.attach(monitor);
      this.removeBottomShape(elem);
    }
  }

  /**
   * Removes child elements.
   * @param monitor    Changes monitor.
   * @param childs     Changes done.
   */
  protected void removeStaleChildren(AttachContext monitor,
                                     ChildChanges childs) {
    Connector[] elems = childs.getShapes();
    for (int i = 0; elems != null && i < elems.length; ++i) {
      Connector shape = elems[i];
      // Shapes the context still holds are skipped. Only the others are detached and put back.
      if (monitor.contains(shape)) {
        continue;
      }
      shape.detach(monitor);
      this.addShape(shape);
    }

    elems = childs.getBottomShapes();
    for (int i = 0; elems != null && i < elems.length; ++i) {
      Connector elem = elems[i];
      if (monitor.contains(elem)) {
        continue;
      }
      elem.detach(monitor);
      this.addBottomShape(elem);
    }
  }

  /**
   * Retrieves the type name of the shape.
   * @return The type name.
   */
  public String getTypeName() {
    return "DiagramElement";
  }

  /**
   * Retrieves the color of the specified attribute.
   * @param key The color key. "background" for background and
   * "foreground" for foreground.
   * @return The color or <CODE>null</CODE> if not found.
   */
  @Override
  public Color getColor(String key) {
    Color ret = null;
    if ("background".equals(key)) {
      ret = this.getBackground();
    } else if ("foreground".equals(key)) {
      ret = this.getForeground();
    }
    return ret;
  }

  /**
   * Sets the new color to the specified attribute.
   * @param key The color key. "background" for background and
   * "foreground" for foreground.
   * @param color The new color.
   */
  @Override
  public void setColor(String key, Color color) {
    if ("background".equals(key)) {
      this.setBackground(color);
    } else if ("foreground".equals(key)) {
      this.setForeground(color);
    }
  }

  /**
   * Creates a diagram shape.
   * @param key The shape key.
   */
  public DiagramElement2(String key) {
    super(key);
    this.captionModel = new ShapeState();
    this.topShapes = new ShapeListImpl();
    this.bottomShapes = new ShapeListImpl();
    this.children = new ChildList();
    this.elementFont = new ElementFont(this);
    // Starts as an empty array so addListener can read its length without a null check.
    this.listeners = new ShapeListener[0];
    this.lineModel = new StrokeStyler(this);

    // These are assigned directly rather than through the setters, so construction neither
    // refreshes nor fires style events.
    background = ProjectFormatManager.getDefaultShapeBackground(this);
    foreground = ProjectFormatManager.getDefaultShapeForeground(this);
  }

  /**
   * Applies the default style of the given project.
   * @param project The project.
   */
  public void copyStyleFrom(UmlProject project) {
    // Each setter below refreshes and may fire a style event.
    this.getElementFontModel().applyDefaults(this, project);
    this.getLineModel().applyStyle(this, project);
    this.setBackground(ProjectFormatManager.getDefaultShapeBackground(project));
    this.setForeground(ProjectFormatManager.getDefaultShapeForeground(project));
  }

  /**
   * Retrieves an array of ports of this element.
   * @return An array of ports of this element.
   */
  public Port[] getPorts() {
    // Returns a new empty array rather than null when no port was ever added.
    if (this.portList == null) {
      return new Port[0];
    }
    return this.portList.toArray();
  }

  /**
   * Adds given port to this element.
   * @param port   Port to add.
   */
  public void addPort(Port port) {
    if (this.portList == null) {
      this.portList = new PortList(this);
    }
    this.portList.add(port);
  }

  /**
   * Removes a given port from this element.
   * @param port   Port to remove.
   */
  public void removePort(Port port) {
    if (this.portList != null) {
      this.portList.remove(port);
    }
  }

  /**
   * Retrieves the background color.
   * @return The background color.
   */
  @Override
  public final Color getBackground() {
    return this.background;
  }

  /**
   * Sets the background color.
   * @param color The new background color.
   */
  @Override
  public final void setBackground(Color color) {
    // reset is true whenever either side is null, so null to null still fires "background". Equal
    // non-null colors repaint but fire nothing. Example: gray to gray only refreshes, while gray
    // to null also fires.
    final boolean reset = this.background == null || color == null || !this.background.equals(color);
    this.background = color;
    this.refresh();
    if (reset) {
      fireStyleChanged("background");
    }
  }

  /**
   * Retrieves the foreground color.
   * @return The foreground color.
   */
  @Override
  public final Color getForeground() {
    return this.foreground;
  }

  /**
   * Sets the foreground color.
   * @param color The new foreground color.
   */
  @Override
  public final void setForeground(Color color) {
    // Same rule as setBackground: null on either side always fires, and an equal color only
    // refreshes.
    final boolean reset = this.foreground == null || color == null || !this.foreground.equals(color);
    this.foreground = color;
    this.refresh();
    if (reset) {
      fireStyleChanged("foreground");
    }
  }

  /**
   * Retrieves the element model.
   * @return The element model.
   */
  @Override
  public final ModelNode2 getElementModel() {
    return this.elementModel;
  }

  /** The note (documentation) element attached to this shape, or null. */
  public ModelNode2 getNoteElement() {
    return this.noteElement;
  }

  public void setNoteElement(ModelNode2 noteElement) {
    this.noteElement = noteElement;
  }

  private ModelNode2 noteElement;

  /**
   * Attaches an element model to this shape.
   */
  @Override
  public void setElementModel(ModelNode2 elem) {
    attachModel(elem, true);
  }

  /**
   * The old model is unhooked before the field changes: its listener and subscription are removed
   * first, and it is released when visible. The new model is retained only when visible is true.
   */
  public void attachModel(ModelNode2 elem, boolean visible) {
    if (this.elementModel != elem) {
      ModelNode2 oldelem = this.elementModel;
      if (this.elementModel != null) {
        this.elementModel.removeChangeListener(this.propertyListener);
        Subscription subs = this.elementModel.getModelViewById(this.getElementName());
        if (subs != null) {
          this.elementModel.removeModelView(subs);
        }
        if (visible) {
          this.elementModel.release();
        }
        this.onModelChanged(this.elementModel);
      }
      this.elementModel = elem;
      if (this.elementModel != null) {
        this.elementModel.addChangeListener(this.propertyListener);
        Subscription subs = this.elementModel.getModelViewById(this.getElementName());
        if (subs != null) {
          subs.setShape(this);
        } else {
          ChangeTracker tracker = this.elementModel.getChangeTracker();
          // No subscription is created for models of an imported project. A model with no tracker
          // always gets one.
          if (tracker == null || tracker.getProject().getParentProject() == null) {
            this.elementModel.addModelView(new Subscription(this));
          }
        }
        // With visible false, as from setModelSilently, neither release nor retain is called.
        if (visible) {
          this.elementModel.retain();
        }
        this.onModelChanged(this.elementModel);
      }
      this.fireModelChanged(oldelem, this.elementModel);
    }
  }

  /**
   * Attaches a style element to this shape.
   */
  @Override
  public void setStyleElement(ModelNode2 elem) {
    attachStyle(elem, true);
  }

  public void attachStyle(ModelNode2 elem, boolean visible) {
    if (this.styleElement != elem) {
      if (this.styleElement instanceof StyleHolder) {
        StyleHolder holder = (StyleHolder)this.styleElement;
        StyleRef ref = holder.findStyleRef(this.getKey());
        if (ref != null) {
          holder.removeStyleRef(ref);
        }
      }
      this.styleElement = elem;
      if (this.styleElement instanceof StyleHolder) {
        StyleHolder holder = (StyleHolder)this.styleElement;
        StyleRef ref = holder.findStyleRef(this.getKey());
        if (ref != null) {
          ref.setShape(this);
        } else {
          holder.addStyleRef(new StyleRef(this));
        }
      }
      if (visible) {
        this.fireStyleChanged("style");
      }
    }
  }

  /**
   * Find a diagram element in the container, using the element name.
   */
  private DiagramElement2 findInContainer(
    DiagramContainer innermost,
    String elname
  ) {
    if (innermost == null || elname == null) {
      return null;
    }
    // The element itself is returned only while unattached. Once attached, the container lookup
    // decides.
    if (elname.equals(this.getUniqueId())
      && !this.isAttached()) {
      return this;
    }
    return innermost.findElement(elname);
  }

  /**
   * Checks whether the model has been detached from the diagram.
   * @return true if the model has been detached from the diagram.
   */
  public boolean isModelDetached() {
    // Returns false when there is no diagram or model. Otherwise the element is detached only if
    // its ID matches none of the diagram's owner model chain and it is standalone.
    DiagramElement4 diagram = this.getDiagram();
    ModelNode2 elem = this.getElementModel();
    if (diagram == null || elem == null) {
      return false;
    }
    boolean detached = true;
    String elmid = elem.getElementId();
    ModelNode2 model = diagram.getOwnerModel();
    while (detached && model != null) {
      detached = !model.getElementId().equals(elmid);
      model = model.getParent();
    }
    if (detached) {
      detached &= elem.isTopLevel();
    }
    return detached;
  }

  /**
   * Provides notification for model changed.
   */
  protected final void onModelChanged(ModelNode2 elem) {
    // Does nothing here.
  }

  /**
   * Marks whether this element is attached to its diagram.
   * @return <CODE>true</CODE>  If attached.
   */
  public final boolean isAttached() {
    return this.attached;
  }

  /**
   * Handles attach to diagram/container.
   *
   * @param monitor Attach context, optional parameter.
   */
  public void attach(AttachContext monitor) {
    // Attach runs only once until detach. It clears detachPending so the next detach is honoured.
    if (!this.attached) {
      this.attached = true;
      this.detachPending = false;

      DiagramElement4 diagram = this.getDiagram();
      if (diagram != null) {
        UmlProject project = diagram.getContainer().getProject();
        if (project != null) {
          try {
            // A failure to mark the element loaded is logged and does not stop the attach.
            project.getLoadTracker().markLoaded(this.getUniqueId());
          } catch (Throwable e) {
            Logger.error(e);
          }
          if (project.getAttachHandler() != null) {
            project.getAttachHandler().onAttached(this, diagram);
          }
          if (Diagnostics.isEnabled()) {
            project.logAttach(new TypeRef(
              diagram.getUniqueId() + ":" + this.getUniqueId()));
          }
        }
      }
      this.onAttach(monitor);
      this.refresh();
    }
  }

  /**
   * Handles attach by derived classes.
   *
   * @param monitor Attach context.
   */
  protected abstract void onAttach(AttachContext monitor);

  /**
   * Sets reference to the diagram.
   * @param diagram the diagram this shape belongs
   */
  public final void setDiagram(DiagramElement4 diagram) {
    if (this.diagram != diagram) {
      DiagramElement4 oldDiagram = this.diagram;
      this.diagram = diagram;
      // Ports are emptied only when the element leaves all diagrams. Moving to another diagram
      // keeps them.
      if (this.diagram == null && this.portList != null) {
        this.portList.clear();
      }
      this.onDiagramChanged(oldDiagram, this.diagram);
    }
  }

  /**
   * Handles change for diagram assignment.
   * @param oldDiagram Previous diagram.
   * @param newDiagram Set new diagram.
   */
  protected void onDiagramChanged(DiagramElement4 oldDiagram,
                                DiagramElement4 newDiagram) {}

  /**
   * Synchronizes with model.
   * @param project The project.
   * @return <code>true</code> if been synced, <code>false</code> - otherwize.
   */
  public boolean syncWithModel(UmlProject project) {
    // The tracker is read before and after syncElement. DataType bindings are rebound only when it
    // changed between two non-null trackers.
    boolean synced = false;
    if (this.elementModel != null && this.diagram != null) {
      ChangeTracker oldTracker = this.elementModel.getChangeTracker();
      synced = syncElement(project, this.elementModel, this);
      ChangeTracker newTracker = this.elementModel.getChangeTracker();
      if (oldTracker != newTracker && oldTracker != null && newTracker != null) {
        // translate bound simple type refs
        Iterator it = oldTracker.elementsOfType("DataType");
        if (it != null) {
          while (it.hasNext()) {
            ModelNode2 el = (ModelNode2)it.next();
            if (el != null) {
              Object[] ls = el.getReferenceArray();
              if (ls != null) {
                for (int i = 0; i < ls.length; i++) {
                  if (ls[i] instanceof AttributeBinding) {
                    // Each AttributeBinding gets the format the new tracker holds for the same
                    // namespace ID. A missing format leaves the binding unchanged.
                    ModelNode2 fmt = newTracker.findElement(el.getElementId());
                    if (fmt != null) {
                      AttributeBinding ab = (AttributeBinding)ls[i];
                      ab.onElementSet(fmt);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return synced;
  }

  /**
   * Separates the element and all its owners from target diagram and project
   * that is being synced.
   * @return <code>true</code> if been synced, <code>false</code> - otherwize.
   */
  public final boolean syncElement(UmlProject project,
                                   ModelNode2 elem,
                                   DiagramElement2 holder) {
    // Only storage types 0 and 2 take part: 0 is compared by change tracker, 2 by frame. Any other
    // value skips both the detach and the adoption, and the result stays false.
    int bstype = elem.getKind();
    boolean synced = false;
    //detach from diagrams
    if (bstype == 0) {
      try {
        if (project.getChangeTracker() != elem.getChangeTracker()) {
          this.removeFromDiagrams(elem);
        }
      } catch (Throwable e) {Logger.error(e);}
    } else if (bstype == 2) {
      try {
        if (project.getChangeTracker().getFrame() != elem.getProjectRef()) {
          this.removeFromDiagrams(elem);
        }
      } catch (Throwable e) {Logger.error(e);}
    }
    //sync owners
    ModelNode2 owner = elem.getParent();
    if (owner != null) {
      if (!(owner instanceof ModelRoot)) {
        syncElement(project, owner,
                    (holder instanceof DiagramElement3)
                     ? ((DiagramElement3)holder).getParentShape()
                     : null);
      } else if (owner.getChangeTracker() != project.getChangeTracker()) {
        // An element sitting directly under a root from another tracker is removed from that root.
        owner.removeChild(elem);
      }
    }
    //sync stereotypes
    ElementReference sterEl = ((ModelElement35)elem).getCollectionProperty(ModelElementBase.STEREOTYPES_KEY);
    if (sterEl != null) {
      Iterator it = sterEl.iterator();
      if (it != null) {
        while (it.hasNext()) {
          ModelNode2 ster = (ModelNode2)it.next();
          ChangeTracker sterTracker = ster.getChangeTracker();
          // Stereotypes already in this project's tracker, or in a project owned by it, are left
          // alone.
          if (sterTracker != project.getChangeTracker()
              && sterTracker.getProject().getParentProject() != project) {
            syncElement(project, ster, null);
          }
        }
      }
    }
    //...and element itself
    if (bstype == 0) {
      try {
        ChangeTracker createBase = project.getChangeTracker();
        if (createBase != elem.getChangeTracker()) {
          if (holder != null) {
            holder.onSyncStart();
          }
          // If the project already holds a different element with this ID, the element gets a new
          // ID before adoption, so the IDs stay distinct.
          ModelNode2 dup = createBase.findElement(elem.getElementId());
          if (dup != null && dup != elem) {  // ID already in use
            elem.setElementId(IdGenerator.newId());
            UserSession us = UserSession.getInstance();
            if (us != null) { // model update event
              if (us.isRecording()
                  && !us.isReplaying()) {
                us.record(new ModelUpdate(elem, true));
              }
            }
          }
          createBase.adopt(elem);
          this.onElementSynced(elem, holder);
          // Exceptions are logged and swallowed, so synced stays false if anything before this
          // line throws.
          synced = true;
        }
      } catch (Throwable e) {Logger.error(e);}
    } else if (bstype == 2) {
      try {
        Frame2 mi = project.getChangeTracker().getFrame();
        if (mi != elem.getProjectRef()) {
          mi.register((ModelElement35) elem);
          this.onElementSynced(elem, holder);
          synced = true;
        }
      } catch (Throwable e) {Logger.error(e);}
    }
    return synced;
  }

  /** Removes the synced element from its diagrams and notifies the holder. */
  private void onElementSynced(ModelNode2 elem, DiagramElement2 holder) {
    removeFromDiagrams(elem);
    if (holder != null) {
      holder.onSync();
    }
  }

  /**
   *  Remove the element from diagrams.
   */
  private void removeFromDiagrams(ModelNode2 owner) {
    DiagramElement4[] owners = ((ModelElement35)owner).getSubdiagramArray();
    if (owners != null) {
      for (int i = owners.length - 1; i >= 0; i--) {
        ((ModelElement35)owner).removeSubdiagram(owners[i]);
      }
    }
  }

  /** Handles sync for model references for this diagram element and node owner. */
  protected void onSync() {
    // do nothing...
  }

  /** Handles sync starting for model references for this diagram element and node owner. */
  private void onSyncStart() {
  }

  /**
   * Detaches elements from foreign project.
   * @return <CODE>true</CODE>  If this element belongs to a foreign project.
   */
  private boolean detachForeign(ModelNode2 parent,
                                ChangeTracker createBase,
                                Frame2 mi,
                                ChangeListener3 monitor) {
    // Storage types other than 0 and 2 never count as foreign. A parent that is not a ChildItem
    // must be a ConnectorEnd, or the cast throws.
    boolean syncper = false;
    int bstype = parent.getKind();
    if (bstype == 0) {
      if (parent.getChangeTracker() != createBase) {
        syncper = true;
      }
    } else if (bstype == 2) {
      if (parent.getProjectRef() != mi) {
        syncper = true;
      }
    }
    if (syncper) {
      if (parent instanceof ChildItem) {
        ((ChildItem)parent).setSource((ContainerElement)null);
        ((ChildItem)parent).setTarget((ContainerElement)null);
      } else {
        ((ConnectorEnd)parent).setContainer((ContainerElement)null);
      }
    }
    return syncper;
  }

  @Override
  public final DiagramElement4 getDiagram() {
    return this.diagram;
  }

  /** The connectors of this element's diagram that start at it (from true) or end at it. */
  private Connector[] connectorsAt(boolean from) {
    ArrayList<Connector> found = new ArrayList<Connector>();
    DiagramElement2[] elements = this.diagram == null ? new DiagramElement2[0] : this.diagram.getElements();
    for (int i = 0; i < elements.length; i++) {
      if (elements[i] instanceof Connector) {
        Connector c = (Connector) elements[i];
        if ((from ? c.getFromShape() : c.getToShape()) == this) {
          found.add(c);
        }
      }
    }
    return found.toArray(new Connector[found.size()]);
  }

  public Connector[] fromConnectors() {
    return connectorsAt(true);
  }

  public Connector[] toConnectors() {
    return connectorsAt(false);
  }


  /** Sets the viewer of this element. */
  public void setViewer(DiagramViewer v) {
    this.viewer = v;
    if (this.captionModel != null) {
      this.captionModel.setViewer(viewer);
    }
  }

  @Override
  public void refresh() {
    // The repaint happens only when the element is displayed and a viewer is set. With diagnostics
    // on, refreshes of unattached elements are logged.
    if (this.isVisible() && this.viewer != null) {
      this.viewer.repaint(this);
    }
    if (Diagnostics.isEnabled()) {
      if (!this.attached) {
        DiagramElement4 diagram = this.getDiagram();
        if (diagram != null) {
          DiagramContainer container = diagram.getContainer();
          if (container != null) {
            UmlProject project = container.getProject();
            if (project != null) {
              project.logRefresh(new TypeRef(
                diagram.getUniqueId() + ":" + this.getUniqueId()));
            }
          }
        }
      }
    }
  }

  public final void setBounds(int x, int y, int width, int height) {
    this.setX(x);
    this.setY(y);
    this.setWidth(width);
    this.setHeight(height);
  }

  public ShapeState getCaptionModel() {
    return captionModel;
  }

  /**
   * Retrieves the line model.
   * @return The line model.
   */
  public StrokeStyler getLineModel() {
    return this.lineModel;
  }

  public DefaultLineStyle getFillModel() {
    return null;
  }

  protected void addShape(Connector shape) {
    if (this.topShapes.add(shape)){
      this.notifyAdded(shape);
    }
  }

  /**
   * Notify listeners that the shape has been added to the Shape.
   */
  private void notifyAdded(Connector shape) {

    // Walking from the last index calls listeners in registration order, because addListener
    // prepends. The local copy keeps this loop stable if a listener adds or removes listeners. A
    // failing listener is logged and the rest still run.
    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].topShapeAdded(this, shape);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that the shape has been removed from the Shape.
   */
  private void notifyRemoved(Connector shape) {
    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].topShapeRemoved(this, shape);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that a bottom shape has been added to the Shape.
   */
  private void notifyChanged(Connector shape) {
    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].bottomShapeAdded(this, shape);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that a bottom shape has been removed from the Shape.
   */
  private void notifyReordered(Connector shape) {
    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].bottomShapeRemoved(this, shape);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  protected void addTopShape(Connector shape) {
    this.topShapes.remove(shape);
    this.notifyRemoved(shape);
  }

  protected void addBottomShape(Connector shape) {
    if (this.bottomShapes.add(shape)) {
      this.notifyChanged(shape);
    }
  }

  protected void removeBottomShape(Connector shape) {
    this.bottomShapes.remove(shape);
    this.notifyReordered(shape);
  }

  public int getShapeCount() {
    return this.topShapes.size();
  }

  public Connector[] getShapes() {
    return this.topShapes.toArray();
  }

  public Iterator iterateShapes() {
    return this.topShapes.iterator();
  }

  public Connector[] getBottomShapes() {
    return this.bottomShapes.toArray();
  }

  public int getBottomShapeCount() {
    return this.bottomShapes.size();
  }

  public Connector getShapeAt(int i) {
    return this.topShapes.get(i);
  }

  public int indexOfShape(Connector topshape) {
    return this.topShapes.indexOf(topshape);
  }

  public int indexOfBottomShape(Connector bottomshape) {
    return this.bottomShapes.indexOf(bottomshape);
  }

  public Connector getBottomShapeAt(int i) {
    return this.bottomShapes.get(i);
  }

  /**
   * Adds a child element to this shape.
   * @param elem The child element to add.
   * @return <CODE>true</CODE> if the sub element has been added.
   * <CODE>false</CODE> otherwise.
   */
  @Override
  public boolean addChild(DiagramElement3 elem) {
    boolean added = false;
    if (elem != null) {
      // Re-adding an existing child returns true without any notification.
      if (elem.getParentShape() == this) {
        return true;
      }
      // Removes the child from its old parent.
      DiagramElement2 parent = elem.getParentShape();
      // The child leaves its old parent first, which fires childRemoved there. If the add then
      // fails, the child is left with no parent and false is returned.
      if (parent != null) {
        parent.removeChild(elem);
      }
      // Adds the child to this shape.
      if (this.children.add(elem)) {
        elem.setParentShape(this);
        added = true;
      }
    }
    if (added) {
      this.notifyChildAdded(elem);
    }
    return added;
  }

  /**
   * Removes a child element.
   * @param elem The element to remove.
   */
  public void removeChild(DiagramElement3 elem) {
    if (this.indexOfChild(elem) >= 0) {
      this.children.remove(elem);
      elem.setParentShape((DiagramElement2)null);
      this.notifyChildRemoved(elem);
    }
  }

  /**
   * Removes the child element at given position.
   * @param i The position to remove element.
   */
  public void removeChildAt(int i) {
    // Unlike removeChild, this neither clears the child's parent nor notifies listeners.
    this.children.removeAt(i);
  }

  /**
   * Returns the number of child elements.
   * @return The number of child elements.
   */
  public int getChildCount() {
    return this.children.size();
  }

  /**
   * Returns a child element of this element.
   * @param i The position of the child element.
   * @return The child element.
   */
  public DiagramElement3 getChildAt(int i) {
    return this.children.get(i);
  }

  public int indexOfChild(DiagramElement3 child) {
    return this.children.indexOf(child);
  }

  public Iterator iterateChildren() {
    return this.children.iterator();
  }

  /**
   * The child, or a child of a child, with the given unique id, or null.
   */
  public DiagramElement2 findChildById(String id) {
    for (DiagramElement3 child : this.getChildren()) {
      DiagramElement2 found = id.equals(child.getUniqueId()) ? child : child.findChildById(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Whether the element carries ElaborView annotations that are still unread.
   */
  public boolean isHighlighted() {
    return this.highlighted;
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }

  /**
   * Determines whether a listener is registered with this shape.
   * @param listener the listener to be tested.
   * @return true if the listener is already registered with this shape.
   */
  private boolean hasListener(ShapeListener listener) {
    if (listeners != null) {
      for (int i = listeners.length - 1; i >= 0; --i) {
        if (listeners[i] == listener) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Registers a listener of shape changes from this shape.
   * @param listener The listener to be added.
   */
  public void addListener(ShapeListener listener) {
    // The array is copy-on-write. The new listener goes to index 0 and older ones shift up, so
    // adding A then B gives [B, A]. Identity duplicates are ignored.
    if ((listener != null) && !this.hasListener(listener)) {
      ShapeListener[] array1 = listeners;
      ShapeListener[] array2 = new ShapeListener[array1.length + 1];
      array2[0] = listener;
      for (int i = array1.length - 1; i >= 0; --i) {
        array2[i + 1] = array1[i];
      }
      listeners = array2;
      array1 = null;
      array2 = null;
    }
  }

  /**
   * Unregisters a listener of shape changes from this shape.
   * @param listener The listener to be removed.
   */
  public void removeListener(ShapeListener listener) {
    if ((listener != null) && this.hasListener(listener)) {
      ShapeListener[] array1 = listeners;
      ShapeListener[] array2 = new ShapeListener[array1.length - 1];
      // hasListener guarantees exactly one match because duplicates are never stored, so the new
      // array is one shorter and i never goes below zero. Example: [C, B, A] minus B gives [C, A].
      for (int i = array2.length - 1, j = array1.length - 1; j >= 0; --j) {
        if (array1[j] != listener) {
          array2[i--] = array1[j];
        }
      }
      listeners = array2;
      array1 = null;
      array2 = null;
    }
  }

  /**
   * Notify listeners that a child that has been added to this shape.
   */
  private void notifyChildAdded(DiagramElement3 elem) {
    // Child, removal, detach, dispose, event, model, style and property notifications are skipped
    // in headless mode. Top and bottom shape notifications and fireAttached are not.
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].childAdded(this, elem);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that a child that has been removed from this shape.
   */
  private void notifyChildRemoved(DiagramElement3 elem) {
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].childRemoved(this, elem);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that this shape has been removed.
   */
  public void fireRemoved() {
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].shapeRemoved(this);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that this shape has been attached.
   */
  public void fireAttached(AttachContext monitor) {
    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].shapeAttached(this, monitor);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that this shape has been detached.
   */
  public void fireDetached(AttachContext monitor) {
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].shapeDetached(this, monitor);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /**
   * Notify listeners that this shape has been disposed.
   */
  private void fireDisposed() {
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].shapeDisposed(this);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  public void fireEvent(DiagramEvent evt) {
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].handleEvent(evt);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  /** Shows or hides the name compartment; how a shape keeps it is not known, so it does nothing. */
  public void setNameCompartmentVisible(boolean visible) {
  }

  /** Shows or hides the size compartment; how a shape keeps it is not known, so it does nothing. */
  public void setSizeCompartmentVisible(boolean visible) {
  }

  /**
   * Notify listeners that a style of this shape has changed.
   */
  @Override
  public void fireStyleChanged(String code) {
    // Exceptions from a listener are not caught here. They stop the remaining listeners and
    // propagate to the caller, for example to setBackground after the color is already stored.
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        filters[i].styleChanged(this, code);
      }
    }
  }

  public void firePropertyChanged(String code, Object elem) {
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        // As in fireStyleChanged, a throwing listener ends the loop and the exception reaches the
        // caller.
        filters[i].propertyChanged(this, code, elem);
      }
    }
  }

  /**
   * Notify listeners of the model change.
   */
  private void fireModelChanged(ModelNode2 oldelem, ModelNode2 elem) {
    if (Environment.isBatchMode()) return;

    if ((listeners != null) && (listeners.length > 0)) {
      ShapeListener[] filters = listeners;
      for (int i = filters.length - 1; i >= 0; --i) {
        try {
          filters[i].modelChanged(oldelem, elem);
        } catch (Exception ex) {
          Logger.warn(ex);
        }
      }
    }
  }

  @Override
  public DiagramElement3[] getChildren() {
    return this.children.toArray();
  }

  public final DiagramElement2 duplicate(ElementCache master, ChangeTracker tracker) {
    return this.createCopy(master, tracker, true);
  }

  /**
   * Insert pattern into another diagram.
   *
   * @param diagram the target diagram
   *
   * @return DiagramElement
   */
  public final DiagramElement2 duplicateInto(
    ElementCache cache,
    ChangeTracker tracker,
    DiagramElement4 diagram
  ) {
    // With front_end false the copy first shares the source model. That model is replaced below by
    // the copied one.
    DiagramElement2 shape = this.createCopy(cache, tracker, false);
    ModelNode2 elem = this.getElementModel();
    if (elem != null) {
      ModelNode2 dup = this.copyModel(cache, elem, shape, diagram);
      // A copy still carrying the source ID gets a new one, so source and copy never share an ID.
      if (dup != null && dup.getElementId().equals(elem.getElementId())) {  // copy needs its own ID
        dup.setElementId(IdGenerator.newId());
      }
      shape.setElementModel(dup);
      //sync helper owner...
      this.syncOwner(shape);
    }
    copyStyleTo(shape, cache, true, true);
    return shape;
  }
  /**
   * Copying functionality to be used for persistence copy method
   * @param copy
   */
  public void copyPropertiesTo(DiagramElement2 copy){
    // The style element is shared, and the element model is not copied.
    copy.setStyleElement(this.getStyleElement());
    copy.setState(this.getState());
    copy.setLockedState(this.isLockedState());
    copy.setBackground(this.getBackground());
    copy.setForeground(this.getForeground());
    copy.setBounds(this.getX(),this.getY(),this.getWidth(),this.getHeight());
    this.getCaptionModel().copyTo(copy.getCaptionModel());
    this.getElementFontModel().copyTo( copy.getElementFontModel());
    this.getLineModel().copyTo( copy.getLineModel());
  }
  /**
   * Creates a copy of this shape.
   */
  @Override
  protected DiagramElement2 createCopy(
    ElementCache master,
    ChangeTracker tracker,
    boolean front_end
  ) {
    DiagramElement2 ret =
      this.getDiagram().createShape(this.getName(), false);
    this.copyLooksTo(ret, master, front_end);
    return ret;
  }

  /**
   * Copies model when duplicating.
   * @return ModelElement - the replacement created.  Otherwise null.
   */
  protected ModelNode2 copyModel(
    ElementCache cache,
    ModelNode2 model,
    DiagramElement2 shape,
    DiagramElement4 target
  ) {
    // The cache maps each source model to one replacement, so shapes sharing a model also share
    // its copy.
    ModelNode2 dup = cache.getReplacement(model);
    if (dup == null) {
      dup = cache.resolveElement(model, false, false);
      if (model != dup) {  // new replacement:
        cache.putReplacement(model, dup);
        UserSession us = UserSession.getInstance();
        if (us != null) { // model update event
          if (us.isRecording()
              && !us.isReplaying()) {
            us.record(new ModelUpdate(dup, true));
          }
        }
      }
      DiagramElement4 host = getDiagram();
      // A new copy is added to the target diagram's owner model only when copying across diagrams
      // and the source was owned directly by the source diagram's owner model.
      if (host != target && model != dup
          && model.getParent() == host.getOwnerModel()) { // feed it to the target
        ModelNode2 pack = target.getOwnerModel();
        if (pack != null) {
          pack.addChild(dup);
          // For kind 2 the copy's name is reset to the source name when they differ. The
          // comparison is null-safe.
          if (dup.getKind() == 2) { //update name
            String xmidName = model.getName();
            String dupName = dup.getName();
            if (!(xmidName == null ? dupName == null : xmidName.equals(dupName))) {
              dup.setName(xmidName);
            }
          }
        }
      }
    }
    return dup;
  }

  /** Copying functionality to be used for STYLE-persistence copy method. */
  private void copyStyleTo(
    DiagramElement2 shape,
    ElementCache master,
    boolean copy_styling,
    boolean do_sync
  ) {
    ModelNode2 style = this.getStyleElement();
    if (style != null) {
      // With copy_styling false the copy shares the source style. Otherwise the style is copied
      // into the target tracker's StyleSet. That set is found by name, else the first
      // StyleSetContainer is used, else a new one titled "StyleSet" is created.
      if (!copy_styling) {
        shape.attachStyle(style, false);
      } else {
        // Find the StyleSet of the target tracker, or create one
        ChangeTracker tracker = master.getModelRef().getChangeTracker();
        StyleSet styleSet = (StyleSet)tracker.findElement(
          "StyleSetContainer", "StyleSet");
        if (styleSet == null) {
          Iterator it = tracker.elementsOfType("StyleSetContainer");
          if (it != null && it.hasNext()) {
            styleSet = (StyleSet)it.next();
          } else {
            styleSet = (StyleSet)tracker.createElement("StyleSetContainer", true);
            styleSet.setTitle("StyleSet");
          }
        }

        // A replacement already in the cache is reused, so one style is copied only once per
        // cache.
        ModelNode2 copy = master.getReplacement(style);
        if (copy == null)
           copy = master.resolve(style, true);
        // do_sync gives the copy a fresh ID when resolving kept the source ID. copyLooksTo always
        // passes false.
        if (do_sync && copy != null && copy.getElementId().equals(style.getElementId())) {
          // generate new ID for copy
          copy.setElementId(IdGenerator.newId());
        }
        styleSet.addElement(copy);
        shape.attachStyle(copy, false);
      }
    } else {
      shape.attachStyle((ModelNode2)null, false);
    }
  }


  /**
   * Copies style from one element to another.
   */
  private final void copyLooksTo(
    DiagramElement2 shape,
    ElementCache master,
    boolean front_end
  ) {
    // lock status
    shape.setLockedState(this.isLockedState());
    // style
    if (Environment.isRemote()) {
      // Remote copies duplicate the style element, while local copies share it.
      this.copyStyleTo(shape, master, true, false);
    } else {
      this.copyStyleTo(shape, master, false, false);
    }
    // elementFont
    ElementFont font = this.getElementFontModel();
    shape.getElementFontModel().set(
      font.getName(), font.getStyle(), font.getSize(), font.getColor());
    //background
    Color bc = this.getBackground();
    if (bc != null) {
      // new Color(r, g, b) is fully opaque, so any source alpha is dropped. For example, alpha 128
      // comes out as 255.
      shape.setBackground(new Color(bc.getRed(), bc.getGreen(), bc.getBlue()));
    }
    // lineStyle
    this.getLineModel().copyTo(shape.getLineModel());
    // foreground
    Color fc = this.getForeground();
    if (fc != null) {
      // As with the background, the copied foreground is opaque.
      shape.setForeground(new Color(fc.getRed(), fc.getGreen(), fc.getBlue()));
    }
    // Captions
    this.getCaptionModel().copyTo(shape.getCaptionModel());
    // Bounds
    shape.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
    // element
    ModelNode2 elem = this.getElementModel();
    if (elem != null) {
      // Only a front-end copy of a standalone element of kind 0 gets its own model copy. Every
      // other copy shares the source element model.
      if (elem.getKind() == 0
            && front_end && elem.isTopLevel()) {
        shape.setElementModel(
          master.resolve(elem, true));
        // sync helper owner
        this.syncOwner(shape);
      } else {
        shape.setElementModel(elem);
      }
    }
  }

  /**
   * Makes the copy the primary shape of its element model.
   */
  private void syncOwner(DiagramElement2 shape) {
    // The copy becomes primary for its model only when this shape is primary and the copy holds a
    // different model.
    if (this.isPrimaryElement() && shape != null && shape != this) {
      ModelNode2 elem = this.getElementModel();
      ModelNode2 owner = shape.getElementModel();
      if (elem != null && owner != null && elem != owner) {
        ((ModelElement35)owner).setMasterViewId(shape.getElementName());
      }
    }
  }

//begin change listener methods

  /**
   * Callback to process UI shape detach from its diagram.
   */
  public void onDetachedFrom(ChangeListener3 participant) {
    AttachContext monitor;
    if (participant instanceof AttachContext) {
      monitor = (AttachContext)participant;
    } else {
      monitor = null;
    }
    this.detach(monitor);
  }

  /**
   * Callback executed when shape is attached to its diagram.
   */
  public void onAttachedTo(ChangeListener3 participant) {
    if (participant instanceof AttachContext) {
      this.attach((AttachContext)participant);
    } else {
      this.attach((AttachContext)null);
    }
  }

  /**
   * Restores the saved style element.
   */
  public void restoreModel(ChangeListener3 participant) {
    // setStyleElement fires a "style" event. The saved reference is then cleared, so a second
    // restore removes the style.
    this.setStyleElement(this.savedModel);
    this.savedModel = null;
  }

  /**
   * Saves the style element and detaches it.
   */
  public void saveModel(ChangeListener3 participant) {
    // A second save before restoring overwrites the saved style with null.
    this.savedModel = this.getStyleElement();
    this.setStyleElement((ModelNode2)null);
  }


  //end change listener methods

  /**
   * Points the element at the counterpart, in its diagram's repository, of a model element that
   * lives in another repository (as ModelElement35.updateReferences does for element properties);
   * the new model element is added to the edit.
   */
  public void refreshReferences(ChangeListener3 edit) {
    ModelNode2 model = this.getElementModel();
    DiagramElement4 diagram = this.getDiagram();
    if (model == null || diagram == null || diagram.getContainer() == null) {
      return;
    }
    ChangeTracker repository = diagram.getContainer().getProject().getChangeTracker();
    if (model.getRepository() != null && model.getRepository() != repository) {
      Scope scope = new Scope();
      model.setTracker(repository, scope);
      ModelNode2 counterpart = scope.exactMatch != null ? scope.exactMatch : scope.nameMatch;
      if (counterpart != null) {
        this.setElementModel(counterpart);
        if (edit != null && !edit.contains(counterpart)) {
          edit.add(counterpart);
        }
      }
    }
  }

  /**
   * Determined is the diagram element is draggable or not.
   * @return returns <code>true</code> if allows to be dragged,
   * <code>false</code> otherwize.
   */
  public boolean isDraggable() {
    // Dragging is refused in headless or remote mode and while the session is suspended. Only
    // unpinned elements on a diagram can be dragged.
    if (Environment.isBatchMode() || Environment.isRemote()) {
      return false;  // NON-interactive
    }
    UserSession us = UserSession.getInstance();
    if (us != null && us.isReplaying()) {
      return false;  // NON-interactive
    }
    DiagramElement4 diagram = this.getDiagram();
    if (diagram != null) {
      if (!diagram.isPinned(this)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks whether this shape is the primary shape of its element model.
   * @return boolean - True - if it is the primary shape.
   */
  public boolean isPrimaryElement() {
    ModelNode2 model = this.getElementModel();
    if (model != null) {
      String primaryKey = ((ModelElement35)model).getMasterViewId();
      // A null primary key never matches, so the shape is then not primary.
      if (this.getElementName().equals(primaryKey)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public DiagramElement4 getDiagramView() {
    return this.getDiagram();
  }

  /**
   * returns the element name
   * @return java.lang.String
   */
  public String getElementName() {
    return this.getUniqueId();
  }

  /**
   * returns the diagram host
   * @return the diagram host
   */
  public DiagramElement4 getDiagramHost() {
    return this.getDiagram();
  }

  /**
   * returns the key
   * @return java.lang.String
   */
  public String getKey() {
    return this.getUniqueId();
  }

  /**
   * gets the element font model
   * @return the element font model
   */
  public ElementFont getElementFontModel() {
    return this.elementFont;
  }

  /**
   * Marks this diagram element as detached from its diagram.
   */
  public final void detach(AttachContext monitor) {
    // detachPending makes repeated calls a no-op until attach runs again, so onDetach runs once
    // per attach.
    if (this.attached && !this.detachPending) {
      this.attached = false;
      this.detachPending = true;
      this.onDetach(monitor);
    }
  }

  /**
   * Handles detach by derived classes.
   */
  protected abstract void onDetach(AttachContext monitor);

  /**
   * Called when the model is set.
   * @param modelNode The model element to be set.
   */
  public void onModelSet(ModelNode2 modelNode) {
    this.setElementModel(modelNode);
  }

  /**
   * Sets the given model element as style element.
   * @param modelNode The model element.
   */
  public void onModelRemoved(ModelNode2 modelNode) {
    this.setStyleElement(modelNode);
  }

  public Iterator iterateOutputShapes() {
    return this.bottomShapes.iterator();
  }

  /**
   * Checks if it can be resized or not.
   * Returns "true" by default. If this is not the behavior you want,
   * please override this method.
   */
  public boolean isResizable() {
    return true;
  }

  /**
   * Checks if it can be moved or not.
   * Returns "true" by default. If this is not the behavior you want,
   * please override this method.
   */
  public boolean isMovable() {
    return true;
  }

  /**
   * Returns true if element can be place in the given container
   * type; false otherwise.
   * Returns "true" by default. If this is not the behavior you want,
   * please override this method.
   */
  public boolean isCompatibleWith(int containerTypeId) {
    return true;
  }

  /**
   * Checks if it is positioned properly.
   * Returns "true" by default. If this is not the behavior you want,
   * please override this method.
   */
  public boolean isValid() {
    return true;
  }

  public NodeGroup getParent() {
    return this.shapeGroups.getParent();
  }

  public NodeGroup getRoot() {
    return this.shapeGroups.getRoot();
  }

  public void setParent(NodeGroup grp) {
    NodeGroup oldgrp = this.getParent();
    this.shapeGroups.setParent(grp);
    this.setShapeGroupKey(null);
    // The event carries the old group and fires only on a real change. The key is cleared in any
    // case, so the new group's ID is written.
    if (oldgrp != this.getParent()) {
      this.firePropertyChanged("qShGrp", oldgrp);
    }
  }

  /**
   * reads the attributes
   * @param in the XML element
   * @param ctx the read context
   */
  @Override
  protected void readAttributes(XmlElement in, ReadContext ctx, WriteOptions old)
    throws IOException, ParseException {
    super.readAttributes(in, ctx, old);

    // dead stays false when old, its container or its project is missing, so unresolved IDs are
    // then discarded.
    boolean dead = false;
    if (old != null) {
      DiagramContainer container = old.getContainer();
      if (container != null) {
        UmlProject project = container.getProject();
        if (project != null) {
          dead = project.isLenient();
        }
      }
    }

    String id = this.readAttribute(in, "_shapeGroup", (String) null);
    if (id != null) {
      NodeGroup group = old == null ? null : old.findShapeGroup(id);
      // In a lenient project a group ID that cannot be resolved is kept, so a later save writes it
      // back instead of dropping it.
      boolean keepKey = dead && group == null;
      if (group != null) {
        group.addChild(this, false);
      }
      if (keepKey) {
        this.setShapeGroupKey(id);
      }
    }

    id = this.readAttribute(in, "_layerId", (String) null);
    Layer layer = null;
    LayerSet layerSet = null;
    if (id != null) {
      if (old instanceof DiagramElement4) {
        DiagramElement4 diagram = (DiagramElement4)old;
        layerSet = diagram.getLayers();
        if (layerSet != null) {
          layer = layerSet.findLayer(id);
        }
      }
      // keepKey is decided before the fallback below. In a lenient project an unknown layer ID is
      // therefore kept even though the element joins a fallback layer, and writeAttributes writes
      // that kept ID instead of the fallback layer's ID.
      boolean keepKey = dead && layer == null;
      if (layerSet != null && layer == null) {
        // Fallback order is the active layer, then the default layer, then the first non-null
        // entry of all layers. Without a layer set the element joins no layer.
        layer = layerSet.getActiveLayer();
        if (layer == null) {
          layer = layerSet.getDefaultLayer();
          if (layer == null) {
            Layer[] layers = layerSet.getAllLayers();
            if (layers != null) {
              for (int i = 0; layer == null && i < layers.length; ++i) {
                layer = layers[i];
              }
            }
          }
        }
      }
      if (layer != null) {
        layer.addMember(this, false);
      }
      if (keepKey) {
        this.setLayerKey(id);
      }
    }

    // Load MetaModelElement key and register for updates later
    if (this.getElementModel() == null) {
      // Only elements loaded without a model look for this reference. The first ServiceAdapter
      // with the same reference and no shape is bound to this element.
      PropertyValue pvk = in.getProperty("metaModelElement");
      if (pvk != null && pvk.getReference() != null) {
        TypeRef mel = pvk.getReference();
        if (mel != null && new ReferenceResolver().parseModelRef(mel.getPath()) != null) {
          Iterator adps = Services.getInstance().iterateEntries();
          if (adps != null) {
            while (adps.hasNext()) {
              ElementBase2 adp = (ElementBase2)adps.next();
              if (adp instanceof ShapeHolder) {
                ShapeHolder adp2 = (ShapeHolder)adp;
                if (mel.equals(adp2.getMetaModelRef()) && adp2.getShape() == null) {
                  adp2.setShape(this);
                  break;
                }
              }
            }
          }
          // The reference is stored even when no adapter matched, and writeAttributes writes it
          // back.
          this.metaModelAttached = true;
          this.metaModelId = mel;
        }
      }
    }
  }

  private void setLayerKey(String layerKey) {
    this.layerKey = layerKey;
  }

  private String getLayerKey() {
    return this.layerKey;
  }

  private void setShapeGroupKey(String shapeGroupKey) {
    this.shapeGroupKey = shapeGroupKey;
  }

  private String getShapeGroupKey() {
    return this.shapeGroupKey;
  }

  public void setMetaModelAttached(boolean value) {
    if (this.metaModelAttached != value) {
      this.metaModelAttached = value;
      // Clearing the flag drops the stored reference, so it is no longer written.
      if (!this.metaModelAttached) {
        this.metaModelId = null;
        this.refresh();
      }
    }
  }

  public boolean isMetaModelAttached() {
    return this.metaModelAttached;
  }

  /**
   * Writes this element to an xml element and
   * returns the xml element.
   * @param ctx the write context
   */
  @Override
  protected XmlElement writeAttributes(WriteContext ctx) throws IOException {
    XmlElement ret = super.writeAttributes(ctx);
    this.writeAttribute(ret, "_captionUIModel", this.captionModel);
    this.writeAttribute(ret, "_elementFont", this.elementFont);
    this.writeAttribute(ret, "_lineModel", this.lineModel);
    String groupId = this.getShapeGroupKey();
    NodeGroup group = this.getParent();
    // A key kept from a lenient load wins over the current group, so an unresolved ID survives a
    // save unchanged.
    if (groupId != null) {
      this.writeAttribute(ret, "_shapeGroup", groupId);
    } else if (group != null) {
      this.writeAttribute(ret, "_shapeGroup", group.getName());
    }
    String layerId = this.getLayerKey();
    Layer layer = this.getLayer();
    // Same rule as for groups: a kept layer key is written in preference to the current layer's
    // ID.
    if (layerId != null) {
      this.writeAttribute(ret, "_layerId", layerId);
    } else if (layer != null) {
      this.writeAttribute(ret, "_layerId", layer.getId());
    }
    if (this.metaModelId != null) {
      ret.setProperty("metaModelElement", this.metaModelId, false);
    }
    return ret;
  }

  /**
   * reads the fields
   * @param in the XML element
   * @param ctx the read context
   */
  @Override
  protected void readFields(XmlElement in, ReadContext ctx)
    throws IOException, ParseException {
    super.readFields(in, ctx);
    this.readField(in, ctx, "_captionUIModel", this.captionModel);
    this.readField(in, ctx, "_elementFont", this.elementFont);
    this.readField(in, ctx, "_lineModel", this.lineModel);
  }

  /**
   * register itself
   * @param xmlrs the type registry
   */
  public void registerTypes(TypeRegistry xmlrs) {
    xmlrs.register(NodeShape.class, this);
    xmlrs.register(ImageShape.class, this);
    xmlrs.register(TextShape.class, this);
  }

  /**
   * Sets up the tree node for this diagram element.
   * @param xmlshape The XML element of this element.
   * @param uid        Path of the node, if any.
   * @param ctx ChangeContext for tracking the loaded XML element.
   */
  public final ReferenceInfo buildTreeNode(
    XmlElement xmlshape,
    String uid,
    ChangeContext ctx
  ) {
    ReferenceInfo tn = null;
    // Requires a diagram. The node path is diagramId:elementId, for example "d1:s7".
    String xmlnsid = this.getDiagram().getUniqueId()
                       + ":" + this.getUniqueId();
    boolean udm = false;
    String nsid = null;
    // Only ReferenceProvider elements use their own namespace ID and are checked for a namespace
    // change.
    if (this instanceof ReferenceProvider) {
      nsid = ((ReferenceProvider)this).getNamespaceId();
      udm = true;
    } else if (this.getElementModel() != null) {
      nsid = this.getElementModel().getElementId();
    }

    if (xmlshape == null) {
      XmlElement xmlinfo = new XmlElement();
      xmlinfo.setId(this.getUniqueId());
      xmlinfo.setProperty("modelId", nsid, false);
      xmlinfo.setType(this.getName());
      tn = new ReferenceInfo(
              'a',
              ReferenceInfo.SHAPE_KIND,
              this.getUniqueId(), xmlnsid,
              this.getName(), ReferenceInfo.PRESENT, new DiagramElementAdapter3(this, xmlinfo));
      tn.setName(nsid);
    } else {
      char otype = 'n';
      // With existing XML the type is 'm' when the given path differs from this element's path,
      // else 'u' for a ReferenceProvider whose namespace differs, else 'n'.
      if (uid != null && !xmlnsid.equals(uid)) {
        otype = 'm';
      } else if (udm) {
        if (!ChangeContext.namesEqual(nsid, readAttribute(xmlshape, "modelId", (String) null))) {
          otype = 'u';
        }
      }
      XmlElement xmlinfo = new XmlElement();
      xmlinfo.setId(this.getUniqueId());
      xmlinfo.setProperty("modelId", nsid, false);
      xmlinfo.setType(this.getName());
      tn = new ReferenceInfo(
              otype,
              ReferenceInfo.SHAPE_KIND,
              this.getUniqueId(), xmlnsid,
              this.getName(), ReferenceInfo.PRESENT, new DiagramElementAdapter3(this, xmlinfo));
      tn.setName(nsid);
      tn.setOldName(readAttribute(xmlshape, "modelId", (String) null));
      tn.setOldIndex(ReferenceInfo.PRESENT);
      tn.setOldPath(uid);
    }

    this.readExtras(xmlshape, tn, ctx);

    this.buildChildren(xmlshape, tn, ctx);

    // an unchanged node without child nodes is not added
    if (tn.getKind() == 'n'
        && tn.getChildren() == null && tn.getPropertyChanges() == null)
      return null;

    return tn;
  }

  protected final void buildChildren(
    XmlElement parent,
    ReferenceInfo pn,
    ChangeContext ctx
  ) {
    // Children are matched to sections by ID. Inline sections build paths with "$" and referenced
    // ones with ":", so path p and child c give "p$c" or "p:c".
    Collection leids = new ArrayList();
    DiagramElement3[] children = this.getChildren();
    // Without parent XML, every child goes through the index lookup below.
    Object[] sections = parent == null ? null : parent.getChildren();
    int childcnt = children == null ? 0 : children.length;
    int sectcnt = sections == null ? 0 : sections.length;
    for (int i = 0; i < childcnt; i++) {
      DiagramElement2 child = children[i];
      leids.add(child.getUniqueId());
      boolean found_child = false;
      for (int j = 0; j < sectcnt && !found_child; j++) {
        Object xmlchild = sections[j];
        XmlElement xmlchildel = null;
        if (xmlchild instanceof XmlElement) {
          String childid = ((XmlElement)xmlchild).getId();
          if (child.getUniqueId().equals(childid)) {
            found_child = true;
            xmlchildel = (XmlElement)xmlchild;
          }
        } else {
          TypeRef mei = (TypeRef)xmlchild;
          String childid = mei.getElementId();
          if (child.getUniqueId().equals(childid)) {
            found_child = true;
            String[] uid = new String[1];
            int[] index = new int[1];
            xmlchildel = ctx.getSavedModel().findByPath(mei.getPath(),
                                                                        uid, index);
          }
        }
        if (xmlchildel != null) {
          String childid = xmlchildel.getId();
          if (child.getUniqueId().equals(childid)) {
            String xmlnsid = null;
            if (xmlchild instanceof XmlElement) {
              xmlnsid    = pn.getPath() + "$"
                                   + childid;
            } else {
              xmlnsid    = pn.getPath() + ":"
                                   + childid;
            }
            ReferenceInfo ptn =
                 child.buildTreeNode(xmlchildel, xmlnsid, ctx);
            if (ptn != null) {
              pn.addChild(ptn);
            }
          }
        }
      }
      // A child with no section is looked up in the index under diagramId:childId. If it is absent
      // there, it is built as a new node with no path.
      if (!found_child) {
        String[] uid = new String[1];
        int[] index = new int[1];
        XmlElement xmlelem = ctx.getSavedModel().findByPath(
                                     child.getDiagram().getUniqueId()
                                       + ":"
                                       + child.getUniqueId(), uid, index);
        if (xmlelem == null) {
          ReferenceInfo ptn =
            child.buildTreeNode((XmlElement)null, null, ctx);
          if (ptn != null) {
            pn.addChild(ptn);
          }
        } else {
          ReferenceInfo ptn =
            child.buildTreeNode(xmlelem, uid[0], ctx);
          if (ptn != null) {
            pn.addChild(ptn);
          }
        }
      }
    }
    // Sections matching no current child become absent 'd' nodes. Referenced ones are marked
    // external, and when unresolved they keep the raw UID and the section position.
    for (int i = 0; i < sectcnt; i++) {
      Object xmlchild = sections[i];
      if (xmlchild instanceof XmlElement) {
        XmlElement section = (XmlElement)xmlchild;
        String childid = section.getId();
        if (!leids.contains(childid)) {
          String xmlnsid    = pn.getPath() + "$"
                               + childid;
          ReferenceInfo ptn = new ReferenceInfo(
                                            'd',
                                            ReferenceInfo.SHAPE_KIND,
                                            childid,
                                            null,
                                            section.getType(),
                                            ReferenceInfo.NO_INDEX);
          ptn.setName(readAttribute(section, "modelId", (String) null));
          ptn.setOldName(readAttribute(section, "modelId", (String) null));
          ptn.setOldPath(xmlnsid);
          ptn.setOldIndex(i);
          pn.addChild(ptn);
        }
      } else {
        TypeRef mei = (TypeRef)xmlchild;
        String childid = mei.getElementId();
        if (!leids.contains(childid)) {
          String[] uid = new String[1];
          int[] index = new int[1];
          XmlElement section = ctx.getSavedModel().findByPath(
                                                  mei.getPath(), uid, index);
          if (section != null) {
            ReferenceInfo ptn = new ReferenceInfo(
                                              'd',
                                              ReferenceInfo.SHAPE_KIND,
                                              childid,
                                              null,
                                              section.getType(),
                                              ReferenceInfo.NO_INDEX);
            ptn.setReference(true);
            ptn.setName(readAttribute(section, "modelId", (String) null));
            ptn.setOldName(readAttribute(section, "modelId", (String) null));
            ptn.setOldPath(uid[0]);
            ptn.setOldIndex(index[0]);
            pn.addChild(ptn);
          } else {
            ReferenceInfo ptn = new ReferenceInfo(
                                              'd',
                                              ReferenceInfo.SHAPE_KIND,
                                              childid,
                                              null,
                                              null,
                                              ReferenceInfo.NO_INDEX);
            ptn.setReference(true);
            ptn.setName((String)null);
            ptn.setOldName(null);
            ptn.setOldPath(mei.getPath());
            ptn.setOldIndex(i);
            pn.addChild(ptn);
          }
        }
      }
    }
  }

  /**
   * Returns whether or not the shape can be deleted from the diagram
   * on which it is located. This method will return <code>true</code>.
   * Override the method to change default behavior.
   * @return <code>true</code> if the shape can be deleted,
   * <code>false</code> otherwise.
   */
  public boolean isDeletable() {
    return true;
  } 

  /**
   * Retrieves ability of this type to be saved
   * in output stream.
   * @return <CODE>true</CODE>  Always true implies
   * it can always be persisted.
  */
  public boolean isPersistent() {
    return true;
  }

  /**
   * Returns whether or not the shape can have edges connected to it in the layout.
   * This method will return <code>true</code>. Override the method to change default behavior.
   * @return bCnted  <code>true</code> if the shape can be connected to, <code>false</code> otherwise.
   */
  public boolean isConnectable() {
    return true;
  } 

  public String getLabel() {
    return this.getDisplayName();
  }

  public String getDisplayName() {
    return getNameFor(this.getElementModel(), diagram);
  }

  /**
   * The name is resolved against the project's tracker when the diagram leads to a project,
   * otherwise the plain model name is used. A null model gives null.
   */
  /**
   * The alias of a diagram element is the name it shows.
   * @return The display name.
   */
  public String getAlias() {
    return this.getDisplayName();
  }

  public static String getNameFor(ModelNode2 model, DiagramElement4 diagram) {
    String name = null;
    if (model != null) {
      boolean resolved = false;
      if (diagram != null) {
        DiagramContainer container = diagram.getContainer();
        if (container != null) {
          UmlProject project = container.getProject();
          if (project != null) {
            resolved = true;
            name = model.getNameWith(project.getChangeTracker());
          }
        }
      }
      if (!resolved) {
        name = model.getName();
      }
    }
    return name;
  }

  /** Sets up descriptors for any/all fields that should be used in Save As. */
  @Override
  protected void addFieldDescriptors(Collection props) {
    super.addFieldDescriptors(props);
    props.add(new PropertyDescriptor2(this,
                                           "_captionUIModel", 'x'));
    props.add(new PropertyDescriptor2(this,
                                           "_elementFont", 'x'));
    props.add(new PropertyDescriptor2(this,
                                           "_lineModel", 'x'));
    props.add(new PropertyDescriptor2(this,
                                           "_shapeGroup", 'x'));
  }

  /**
   * Toggles whether element is locked.
   * @param lock  <CODE>true</CODE> to lock; <CODE>false</CODE> to unlock.
   */
  public void setLocked(boolean lock) {
    this.setLockedState(lock);
  }

  /**
   * Returns <code>true</code> by default.
   * Sub classes should override this method to return <code>false</code>
   * if the element is not copyable.
   *
   * @return <code>true</code>.
   */
  public boolean canBeCopied() {
    return true;
  }

  /**
   * Returns <code>true</code> by default.
   * Sub classes should override this method to return <code>false</code>
   * if the element is not movable.
   *
   * @return <code>true</code>.
   */
  public boolean canBeMoved() {
    return true;
  }

  /**
   * Returns <code>true</code> by default.
   * Sub classes should override this method to return <code>false</code>
   * if the element cannot be edge-linked.
   *
   * @return <code>true</code>.
   */
  public boolean canBeLinked() {
    return true;
  }

  /**
   * Returns <code>true</code> by default.
   * Sub classes should override this method to return <code>false</code>
   * if the name is not allowed to be changed.
   *
   * @return <code>true</code>.
   */
  public boolean canBeRenamed() {
    return true;
  }

  /**
   * Returns <code>true</code> by default.
   * Sub classes should override this method to return <code>false</code>
   * if the element is not selectable.
   *
   * @return <code>true</code>.
   */
  public boolean canBeSelected() {
    return true;
  }

  /**
   * Returns <code>true</code> by default.
   * Sub classes should override this method to return <code>false</code>
   * if the element cannot be grouped.
   *
   * @return <code>true</code>.
   */
  public boolean canBeGrouped() {
    return true;
  }

  /**
   * Attaches the model without updating its references.
   */
  public void setModelSilently(ModelNode2 model) {
    this.attachModel(model, false);
  }

  /**
   * Returns <code>this</code>.
   *
   * @return <code>this</code>.
   */
  public DiagramElement2 asDiagramElement() {
    return this;
  }

  /**
   * Synchronizes the name of the diagram element with model.
   */
  public void syncModelNameAll() {
    syncModelName(false);
  }

  /**
   * Synchronizes the names of the diagram element with model.
   *
   * @param sync <code>true</code> - also place the model in its parent,
   *             <code>false</code> - name only.
   */
  public void syncModelName(boolean sync) {
    ModelNode2 model = this.getElementModel();
    if (model != null) {
      // This shape becomes the model's primary shape, since isPrimaryElement compares against this
      // ID.
      ((ModelElement35)model).setMasterViewId(this.getUniqueId());
      model.registerChange();
      if (sync) {
        ModelNode2 parent = this.lookupParentModel();
        if (parent != null) {
          // The model moves under the parent model only if that parent accepts its type.
          if (parent.acceptsElement(model)) {
            parent.addChild(model);
          }
        } else {
          // Without a parent model, the model is removed from its owner unless some bottom shape
          // provides a child shape whose model is that owner.
          ElementOwner owner = model.getParent();
          if (owner != null) {
            boolean should_feed = true;
            Iterator shapes = this.iterateOutputShapes();
            if (shapes != null) {
              while (should_feed && shapes.hasNext()) {
                Object shape = shapes.next();
                if (shape instanceof ChildProvider) {
                  ChildProvider provider = (ChildProvider)shape;
                  DiagramElement3 de = provider.getChildShape();
                  if (de != null) {
                    ModelNode2 addy = de.getElementModel();
                    if (addy == owner) {
                      should_feed = false;
                    }
                  }
                }
              }
            }
            if (should_feed) {
              owner.removeChild(model);
            }
          }
        }
      }
    }
  }

  protected ModelNode2 lookupParentModel() {
    return this.getDiagram().findParentModel(this);
  }

  /**
   * Returns <code>true</code> by default.
   * Sub classes should override this method to return <code>false</code>
   * if the element cannot be exported.
   *
   * @return <code>true</code>.
   */
  public boolean canBeExported() {
    return true;
  }

  /**
   * Returns the type id string that corresponds to this shape.
   * This is the metaclass name.
   */
  public String getTypeId() {
    return this.getName();
  }

  /**
   * Returns type id localized for current locale.
   * @return returns localized Type name.
   */
  public String getLocalizedName() {
    String metaclass = this.getName();
    String retval = ElementType.localize(metaclass);
    if (retval == null) {
      retval = metaclass;
    }
    return retval;
  }

  /**
   * Checks whether the shape group contains this diagram shape or not.
   * @return <code>true</code> if the shape group exists; <code>false</code> otherwise.
   */
  public boolean hasShapeGroup() {
    return false;
  }

  /**
   * Checks whether the diagram shape is a group or not.
   * @return <code>true</code> if the diagram shape is a group; <code>false</code> otherwise.
   */
  public boolean isGroup() {
    return false;
  }

  /**
   * Checks whether the diagram shape is frozen or not.
   * @return <code>true</code> if the diagram shape is frozen; <code>false</code> otherwise.
   */
  public boolean isFrozen() {
    return false;
  }

  /**
   * Checks whether the shape can be filled or not.
   * @return <code>true</code> if the shape can be filled; <code>false</code> otherwise.
   */
  public boolean isFilled() {
    return true;
  }

  /**
   * Checks whether the shape can be stroked or not.
   * @return <code>true</code> if the shape can be stroked; <code>false</code> otherwise.
   */
  public boolean isStrokable() {
    return true;
  }

  /**
   * Retrieves the default font.
   * @return A default font.
   */
  public static Font getDefaultFont() {
    return new Font(Font.DIALOG, Font.ITALIC, 11);
  }

  /**
   * Retrieves the default color.
   * @return A default color.
   */
  public static Color getDefaultColor() {
    return Color.gray;
  }
  
  /**
   * 
   * @return A default stroke
   */
  public static Stroke getDefaultStroke(){    	
	  // A dashed stroke 1.5 wide, drawing 8 units and skipping 5, with butt caps, round joins and
	  // dash phase 0.
	  return new BasicStroke(1.5f, BasicStroke.CAP_BUTT,
              BasicStroke.JOIN_ROUND, 0,
              new float[]{8,5}, 0);
  }

  /**
   * Retrieves the default fill color.
   * @return A default fill color.
   */
  public static Color getDefaultFillColor(){
    return new Color(224, 224, 224);
  }

  /**
   * Sets the font style for a specified element font.
   * @param elementFont ElementFont where font style is set.
   * @param fontStyle Font style.
   */
  public void setFontStyle(ElementFont elementFont, int fontStyle){
    elementFont.setStyle(fontStyle);
  }
 
  /**
   * Sets the font size for a specified element font.
   * @param elementFont ElementFont where font size is set.
   * @param fontSize Font size to be set.
   */
  public void setFontSize(ElementFont elementFont, int fontSize){
	    elementFont.setSize(fontSize);
  }
  
  /**
   * Sets the font name for a specified element font.
   * @param elementFont ElementFont where font name is set.
   * @param fontName Font name to be set.
   */
  public void setFontName(ElementFont elementFont, String fontName){
	    elementFont.setName(fontName);
  }
  
  /**
   * Sets the font color for a specified element font.
   * @param elementFont ElementFont where font color is set.
   * @param fontColor Font color to be set.
   */
  public void setFontColor(ElementFont elementFont, Color fontColor){
	    elementFont.setColor(fontColor);
  }
  
  public void copyInto(DiagramElement2 elem) {
    copyPropertiesTo(elem);
}
  /**
   * Only style, colors, font and line are copied. Bounds, state, caption and model are left out.
   */
  public void copyLightweightTo(DiagramElement2 elem) {
    elem.setStyleElement(this.getStyleElement());
    elem.setBackground(this.getBackground());
    elem.setForeground(this.getForeground());
    this.getElementFontModel().copyTo( elem.getElementFontModel());
    this.getLineModel().copyTo( elem.getLineModel());
  }
  



  /**
   * Offset of the element's content.
   */
  private int offsetX;
  private int offsetY;

  /**
   * Drawing order among the siblings; higher is drawn later.
   */
  private int zOrder;

  private String alignment;
  private String[] tags;
  private int fillStyle;
  private boolean shadow;
  private double opacity = 1.0;
  private boolean underline;

  public void setSize(int width, int height) {
    this.setBounds(this.getX(), this.getY(), width, height);
    this.refresh();
  }

  public int getOffsetX() {
    return this.offsetX;
  }

  public void setOffsetX(int offsetX) {
    this.offsetX = offsetX;
    this.refresh();
  }

  public int getOffsetY() {
    return this.offsetY;
  }

  public void setOffsetY(int offsetY) {
    this.offsetY = offsetY;
    this.refresh();
  }

  public void select() {
    this.setSelected(true);
  }

  public void deselect() {
    this.setSelected(false);
  }

  public void moveUp() {
    this.setZOrder(this.zOrder + 1);
  }

  public void moveDown() {
    this.setZOrder(this.zOrder - 1);
  }

  /**
   * Diagram elements are never maximized.
   */
  public boolean isMaximized() {
    return false;
  }

  public void setZOrder(int zOrder) {
    this.zOrder = zOrder;
    this.refresh();
  }

  public int getZOrder() {
    return this.zOrder;
  }

  public void setAlignment(String alignment) {
    this.alignment = alignment;
    this.refresh();
  }

  public String getAlignment() {
    return this.alignment;
  }

  public void setTags(String[] tags) {
    this.tags = tags;
  }

  public String[] getTags() {
    return this.tags;
  }

  public boolean isLocked() {
    return this.isLockedState();
  }

  public void setLineWidth(int lineWidth) {
    this.lineModel.setLineWidth(lineWidth, true);
  }

  public int getLineWidth() {
    return (int) this.lineModel.getWidth();
  }

  public void setLineStyle(int lineStyle) {
    this.lineModel.setLineStyle(lineStyle, true);
  }

  public int getLineStyle() {
    return this.lineModel.getLineStyle();
  }

  public void setFillStyle(int fillStyle) {
    this.fillStyle = fillStyle;
    this.refresh();
  }

  public int getFillStyle() {
    return this.fillStyle;
  }

  public void setShadow(boolean shadow) {
    this.shadow = shadow;
    this.refresh();
  }

  public boolean hasShadow() {
    return this.shadow;
  }

  public void setOpacity(double opacity) {
    this.opacity = opacity;
    this.refresh();
  }

  public double getOpacity() {
    return this.opacity;
  }

  public void setTextSize(int textSize) {
    this.elementFont.setSize(textSize);
  }

  public int getTextSize() {
    return this.elementFont.getSize();
  }

  public void setTextStyle(int textStyle) {
    this.elementFont.setStyle(textStyle);
  }

  public int getTextStyle() {
    return this.elementFont.getStyle();
  }

  public void setBold(boolean bold) {
    this.setFontFlag(Font.BOLD, bold);
  }

  public boolean isBold() {
    return (this.elementFont.getStyle() & Font.BOLD) != 0;
  }

  public void setItalic(boolean italic) {
    this.setFontFlag(Font.ITALIC, italic);
  }

  public boolean isItalic() {
    return (this.elementFont.getStyle() & Font.ITALIC) != 0;
  }

  private void setFontFlag(int flag, boolean on) {
    int style = this.elementFont.getStyle();
    this.elementFont.setStyle(on ? style | flag : style & ~flag);
  }

  /**
   * Underline is not a font style, so it is kept apart from the element font.
   */
  public void setUnderline(boolean underline) {
    this.underline = underline;
    this.refresh();
  }

  public boolean isUnderline() {
    return this.underline;
  }
}
