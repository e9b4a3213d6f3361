package app.model;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base wrapper around a diagram element delegate.
 */

public abstract class ItemWrapper implements PropertyChangeListener, DiagramSettings3 {
    /**
     * Subclasses supply getDelegate, and nearly every method forwards to that delegate. Setters
     * call checkWritable before touching it, so a read-only delegate is left unchanged and the
     * caller gets UnsupportedOperationException. This array is the constructor signature
     * createWrapper looks up, so every registered wrapper class needs a public constructor taking
     * exactly one DiagramElement4.
     */
    private static Class[] WRAPPER_ARGS = new Class[] {DiagramElement4.class};

    /**
     * Creates a new ItemWrapper object for the delegate passed in, using the
     * wrapper class registered for the delegate's class.
     *
     * @param delegate  delegate to wrap
     *
     * @return a new ItemWrapper object that wraps the delegate passed in, or
     *         null if the delegate is null or the wrapper cannot be created
     */
    public static final ItemWrapper createWrapper(DiagramElement4 delegate) {
        // Returns null rather than throwing. A null delegate skips the lookup, and any failure
        // below is logged and swallowed. That includes a missing registry entry (Class.forName on
        // null throws NullPointerException), an unknown class, no matching public constructor, or
        // an exception from the constructor.
        ItemWrapper wrapper = null;

        if (delegate != null) {
            DiagramClassRegistry reg = DiagramClassRegistry.instance;
            // The registry is keyed by the delegate's runtime class name, so the wrapper chosen
            // follows the concrete delegate class.
            String className = reg.getPluginDiagram(delegate.getClass().getName());

            try {
                Class clazz = Class.forName(className);
                Constructor ctor = clazz.getConstructor(WRAPPER_ARGS);

                // The cast is inside the try, so a registered class that does not extend
                // ItemWrapper ends as a logged ClassCastException and a null result.
                wrapper = (ItemWrapper)ctor.newInstance(new Object[] {delegate});
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }

        return wrapper;
    }

    /**
     * Wraps a model node.
     *
     * @param  otNode model node
     *
     * @return the wrapped model node
     */
    public static final ModelObject wrapNode(ModelNode2 otNode) {
        return ModelElement48.create(otNode);
    }

    /**
     * Wraps a diagram element.
     *
     * @return the wrapped diagram element
     */
    public static final Linkable wrapElement(DiagramElement2 saItem) {
        return DiagramElementWrapper.create(saItem);
    }

    /**
     * Returns the delegate linked to the Wrapper.
     *
     * @return delegate - delegate linked to the Wrapper
     */
    public abstract DiagramElement4 getDelegate();

    /**
     * Created on the first addSubdiagram and handed to the delegate. removeSubdiagram passes the
     * same instance back, so it must not be replaced while registered.
     */
    private ItemChangeWatcher changeListener = null;
    /**
     * Copy-on-write: add and remove always build a new array and swap the field, never editing it
     * in place. Null means there are no listeners and that neither changeListener nor this wrapper
     * is registered with the delegate. Entries are unique by equals.
     */
    private WrapperListener[] listeners = null;

    /**
     * Returns the name of the delegate.
     *
     * @return the name of the delegate
     */
    public String getName() {

        return getDelegate().getTitle();
    }

    /**
     * Returns the label of the delegate.
     *
     * @return the label of the delegate
     */
    public String getId() {
        return getDelegate().getLabel();
    }

    /**
     * Sets the name of the delegate.
     *
     * @param  nickname - new name
     *
     * @exception  a read only exception if the delegate is not writable
     */
    public void setName(final String nickname) {
        // checkWritable runs first so a read-only delegate is never renamed; every setter that
        // calls it keeps the same order.
        checkWritable();
        getDelegate().setTitle(nickname);
    }

    /**
     * Returns the type of the delegate.
     *
     * @return the type of the delegate
     */
    public String getType() {
        return getDelegate().getDiagramType();
    }

    /**
     * Sets the label of the delegate.
     *
     * @param   label - new label
     *
     * @exception a read only exception if the delegate is not writable
     */
    public void setId(final String label) {
        checkWritable();
        getDelegate().setLabel(label);
    }

    /**
     * Returns the nickname of the element.
     *
     * @return the nickname of the element
     */
    public String getNickname() {
        return getDelegate().getNickname();
    }

    /**
     * Sets the nickname of the element.
     *
     * @param nickname - nickname of the element
     *
     * @exception a read only exception if the delegate is not writable
     */
    public void setNickname(final String nickname) {
        checkWritable();
        getDelegate().setNickname(nickname);
    }

    /**
     * Returns the documentation of the diagram element.
     *
     * @return the documentation of the diagram element
     */
    public String getDocumentation() {
        return getDelegate().getDocumentation();
    }

    /**
     * Returns the formatted documentation of the diagram element.
     *
     * @return the formatted documentation of the diagram element
     */
    public String getNickDocumentation() {
        DiagramElement4 item = getDelegate();
        String doc = getDocumentation();

        // Assumes the delegate sits in a diagram that has a project. A null diagram or project
        // fails here with NullPointerException, as in the other formatting and documentation
        // methods; only getExtraInfo tests for them.
        return NameUtil.formatText(doc, null, item.getProject().getChangeTracker());
    }

    /**
     * Stores the documentation of the diagram element in the project's
     * resource store.
     *
     * @param  documentation - documentation text
     *
     * @exception  a read only exception if the delegate is not writable
     */
    public void setNickDocumentation(final String documentation) {
        checkWritable();

        DiagramElement4 item = getDelegate();
        final ProjectArchive2 store = item.getProject().getArchive();

        // The text is keyed by "documentation" and the element's current name, the same key
        // getHtmlDocumentation reads. After setName, reads use the new name as the key.
        DocumentTextStore.setText(documentation, store, "documentation", item.getTitle());
    }

    /**
     * Returns the HTML documentation of the diagram element.
     *
     * @return the HTML documentation of the diagram element
     */
    public String getHtmlDocumentation() {
        DiagramElement4 item = getDelegate();
        final ProjectArchive2 store = item.getProject().getArchive();
        String doc = item.getDocumentation();

        // Reads from the same store key as setNickDocumentation, also passing the delegate's own
        // documentation text.
        return DocumentTextStore.getText(true, // bHTML
                             store, "documentation", item.getTitle(), doc);
    }

    /**
     * Returns the formatted HTML documentation of the diagram element.
     *
     * @return the formatted HTML documentation of the diagram element
     */
    public String getNickHtmlDocumentation() {
        DiagramElement4 item = getDelegate();
        // Formats the HTML text, while getNickDocumentation formats the plain documentation; both
        // use the project's format context.
        String doc = getHtmlDocumentation();

        return NameUtil.formatText(doc, null, item.getProject().getChangeTracker());
    }

    /**
     * Sets the HTML documentation of the diagram element.
     *
     * @param  documentation - HTML documentation
     *
     * @exception  a read only exception if the delegate is not writable
     */
    public void setHtmlDocumentation(final String documentation) {
        checkWritable();
        ElementTextUtils.setHtml(getDelegate(), documentation);
    }

    /**
     * Returns the allocated-from comment for the element/diagram.
     *
     * @return the allocated-from comment for the element/diagram
     */
    public String getAllocatedFrom() {
        return ElementTextUtils.getAllocatedFrom(getDelegate());
    }

    /**
     * Returns the formatted allocated-from comment of the element.
     *
     * @return the formatted allocated-from comment of the element
     */
    public String getAllocatedTo() {
        DiagramElement4 item = getDelegate();
        // Formats the text returned by getAllocatedFrom with the project's format context.
        String text = getAllocatedFrom();

        return NameUtil.formatText(text, null, item.getProject().getChangeTracker());
    }

    /**
     * Sets the allocated-to comment of the element.
     *
     * @param   text - allocated-to comment
     *
     */
    public void setAllocatedTo(String text) {
        checkWritable();
        ElementTextUtils.setAllocatedTo(getDelegate(), text);
    }

    /**
     * Returns the allocated-to comment of the element.
     *
     * @return the allocated-to comment of the element
     */
    public String getZoomRatioText() {
        return ElementTextUtils.getAllocatedTo(getDelegate(), false);
    }

    /**
     * Returns the formatted allocated-to comment of the element.
     *
     * @return the formatted allocated-to comment
     */
    public String getReferenceContainerId() {
        DiagramElement4 item = getDelegate();
        // Formats the text returned by getZoomRatioText, the same way getAllocatedTo formats
        // getAllocatedFrom.
        String text = getZoomRatioText();

        return NameUtil.formatText(text, null, item.getProject().getChangeTracker());
    }

    /**
     * Returns the component width if there is a view component, otherwise
     * the raw width.
     *
     * @return the width
     */
    public int getGridWidth() {
        final DiagramElement4 item = getDelegate();

        // With a view component this returns getX, which is the component's width. If
        // hasViewComponent is true but getComponent returns null, the result is 0, not the raw
        // width. Only an exception from that path falls back to the raw width.
        if (item.hasViewComponent()) {
            try {
                return getX();
            } catch (Exception e) {
                // ignore
            }
        }

        return item.getRawWidth();
    }

    /**
     * Returns the component height if there is a view component, otherwise
     * the raw height.
     *
     * @return the height.
     */
    public int getGridHeight() {
        final DiagramElement4 item = getDelegate();

        // Same rule as getGridWidth, using getY (the component's height) and falling back to the
        // raw height only on an exception.
        if (item.hasViewComponent()) {
            try {
                return getY();
            } catch (Exception e) {
                // ignore
            }
        }

        return item.getRawHeight();
    }

    /**
     * Returns the raw X of the delegate.
     *
     * @return the raw X of the delegate
     */
    public int getAlignment() {
        return getDelegate().getX();
    }

    /**
     * Returns the raw Y of the delegate.
     *
     * @return the raw Y of the delegate
     */
    public int getLineWidth() {
        return getDelegate().getY();
    }

    /**
     * Sets the bounds of the resultant object.
     *
     * @exception a read only exception if the delegate is not writable
     */
    public void setBounds(final int x, final int y, final int width,
                          final int height) {
        checkWritable();
        getDelegate().setBounds(x, y, width, height);
    }

    /**
     * Returns the width of the view component, or 0 if there is none.
     *
     * @return the width of the view component
     */
    public int getX() {
        // Returns the component's width, not a position; getGridWidth relies on this.
        // getXCoordinate returns the delegate's X.
        Component comp = getDelegate().getComponent();

        return (comp != null) ? comp.getWidth() : 0;
    }

    /**
     * Returns the height of the view component, or 0 if there is none.
     *
     * @return the height of the view component
     */
    public int getY() {
        // Returns the component's height; getYCoordinate returns the delegate's Y.
        Component comp = getDelegate().getComponent();

        return (comp != null) ? comp.getHeight() : 0;
    }

    /**
     * Returns true if the delegate has a view component.
     *
     * @return true if the delegate has a view component
     */
    public boolean isMaximized() {
        return getDelegate().hasViewComponent();
    }

    /**
     * Checks if a property is defined for this element.
     *
     * @return true if the property is defined
     */
    public boolean hasProperty(final String id) {
        return getDelegate().hasProperty(id);
    }

    /**
     * Returns the array of property names.
     *
     * @return the array of property names
     */
    public String[] getPropertyNames() {
        return getDelegate().getPropertyNames();
    }

    /**
     * Returns the wrapped element with the given name.
     *
     */
    public Linkable getElement(String name) {
        // Requires a writable delegate: checkWritable throws for a read-only one before the
        // lookup. getBooleanElement does the same.
        checkWritable();
        return DiagramElementWrapper.create(getDelegate().getElement(name));
    }

    /**
     * Returns the wrapped element with the given name.
     *
     * @return the wrapped element
     */
    public Linkable getBooleanElement(String name, boolean create) {
        checkWritable();
        return DiagramElementWrapper.create(getDelegate().getBooleanElement(name, create));
    }

    /**
     * Returns the connectors of the diagram.
     *
     * @return the wrapped connectors, or null if there are none
     */
    public ElementPresentationProperties[] getConnectors() {
        // A null array from the delegate gives null, and an empty one gives an empty array. Each
        // wrapped connector is cast, so ElementHandleImpl.wrap must return an
        // ElementPresentationProperties for it or a ClassCastException escapes.
        Connector[] connectors = getDelegate().getConnectors();

        if (connectors == null) {
            return null;
        } else {
            int count = connectors.length;
            ElementPresentationProperties[] wrappers = new ElementPresentationProperties[count];

            for (int i = 0; i < count; i++) {
                wrappers[i] = (ElementPresentationProperties)DiagramElementWrapper.create(connectors[i]);
            }

            return wrappers;
        }
    }

    /**
     * Returns the node(s) associated with the diagram.
     *
     * @return the node(s) associated with the diagram
     */
    public ConnectorStyleModel[] getNodes() {
        // Same null and empty rules as getConnectors; each wrapped node must be a
        // ConnectorStyleModel.
        DiagramElement3[] nodes = getDelegate().getNodes();

        if (nodes == null) {
            return null;
        } else {
            int count = nodes.length;
            ConnectorStyleModel[] wrappers = new ConnectorStyleModel[count];

            for (int i = 0; i < count; i++) {
                wrappers[i] = (ConnectorStyleModel)DiagramElementWrapper.create(nodes[i]);
            }

            return wrappers;
        }
    }

    /**
     * Returns the array of elements.
     *
     * @return the array of elements
     */
    public Linkable[] getElements() {
        // Null stays null and the order is kept. getElementsNamed, getElementArray and
        // getElementsByName follow the same pattern.
        DiagramElement2[] nodes = getDelegate().getElements();

        if (nodes == null) {
            return null;
        } else {
            int count = nodes.length;
            Linkable[] wrappers = new Linkable[count];

            for (int i = 0; i < count; i++) {
                wrappers[i] = DiagramElementWrapper.create(nodes[i]);
            }

            return wrappers;
        }
    }

    /**
     * Returns the array elements for the name passed in as an argument.
     *
     * @param  name - name of the the elements that need to be returned
     *
     * @return the array elements for the name passed in as an argument
     */
    public Linkable[] getElementsNamed(String name) {
        DiagramElement2[] nodes = getDelegate().getElementsNamed(name);

        if (nodes == null) {
            return null;
        } else {
            int count = nodes.length;
            Linkable[] wrappers = new Linkable[count];

            for (int i = 0; i < count; i++) {
                wrappers[i] = DiagramElementWrapper.create(nodes[i]);
            }

            return wrappers;
        }
    }

    /**
     * Returns the elements iterator.
     *
     * @return the elements iterator
     */
    public Iterator iterateElements() {
        return new WrappingIterator(getDelegate().iterateElements());
    }

    /**
     * Returns readable/writable status.
     *
     * @return the readable/writable status
     */
    public boolean isEditable() {
        return getDelegate().isEditable();
    }

    /**
     * Notifies if the element passed in as an argument is contained in this
     * element.
     *
     * @param   element - an element
     *
     * @return  true if the element passed in is contained
     */
    public boolean containsElement(Linkable element) {
        // Requires a writable delegate. The handle must be an ElementHandleImpl or a
        // ClassCastException is thrown, and a null handle fails with NullPointerException.
        // indexOfElement, removeElement and setElements cast the same way.
        checkWritable();
        return getDelegate().containsElement(((DiagramElementWrapper)element).getElement());
    }

    /**
     * Does nothing.
     *
     * @param   element - ignored
     */
    public void addElement(Linkable element) {

    }

    /**
     * Does nothing.
     *
     * @param   index - ignored
     *
     */
    public void setZoomLevel(int index) {

    }

    /**
     * Returns the number of elements.
     *
     * @return the number of elements
     */
    public int getZoomLevel() {
        // Returns the delegate's element count, while setZoomLevel ignores its argument, so the
        // two do not round-trip.
        return getDelegate().getElementCount();
    }

    /**
     * Returns an element located in a particular index.
     *
     * @param   index  index of a required element
     *
     * @return  an element located in a particular index
     */
    public Linkable getElementAt(int index) {
        return DiagramElementWrapper.create(getDelegate().getElementAt(index));
    }

    /**
     * Returns the position of the element provided as an argument.
     *
     * @param elem - element whose position needs to be returned
     */
    public int indexOfElement(Linkable elem) {
        return getDelegate().indexOfElement(((DiagramElementWrapper)elem).getElement());
    }

    /**
     * Returns element with a particular name.
     *
     * @param name - element name
     *
     * @return the element with a particular name
     */
    public Linkable getElementByName(String name) {
        return DiagramElementWrapper.create(getDelegate().getElementByName(name));
    }

    /**
     * Removes the element from the list.
     *
     * @param   element - element which has to be cut from the list
     *
     */
    public void removeElement(Linkable element) {
        getDelegate().removeElement(((DiagramElementWrapper)element).getElement());
    }

    /**
     * Returns elements in array format.
     *
     * @return the elements in array format
     */
    public Linkable[] getElementArray() {
        DiagramElement2[] nodes = getDelegate().getElements();

        if (nodes == null) {
            return null;
        } else {
            int count = nodes.length;
            Linkable[] wrappers = new Linkable[count];

            for (int i = 0; i < count; i++) {
                wrappers[i] = DiagramElementWrapper.create(nodes[i]);
            }

            return wrappers;
        }
    }

    /**
     * Returns the elements with a particular name in the array format.
     *
     * @param   name  name of the elements which are to be returned
     *
     * @return  the elements with a particular name in the array format
     */
    public Linkable[] getElementsByName(String name) {
        DiagramElement2[] nodes = getDelegate().getElementsByName(name);

        if (nodes == null) {
            return null;
        } else {
            int count = nodes.length;
            Linkable[] wrappers = new Linkable[count];

            for (int i = 0; i < count; i++) {
                wrappers[i] = DiagramElementWrapper.create(nodes[i]);
            }

            return wrappers;
        }
    }

    /**
     * Removes all the elements from a list.
     *
     */
    public final void clearElements() {
        getDelegate().clearElements();
    }

    /**
     * Sets the visibility of the element.
     *
     * @param value - visibility
     *
     * @exception  a read only exception if the delegate is not writable
     */
    public void setVisible(boolean value) {
        checkWritable();
        getDelegate().setVisible(value);
    }

    /**
     * Sets a string property.
     *
     * @param   propertyName - name of the property
     * @param   propertyValue - value of the property
     *
     */
    public void setStringProperty(String propertyName, String propertyValue) {
        checkWritable();
        getDelegate().setStringProperty(propertyName, propertyValue);
    }

    /**
     * Sets a boolean property.
     *
     * @param   propertyName - name of the property
     * @param   propertyValue - value of the property
     *
     */
    public void setBooleanProperty(String propertyName, boolean propertyValue) {
        checkWritable();
        getDelegate().setBooleanProperty(propertyName, propertyValue);
    }

    /**
     * Sets an int property.
     *
     * @param   propertyName - name of the property
     * @param   propertyValue - value of the property
     *
     */
    public void setIntProperty(String propertyName, int propertyValue) {
        checkWritable();
        getDelegate().setIntProperty(propertyName, propertyValue);
    }

    /**
     * Sets a color property.
     *
     * @param   propertyName - name of the property
     * @param   propertyValue - value of the property
     *
     */
    public void setColorProperty(String propertyName,
                                 Color propertyValue) {
        checkWritable();
        getDelegate().setColorProperty(propertyName, propertyValue);
    }

    /**
     * Sets a double property.
     *
     * @param   propertyName - name of the property
     * @param   propertyValue - value of the property
     *
     */
    public void setDoubleProperty(String propertyName, double propertyValue) {
        checkWritable();
        getDelegate().setDoubleProperty(propertyName, propertyValue);
    }

    /**
     * Gets the wrapped property with the given name.
     *
     * @return the wrapped property, or null if there is none.
     */
    public PluginWrapper getPropertyObject(final String propName) {
        // Names are compared with equals, so the match is exact and case-sensitive, and every rule
        // needs a non-null name. With duplicate names, the first rule whose wrapper is not dropped
        // by wrapPlugin wins.
        PropertyDescriptor2[] a = getDelegate().getWrapperArray();
        int count = (a == null) ? 0 : a.length;
        PluginWrapper result;

        for (int i = 0; i < count; i++) {
            if (a[i].getName().equals(propName) == false) {
                continue;
            }

            result = wrapPlugin(a[i]);

            if (result != null) {
                return result;
            }
        }

        return null;
    }

    /**
     * Gets an array of the wrapped properties.
     *
     * @return array of properties, empty if there are none.
     */
    public PluginWrapper[] getPropertyObjects() {
        // Keeps the delegate's order, skips dropped rules, and returns an empty array rather than
        // null when there are none.
        Collection c = new ArrayList();
        PropertyDescriptor2[] a = getDelegate().getWrapperArray();
        int count = (a == null) ? 0 : a.length;

        for (int i = 0; i < count; i++) {
            PluginWrapper w = wrapPlugin(a[i]);

            if (w != null) {
                c.add(w);
            }
        }

        PluginWrapper[] ret = new PluginWrapper[c.size()];

        c.toArray(ret);
        return ret;
    }

    private PluginWrapper wrapPlugin(PropertyDescriptor2 container) {
        // A new PluginWrapperImpl is built on each call and discarded when its kind is 'x'. Both
        // property lookups rely on this filter, so their callers never see such rules.
        PluginWrapperImpl v = new PluginWrapperImpl(this, container);
        char kind = v.getKind();

        return (kind != 'x') ? v : null;
    }

    /**
     * Sets the zoom level index of the diagram presentable.
     *
     * @param   zoomLevelIndex - zoom level index of the diagram
     *
     */
    public void setZoomLevelIndex(int zoomLevelIndex) {
        checkWritable();
        getDelegate().setZoomLevelIndex(zoomLevelIndex);
    }

    /**
     * Returns the width of the diagram presentable.
     *
     * @return the width of the diagram presentable
     */
    public int getWidth() {
        return getDelegate().getCurrentWidth();
    }

    /**
     * Sets the width of the diagram.
     *
     * @param    width - width of the diagram is set
     *
     */
    public void setWidth(int width) {
        checkWritable();
        getDelegate().setWidth(width);
    }

    /**
     * Sets the height of the diagram.
     *
     * @param    height - height of the diagram is set
     *
     */
    public void setHeight(int height) {
        checkWritable();
        getDelegate().setHeight(height);
    }

    /**
     * Returns the height of the diagram.
     *
     * @return the height of the diagram
     */
    public int getHeight() {
        return getDelegate().getCurrentHeight();
    }

    /**
     * Sets the X coordinate of the diagram.
     *
     * @param   rawX - X coordinate of the diagram
     *
     */
    public void setX(int rawX) {
        checkWritable();
        getDelegate().setX(rawX);
    }

    /**
     * Returns the X coordinate of the diagram.
     *
     * @return the X coordinate of the diagram
     */
    public int getXCoordinate() {
        return getDelegate().getX();
    }

    /**
     * Sets the Y coordinate of the diagram.
     *
     * @param   rawY   Y coordinate of the diagram
     *
     */
    public void setY(int rawY) {
        checkWritable();
        getDelegate().setY(rawY);
    }

    /**
     * Returns the Y coordinate of the diagram.
     *
     * @return the Y coordinate of the diagram
     */
    public int getYCoordinate() {
        return getDelegate().getY();
    }

    /**
     * Opens or closes the diagram based on the argument passed in.
     *
     * @param   opened - diagram state (opened or not opened)
     */
    public void setOpened(final boolean opened) {
        checkWritable();
        getDelegate().setOpened(opened);
    }

    /**
     * Returns the state of diagram.
     *
     * @return the state of diagram
     */
    public boolean isOpened() {
        return getDelegate().isOpened();
    }

    /**
     * Sets the locked state of the diagram.
     *
     * @param   locked - locked state of the diagram
     */
    public void setLocked(final boolean locked) {
        checkWritable();
        getDelegate().setLocked(locked);
    }

    /**
     * Gets the locked state of the diagram.
     *
     * @return the locked state of the diagram
     *
     */
    public boolean isLocked() {
        return getDelegate().isLocked();
    }

    /**
     * Sets whether the diagram is fit to the window.
     *
     * @param   autoFit - true if scaled to fit in window
     */
    public void setAutoFit(boolean autoFit) {
        checkWritable();
        getDelegate().setAutoFit(autoFit);
    }

    /**
     * Checks if the diagram has to be fit to a layout.
     *
     * @return value true if the diagram has to be fit to a layout
     */
    public boolean isAutoFit() {
        return getDelegate().isAutoFit();
    }

    /**
     * Enables or disables the visibility of the grid.
     *
     * @param   alignVisible - true if the grid is visible
     */
    public void setGridVisible(boolean alignVisible) {
        checkWritable();
        getDelegate().setGridVisible(alignVisible);
    }

    /**
     * Whether the grid is shown.
     *
     * @return true if the grid is shown
     *
     */
    public boolean isGridVisible() {
        return getDelegate().isGridVisible();
    }

    /**
     * Whether Align to Grid is enabled.
     *
     * @return true if Align to Grid is enabled
     */
    public boolean isAlignToGrid() {
        return getDelegate().isAlignToGrid();
    }

    /**
     * Sets whether elements align to the grid.
     *
     * @param   snapToGrid - value to set Align to Grid
     *
     */
    public void setAlignToGrid(boolean snapToGrid) {
        checkWritable();
        getDelegate().setAlignToGrid(snapToGrid);
    }

    /**
     * Whether stereotypes are shown.
     *
     * @return true if stereotypes are shown
     */
    public boolean isShowStereotypes() {
        return getDelegate().isShowStereotypes();
    }

    /**
     * Sets whether stereotypes are shown for a diagram.
     *
     * @param   showStereotypes - true to show stereotypes for a diagram
     *
     */
    public void setShowStereotypes(boolean showStereotypes) {
        checkWritable();
        getDelegate().setShowStereotypes(showStereotypes);
    }

    /**
     * Whether tagged values are shown.
     *
     * @return true if tagged values are shown
     */
    public boolean isShowTaggedValues() {
        return getDelegate().isShowTaggedValues();
    }

    /**
     * Sets whether tagged values are shown.
     *
     * @param   showTaggedValues - true to show tagged values
     *
     */
    public void setShowTaggedValues(boolean showTaggedValues) {
        checkWritable();
        getDelegate().setShowTaggedValues(showTaggedValues);
    }

    /**
     * Whether constraints are shown.
     *
     * @return true if constraints are shown
     */
    public boolean isShowConstraints() {
        return getDelegate().isShowConstraints();
    }

    /**
     * Sets whether constraints are shown.
     *
     * @param   showConstraints  true to show constraints
     *
     */
    public void setShowConstraints(boolean showConstraints) {
        checkWritable();
        getDelegate().setShowConstraints(showConstraints);
    }

    /**
     * Sets the grid width of the diagram.
     *
     * @param   gridWidth  width of the grid
     *
     */
    public void setGridWidth(int gridWidth) {
        checkWritable();
        getDelegate().setGridWidth(gridWidth);
    }

    /**
     * Returns the grid width of the diagram.
     *
     * @return the grid width of the diagram
     */
    public int getGridWidthValue() {
        return getDelegate().getGridWidth();
    }

    /**
     * Sets the height of the diagram grid.
     *
     * @param   gridHeight - height of the diagram grid
     *
     */
    public void setGridHeight(int gridHeight) {
        checkWritable();
        getDelegate().setGridHeight(gridHeight);
    }

    /**
     * Returns the height of the diagram grid.
     *
     * @return the height of the diagram grid
     */
    public int getGridHeightValue() {
        return getDelegate().getGridHeight();
    }

    /**
     * Changes the color of the diagram grid.
     *
     * @param   c - color of the diagram grid
     */
    public void setGridColor(Color c) {
        checkWritable();
        getDelegate().setGridColor(c);
    }

    /**
     * Returns the color of the grid.
     *
     * @return the color of the grid
     */
    public Color getGridColor() {
        return getDelegate().getGridColor();
    }

    /**
     * Changes the color of the diagram background.
     *
     * @param   c - color of the diagram background
     *
     */
    public void setBackgroundColor(Color c) {
        checkWritable();
        getDelegate().setBackgroundColor(c);
    }

    /**
     * Gets the color of the background.
     *
     * @return the color of the background
     */
    public Color getBackgroundColor() {
        return getDelegate().getBackgroundColor();
    }

    /**
     * Sets the line style of the connectors.
     *
     * @param connectorStyle   connector style
     *
     */
    public void setConnectorStyle(int connectorStyle) {
        checkWritable();
        getDelegate().setConnectorStyle(connectorStyle);
    }

    /**
     * Returns the line style of the connectors.
     *
     * @return the line style of the connectors
     */
    public int getConnectorStyle() {
        return getDelegate().getConnectorStyle();
    }

    /**
     * Changes the line jump connector value.
     *
     * @param value  new line jump connector value
     */
    public void setLineJumps(int value) {
        checkWritable();
        getDelegate().setLineJumps(value);
    }

    /**
     * Returns the line jump connector value.
     *
     * @return the line jump connector value
     */
    public int getLineJumps() {
        return getDelegate().getLineJumps();
    }

    /**
     * Sets the line jump connector size.
     *
     * @param value - line jump connector size
     *
     */
    public void setLineJumpsSize(int value) {
        checkWritable();
        getDelegate().setLineJumpsSize(value);
    }

    /**
     * Returns the line jump connector size.
     *
     * @return the line jump connector size
     */
    public int getLineJumpsSize() {
        return getDelegate().getLineJumpsSize();
    }

    /**
     * Changes the point style.
     *
     * @param    pointStyle - point style of the connections
     */
    public void setConnectionPointStyle(int pointStyle) {
        checkWritable();
        getDelegate().setConnectionPointStyle(pointStyle);
    }

    /**
     * Returns the connection's point style.
     *
     * @return the connection's point style
     */
    public int getConnectionPointStyle() {
        return getDelegate().getConnectionPointStyle();
    }

    /**
     * Sets the orientation for the labels on the diagram.
     *
     * @param   i - orientation for the labels on the diagram
     *
     */
    public void setLabelOrientation(int i) {
        checkWritable();
        getDelegate().setLabelOrientation(i);
    }

    /**
     * Gets the orientation value of the labels.
     *
     * @return the orientation value of the labels
     */
    public int getLabelOrientation() {
        return getDelegate().getLabelOrientation();
    }

    /**
     * Sets the alignment of names.
     *
     * @param   i - alignment of names
     *
     */
    public void setNameAlignment(int i) {
        checkWritable();
        getDelegate().setNameAlignment(i);
    }

    /**
     * Gets the alignment of names.
     *
     * @return the alignment of names
     */
    public int getNameAlignment() {
        return getDelegate().getNameAlignment();
    }

    /**
     * Sets the zoom ratio of the diagram.
     *
     */
    public void setZoomRatio(double a) {
        checkWritable();
        getDelegate().setZoomRatio(a);
    }

    /**
     * Returns the zoom ratio of the diagram.
     *
     * @return the zoom ratio of the diagram
     */
    public double getZoomRatio() {
        return getDelegate().getZoomRatio();
    }

    /**
     * Sets the layout mode (1, 2 or 3); other values are ignored.
     *
     * @param  layoutMode - layout mode
     */
    public void setLayoutMode(int layoutMode) {
        // Maps the public values 1, 2 and 3 onto the delegate's constants; any other value leaves
        // the layout mode unchanged.
        switch (layoutMode) {
            case 1:
                getDelegate().setLayoutMode(DiagramElement4.LAYOUT_MODE_ONE);

                break;

            case 2:
                getDelegate().setLayoutMode(DiagramElement4.LAYOUT_MODE_TWO);

                break;

            case 3:
                getDelegate().setLayoutMode(DiagramElement4.LAYOUT_MODE_THREE);

                break;
        }
    }

    /**
     * Maximizes or restores the diagram.
     *
     * @param   b - maximized state
     *
     */
    public void setMaximized(boolean b) {
        checkWritable();
        getDelegate().setMaximized(b);
    }

    /**
     * Returns the maximized state of the delegate.
     *
     * @return the maximized state of the delegate
     */
    public boolean isMaximizedState() {
        return getDelegate().isMaximized();
    }

    /**
     * Sets the last view value for the X value.
     *
     * @param   lastViewX - last view value for the X value
     *
     */
    public void setLastViewX(int lastViewX) {
        checkWritable();
        getDelegate().setLastViewX(lastViewX);
    }

    /**
     * Gets the X position at which the diagram was last displayed.
     *
     * @return the X value at which the diagram was last displayed
     */
    public int getLastViewX() {
        return getDelegate().getLastViewX();
    }

    /**
     * Sets the last view value of the Y axis.
     *
     * @param   lastViewY - last view value of the Y axis
     *
     */
    public void setLastViewY(int lastViewY) {
        checkWritable();
        getDelegate().setLastViewY(lastViewY);
    }

    /**
     * Gets  the Y position for the diagram last displayed.
     *
     * @return the Y position for the diagram last displayed
     */
    public int getLastViewY() {
        return getDelegate().getLastViewY();
    }

    /**
     * Sets  the translation of X coordinates.
     *
     * @param   qpTranslateX - translation of X coordinates
     *
     */
    public void setQpTranslateX(double qpTranslateX) {
        checkWritable();
        getDelegate().setQpTranslateX(qpTranslateX);
    }

    /**
     * Returns the translation of X coordinates.
     *
     * @return value translation of X coordinates
     */
    public double getQpTranslateX() {
        return getDelegate().getQpTranslateX();
    }

    /**
     * Sets the translation of Y coordinates.
     *
     * @param   qpTranslateY - translation of Y coordinates
     *
     */
    public void setQpTranslateY(double qpTranslateY) {
        checkWritable();
        getDelegate().setQpTranslateY(qpTranslateY);
    }

    /**
     * Returns the translation of Y coordinates.
     *
     * @return the translation of Y coordinates
     */
    public double getQpTranslateY() {
        return getDelegate().getQpTranslateY();
    }

    /**
     * Sets the scaling of x coordinates.
     *
     * @param   qpScaleX - scaling of x coordinates
     *
     */
    public void setQpScaleX(double qpScaleX) {
        checkWritable();
        getDelegate().setQpScaleX(qpScaleX);
    }

    /**
     * Returns the scaling of x coordinates.
     *
     * @return the scaling of x coordinates
     */
    public double getQpScaleX() {
        return getDelegate().getQpScaleX();
    }

    /**
     * Sets the scaling of Y cordinates.
     *
     * @param   qpScaleY - scaling of Y cordinates
     *
     */
    public void setQpScaleY(double qpScaleY) {
        checkWritable();
        getDelegate().setQpScaleY(qpScaleY);
    }

    /**
     * Returns the scaling of Y coordinates.
     *
     * @return the scaling of Y coordinates
     */
    public double getQpScaleY() {
        return getDelegate().getQpScaleY();
    }

    /**
     * Sets the creation time of the diagram presentable.
     *
     * @param   creationTime - creation time of the diagram presentable
     *
     */
    public void setCreationTime(long creationTime) {
        checkWritable();
        getDelegate().setCreationTime(creationTime);
    }

    /**
     * Returns the creation time of the diagram presentable.
     *
     * @return the creation time of the diagram presentable
     */
    public long getCreationTime() {
        return getDelegate().getCreationTime();
    }

    /**
     * Sets the last modified time of the diagram.
     *
     * @param   lastModifiedTime - last modified time of the diagram
     *
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        checkWritable();
        getDelegate().setLastModifiedTime(lastModifiedTime);
    }

    /**
     * Returns the last modified time of the diagram.
     *
     * @return the last modified time of the diagram
     */
    public long getLastModifiedTime() {
        return getDelegate().getLastModifiedTime();
    }

    /**
     * Updates the quality score value.
     *
     * @param   qualityScoreValue - quality score value
     *
     */
    public void setQualityScoreValue(int qualityScoreValue) {
        checkWritable();
        getDelegate().setQualityScoreValue(qualityScoreValue);
    }

    /**
     * Returns the quality score value.
     *
     * @return the quality score value
     */
    public int getQualityScoreValue() {
        return getDelegate().getQualityScoreValue();
    }

    /**
     * Returns the parent model of the diagram/structure.
     *
     * @return the parent model of the diagram/structure
     */
    public ModelObject getParentModel() {
        return ModelElement48.create(getDelegate().getOwnerModel());
    }

    /**
     * Returns whether the delegate uses the global palette.
     *
     * @return whether the delegate uses the global palette
     *
     */
    public boolean isGlobalPalette() {
        return getDelegate().isGlobalPalette();
    }

    /**
     * Sets whether the reference is always shown.
     *
     * @param   alwaysShowReference - true to always show the reference
     *
     */
    public void setAlwaysShowReference(boolean alwaysShowReference) {
        checkWritable();
        getDelegate().setAlwaysShowReference(alwaysShowReference);
    }

    /**
     * Returns whether the reference is always shown.
     *
     * @return whether the reference is always shown
     */
    public boolean isAlwaysShowReference() {
        return getDelegate().isAlwaysShowReference();
    }

    /**
     * Sets the locking status of the element.
     *
     * @param   locking - locking status of the element
     *
     */
    public void setLocking(boolean locking) {
        checkWritable();
        getDelegate().setLocking(locking);
    }

    /**
     * Returns the locking status of the element.
     *
     * @return the locking status of the element
     */
    public boolean isLocking() {
        return getDelegate().isLocking();
    }

    /**
     * Sets whether the element is initialized for creation.
     *
     * @param   initializeForCreate - initialized for creation
     */
    public void setInitializeForCreate(boolean initializeForCreate) {
        checkWritable();
        getDelegate().setInitializeForCreate(initializeForCreate);
    }

    /**
     * Returns whether the element is initialized for creation.
     *
     * @return whether the element is initialized for creation
     */
    public boolean isInitializeForCreate() {
        return getDelegate().isInitializeForCreate();
    }

    /**
     * Sets whether a snap-to-grid validation is requested.
     *
     * @param   validateSnapToGrid - true to request the validation
     *
     */
    public void setRequestValidateSnapToGrid(boolean validateSnapToGrid) {
        checkWritable();
        getDelegate().setRequestValidateSnapToGrid(validateSnapToGrid);
    }

    /**
     * Returns whether a snap-to-grid validation is requested.
     *
     * @return whether a snap-to-grid validation is requested
     */
    public boolean isRequestValidateSnapToGrid() {
        return getDelegate().isRequestValidateSnapToGrid();
    }

    /**
     * Determines whether the hidden elements are visible.
     *
     * @return value true if the hidden elements are visible
     */
    public boolean isHiddenElementsShown() {
        return getDelegate().isHiddenElementsShown();
    }

    public String getPreviewData() {
        return getDelegate().getPreviewData();
    }

    /**
     * Changes the alignment between the nodes.
     *
     * @param   i - alignment between the nodes
     */
    public void setAlignment(int i) {
        checkWritable();
        getDelegate().setAlignment(i);
    }

    /**
     * Returns the alignment between the nodes.
     *
     * @return the alignment between the nodes
     */
    public int getAlignmentValue() {
        return getDelegate().getAlignmentValue();
    }

    /**
     * Returns true if the type is HTML.
     *
     * @return true if the type is HTML
     */
    public boolean isHtmlDocumentation() {
        return getDelegate().isHtmlDocumentation();
    }

    /**
     * Returns the delegate's nick documentation flag.
     *
     * @return  the delegate's nick documentation flag
     */
    public boolean isNickDocumentation() {
        return getDelegate().isNickDocumentation();
    }

    /**
     * Sets the element handles of the element item.
     *
     * @param   handles - array of elements handles
     */
    public void setElements(Linkable[] handles) {
        checkWritable();

        // A null array is passed on as null. Each handle must be an ElementHandleImpl, and a null
        // entry fails with NullPointerException.
        DiagramElement2[] items = null;

        if (handles != null) {
            int count = handles.length;

            items = new DiagramElement2[count];

            for (int i = 0; i < count; i++) {
                items[i] = ((DiagramElementWrapper)handles[i]).getElement();
            }
        }

        getDelegate().setElements(items);
    }

    /**
     * Adds a listener; the first one registers this wrapper with the delegate.
     *
     * @param   subdiagram - listener
     */
    public void addSubdiagram(WrapperListener subdiagram) {
        // Null and already-present listeners (by equals) are ignored, so each listener is notified
        // at most once per event.
        WrapperListener[] oldArray = listeners;

        if ((subdiagram != null) &&
            (hasListener(subdiagram, oldArray) == false)) {
            WrapperListener[] newArray;

            if (oldArray == null) {
                // Only the first listener registers with the delegate: once as change listener
                // through a fresh watcher, and once as property listener (this). Registrations
                // therefore never pile up, however many listeners are added.
                changeListener = new ItemChangeWatcher(this);
                getDelegate().addChangeListener((ItemChangeListener) changeListener);
                getDelegate().addPropertyChangeListener(this);
                newArray = new WrapperListener[] {subdiagram};
            } else {
                int count = oldArray.length;

                newArray = new WrapperListener[count + 1];
                // Builds a copy one longer, so a dispatch already iterating the old array is
                // unaffected.
                System.arraycopy(oldArray, 0, newArray, 0, count);
                newArray[count] = subdiagram;
            }

            listeners = newArray;
        }
    }

    /**
     * Removes a listener; the last one unregisters this wrapper from the
     * delegate.
     *
     * @param   subdiagram - listener
     */
    public void removeSubdiagram(WrapperListener subdiagram) {
        WrapperListener[] oldArray = listeners;

        // Unknown or null listeners are ignored.
        if ((subdiagram != null) && hasListener(subdiagram, oldArray)) {
            int count = oldArray.length;
            WrapperListener[] newArray = null;

            // Removing the last listener undoes both registrations made on the first add and
            // leaves the field null. The next addSubdiagram then registers again with a new
            // watcher.
            if (count == 1) {
                getDelegate().removeChangeListener(changeListener);
                getDelegate().removePropertyChangeListener(this);
            } else {
                // Because addSubdiagram keeps entries unique, exactly one entry matches, and the
                // new array of count - 1 is filled exactly. Example: [a, b, c] minus b gives [a,
                // c].
                newArray = new WrapperListener[count - 1];

                int dst = 0;

                for (int src = 0; src < count; src++) {
                    WrapperListener l = oldArray[src];

                    if (l.equals(subdiagram) == false) {
                        newArray[dst++] = l;
                    }
                }
            }

            listeners = newArray;
        }
    }

    /**
     * Returns the internal array itself, or null when there are no listeners; callers must not
     * modify it.
     */
    public WrapperListener[] getSubdiagrams() {
        return listeners;
    }

    private boolean hasListener(WrapperListener l, WrapperListener[] a) {
        // Returns false when either argument is null.
        boolean has = false;

        if ((l != null) && (a != null)) {
            for (int i = 0, n = a.length; i < n; i++) {
                if (a[i].equals(l)) {
                    has = true;

                    break;
                }
            }
        }

        return has;
    }

    /**
     * Handles change notifications from the diagram element.
     * @param evt Indicates what has changed.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Values are wrapped once before the loop, so every listener receives the same wrapper
        // objects. The field is read into a local, so an add or remove during dispatch does not
        // change who is notified for this event.
        Object oldValue = wrapValue(evt.getOldValue());
        Object newValue = wrapValue(evt.getNewValue());
        WrapperListener[] listeners = this.listeners;
        int count = (listeners == null) ? 0 : listeners.length;

        for (int i = 0; i < count; i++) {
            listeners[i].onPropertyChanged(this, evt.getPropertyName(), oldValue, newValue);
        }
    }

    private Object wrapValue(Object value) {
        // DiagramElement4 is tested first, so a value of both kinds gets a full ItemWrapper.
        // createWrapper may return null, so a listener can see null where the delegate sent a
        // value. Other types pass through unchanged.
        if (value instanceof DiagramElement4)
            value = createWrapper((DiagramElement4)value);
        else if (value instanceof DiagramElement2)
            value = DiagramElementWrapper.create((DiagramElement2)value);
        else if (value instanceof ModelNode2)
            value = ModelElement48.create((ModelNode2)value);
        return value;
    }

    /**
     * Clears the delegate's handler.
     */
    public void clearSubdiagrams() {
        checkWritable();
        // Only the delegate's handler is cleared; the listener array and its registrations stay as
        // they are.
        getDelegate().setHandler((ItemHandler) null);
    }

    /**
     * Asks the diagram to validate the delegate.
     */
    public void refreshLayout() {
        getDelegate().refresh();
    }

    /**
     * Sets a property flag on the delegate.
     */
    public void validateLayout() {
        getDelegate().setBooleanProperty("0RlClDm", true);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when their delegates are equal, whatever their wrapper classes. A
        // non-wrapper or a null delegate falls back to identity.
        if (!(obj instanceof ItemWrapper) || getDelegate() == null)
            return super.equals(obj);
        return getDelegate().equals(((ItemWrapper)obj).getDelegate());
    }

    @Override
    public int hashCode() {
        // Follows equals: the delegate's hash code, or identity when there is no delegate.
        DiagramElement4 item = getDelegate();
        return (item == null) ? super.hashCode() : item.hashCode();
    }

    /**
     * Adds a transit, creating the container if needed.
     * @param v
     */
    public void addTransit(Dependency v) {
        // Passing true creates the container on first use. The dependency must be a ModelElement48
        // or the cast throws ClassCastException.
        ElementList3 l = getDelegate().nodeContainer(true);
        l.add(((ModelElement48)v).getModel2());
    }

    /**
     * @param v
     */
    public void removeTransit(Dependency v) {
        // False never creates the container, so removing from an element without one does nothing.
        ElementList3 l = getDelegate().nodeContainer(false);
        if (l != null)
            l.remove(((ModelElement48)v).getModel2());
    }

    /**
     * @param index
     */
    public Dependency getTransit(int index) {
        // Without a container every index is out of range, so this throws
        // ArrayIndexOutOfBoundsException just as an empty list would. With one, bounds are left to
        // getNodeAt. The cast requires wrapValue to yield a Dependency.
        ElementList3 l = getDelegate().nodeContainer(false);
        if (l != null)
            return (Dependency)wrapValue(l.get(index));
        throw new ArrayIndexOutOfBoundsException(index);
    }

    /**
     * Removes the transit at the given index.
     * @param index
     */
    public void setTransitIndex(int index) {
        // Removal is by value: the transit is read at the index and then passed to removeTransit.
        removeTransit(getTransit(index));
    }

    /**
     * Returns the number of transits.
     */
    public int getTransitIndex() {
        // Counts without creating the container; 0 when there is none.
        ElementList3 l = getDelegate().nodeContainer(false);
        return (l != null) ? l.size() : 0;
    }

    /**
     * Returns an iterator over the transits.
     */
    public Iterator iterateTransits() {
        // Returns the shared empty iterator when there is no container, never null.
        ElementList3 l = getDelegate().nodeContainer(false);
        if (l != null) {
            return new WrappingIterator(l.iterator());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Returns the transits as an array.
     */
    public Dependency[] getTransitArray() {
        // Null both when there is no container and when the container returns no array; an empty
        // array from it stays empty.
        ElementList3 l = getDelegate().nodeContainer(false);
        if (l != null) {
            ModelNode2[] a = l.getElements();
            if (a == null)
                return null;
            int n = a.length;
            Dependency[] ret = new Dependency[n];
            for (int i = 0; i < n; i++)
                ret[i] = (Dependency)wrapValue(a[i]);
            return ret;
        }
        return null;
    }


    /**
     * Creates a new item, adds it to the delegate's item list and returns
     * it wrapped.
     *
     */
    public TextProperties getNamedElement() {
        // Every call appends a new item bound to the delegate, creating the item list if needed,
        // so repeated calls grow the list.
        DiagramElement4 model = getDelegate();
        OwnedItem content = new OwnedItem(model);
        OwnedItemList items = model.getOrCreateItemList (true);
        items.addItem(content);
        return new ContentWrapper(content, getDelegate());
    }

    /**
     * Adds an item.
     *
     * @param   namedElement - item to be added
     *
     */
    public void addNamedElement(TextProperties namedElement) {
        checkWritable();
        if (namedElement != null) {
            // The handle must be a ContentWrapper; null is ignored.
            OwnedItemList items = getDelegate().getOrCreateItemList(true);
            items.addItem(((ContentWrapper)namedElement).getElement(), true);
        }
    }

    /**
     * Returns the item at the given index.
     *
     * @param  index - index of the item
     *
     */
    public TextProperties getNamedElementAt(int index) {
        // False means a read never creates the list, and without one this returns null. The item
        // returned for the index is wrapped with the delegate.
        OwnedItemList items = getDelegate().getOrCreateItemList (false);
        if (items != null) {
            return new ContentWrapper(items.getFirstItem(index), getDelegate());
        }
        return null;
    }

    /**
     * Returns the index of the item, or -1 if there is no item list.
     *
     * @param  namedElement - item whose position is returned
     *
     */
    public int indexOfNamedElement(TextProperties namedElement) {
        // The handle must be a ContentWrapper; -1 here means no item list exists, not that the
        // item was searched for.
        OwnedItemList items = getDelegate().getOrCreateItemList (false);
        if (items != null) {
            return items.indexOfItem(((ContentWrapper)namedElement).getElement());
        }
        return -1;
    }

    /**
     * Returns the number of items.
     *
     * @return  number of items
     */
    public int getNamedElementCount() {
        OwnedItemList items = getDelegate().getOrCreateItemList (false);
        if (items != null) {
            return items.itemCount();
        }
        return 0;
    }

    /**
     * Returns an iterator over the items.
     *
     * @return   iterator over the items.
     */
    public Iterator iterateNamedElements() {
        OwnedItemList items = getDelegate().getOrCreateItemList (false);
        if (items != null) {
            return new OwnedItemIterator(items.getItemIterator(), getDelegate());
        }
        return EmptyIterator.INSTANCE;
    }

    /**
     * Returns the array containing the items.
     *
     * @return the array containing the items.
     */
    public TextProperties[] getNamedElementArray() {
        OwnedItemList items = getDelegate().getOrCreateItemList (false);
        if (items != null) {
            OwnedItem[] a = items.getItemsArray();
            if (a == null)
                return null;
            int n = a.length;
            TextProperties[] ret = new TextProperties[n];
            for (int i = 0; i < n; i++)
                ret[i] = new ContentWrapper(a[i], getDelegate());
            return ret;
        }
        return null;
    }

    /**
     * Returns the wrapped members of the item group.
     *
     */
    public ItemGroupView[] getGroupMembers() {
        // Null when the delegate has no group, an empty array when the group has no members.
        NodeGroup group = getDelegate().getItemGroup();
        if (group != null) {
            NodeChild[] a = group.getChildren();
            int n = (a == null) ? 0 : a.length;
            ItemGroupView[] ret = new ItemGroupView[n];
            for (int i = 0; i < n; i++)
                ret[i] = new ItemGroupWrapper(a[i], getDelegate());
            return ret;
        }
        return null;
    }

    /**
     * Returns the first member of the item group.
     *
     */
    public ItemGroupView getFirstGroupMember() {
        NodeGroup group = getDelegate().getItemGroup();
        if (group != null) {
            // Wraps whatever getFirstMember returns with the delegate; the group's own empty-group
            // behaviour applies.
            return new ItemGroupWrapper(group.getFirstMember(), getDelegate());
        }
        return null;
    }

    /**
     * Returns the last member of the item group.
     *
     */
    public ItemGroupView getLastGroupMember() {
        NodeGroup group = getDelegate().getItemGroup();
        if (group != null) {
            return new ItemGroupWrapper(group.getLastMember(), getDelegate());
        }
        return null;
    }

    /**
     * Returns the properties as "name=value;" pairs.
     *
     */
    public String getExtraName() {
        // Sorts the array returned by getWrapperArray in place with PluginOrderComparator, then
        // writes every rule as key=value; in that order. Values become: a ModelNode2's name text,
        // a DiagramElement4's nickname, a String[] joined with commas, or any other object's
        // toString. Null or an empty array becomes an empty value. Example: rules width=10,
        // tags={"a","b"} and owner=null, in that sorted order, give "width=10;tags=a,b;owner=;".
        // Keys and values are not escaped, so '=' or ';' inside them appear verbatim. Unlike
        // getPropertyObjects, rules of kind 'x' are included.
        PropertyDescriptor2[] a = getDelegate().getWrapperArray();
        int count = (a == null) ? 0 : a.length;
        if (count > 1) {
            Arrays.sort(a, new NamedElementComparator(null));
        }
        // Ten characters per rule is only an initial capacity; the buffer grows as needed.
        StringBuffer sb = new StringBuffer(count * 10);
        PropertyDescriptor2 p;
        String key, value;
        Object o;
        for (int i = 0; i < count; i++) {
            p = a[i];
            key = p.getName();
            o = p.getValue();
            if (o instanceof ModelNode2)
                value = ((ModelNode2)o).getName();
            else if (o instanceof DiagramElement4)
                value = ((DiagramElement4)o).getNickname();
            else if (o instanceof String[]) {
                String[] values = (String[])o;
                int n = (values == null) ? 0 : values.length;
                if (n == 0) {
                    value = null;
                } else {
                    StringBuffer sb2 = new StringBuffer(n * 16);
                    sb2.append(values[0]);
                    for (int j = 1; j < n; j++) {
                        sb2.append(",").append(values[j]);
                    }
                    value = sb2.toString();
                }
            } else if (o != null)
                value = o.toString();
            else
                value = null;
            sb.append(key).append("=");
            if (value != null)
                sb.append(value);
            sb.append(";");
        }
        return sb.toString();
    }

    public final void checkWritable()
        {
        // A null delegate passes without throwing. Otherwise a non-writable delegate raises
        // UnsupportedOperationException naming its label, before any change is made.
        DiagramElement4 item = getDelegate();

        if ((item != null) && (item.isWritable() == false))
            {
            throw new UnsupportedOperationException
                ("Cannot modify " + item.getLabel());
            }
        }

	public final boolean isExtraEnabled()
		{
		return getDelegate().isExtraEnabled();
		}

	/**
	 * Returns a facade for the diagram's project.
	 *
	 * @return the project facade, or null if there is no diagram or project
	 */
	public ModelLibrary getExtraInfo() {
		// Checks diagram and project for null, unlike the formatting methods, and builds a new
		// facade on each call.
		DiagramContainer doc = getDelegate().getContainer();
		if (doc != null) {
			UmlProject project = doc.getProject();
			if (project != null) {
				return new ProjectFacade(project);
			}
		}
		return null;
	}

	/**
	 * Returns the selectability of the delegate.
	 *
	 * @return the selectability
	 */
	public boolean isExtraVisible() {
		return getDelegate().isSelectable();
	}
}
