/*
 * Keeps a per-shape synchronizer in step with its diagram shape and model element, and links it to
 * neighbouring synchronizers through navigable connectors. bindAll moves the listeners onto the
 * current shape and model. It then binds the presenter of an enclosing sequence diagram, a parent
 * found through an outgoing connector, and the children found through connectors listed by
 * iterateShapes. Every synchronizer and line view is looked up in the shared PresenterCache, keyed
 * by shape or connector. With connectorSyncOnly set, binding also deactivates, unbinds or hides
 * the related presenters, and reset uses this to refresh the neighbours after a change.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class DiagramElementSynchronizer extends BaseSynchronizer {

    /**
     * Set only when the shape's diagram is a SequenceElement; otherwise it keeps its earlier
     * value.
     */
    private Presenter stateMachine;
    /**
     * Comes from the first matching outgoing connector; null when there is none.
     */
    private DiagramElementSynchronizer parentSynchronizer;
    private LineView connectorSynchronizer;
    /**
     * Index-aligned with childConnectorSynchronizers: entry i of each belongs to the same child.
     */
    private DiagramElementSynchronizer[] childSynchronizers;
    private LineView[] childConnectorSynchronizers;
    private DiagramElement2 element;
    private ModelNode2 modelElement;
    /**
     * Created once in getChangeHandler and kept across rebinds, so removeListener receives the
     * same instance that addListener got.
     */
    private ShapeListener changeHandler;
    private PropertyChangeListener propertyListener;

    public DiagramElementSynchronizer(DiagramElement2 mainShape, PresenterCache cache) {
        super(mainShape, cache);
    }

    @Override
    protected void initFromObject(Object mainShape, PresenterCache cache) {
        initFromElement((DiagramElement2) mainShape, cache);
    }

    protected void initFromElement(DiagramElement2 source, PresenterCache cache) {
        // This calls the base method directly; calling the overridden initFromObject here would
        // lead straight back into initFromElement.
        super.initFromObject(source, cache);
        bindAll(true);
    }

    protected void bindElements(boolean connectorSyncOnly) {
        PresenterCache cache = getCache();
        DiagramElement2 source = (DiagramElement2) getSource();
        DiagramElement4 element = source.getDiagram();
        if (element instanceof SequenceElement) {
            Presenter machine = (Presenter) cache.get(element);
            // With connectorSyncOnly true, the cached sequence presenter is set inactive before it
            // is stored.
            if (connectorSyncOnly) {
                machine.setActive(false);
            }
            setPresenter(machine);
        }
    }

    protected void bindConnectors(boolean connectorSyncOnly) {
        PresenterCache cache = getCache();
        DiagramElement2 source = (DiagramElement2) getSource();
        DiagramElementSynchronizer parentSync = null;
        LineView synchronizer = null;
        Iterator shapes = source.iterateOutputShapes();
        while (shapes.hasNext()) {
            Connector line = (Connector) shapes.next();
            if (!(line instanceof NavigableConnector)) {
                continue;
            }
            // Only the first navigable connector whose target is a DiagramElement2 counts, because
            // of the break below; if none matches, both parent and line view are set to null.
            DiagramElement2 mainShape = line.getToShape();
            if (mainShape instanceof DiagramElement2) {
                parentSync = (DiagramElementSynchronizer) cache.get(mainShape);
                synchronizer = (LineView) cache.get(line);
                if (connectorSyncOnly) {
                    // The nested call passes false, so the parent rebuilds its children without
                    // calling back into this synchronizer's connectors, which ends the recursion
                    // after one step.
                    parentSync.bindChildren(false);
                    synchronizer.setBound(false);
                }
                break;
            }
        }
        setParentPresenter(parentSync);
        setLineView(synchronizer);
    }

    protected void bindChildren(boolean connectorSyncOnly) {
        PresenterCache cache = getCache();
        DiagramElement2 source = (DiagramElement2) getSource();
        ArrayList children = new ArrayList();
        ArrayList lineViews = new ArrayList();
        Iterator shapes = source.iterateShapes();
        while (shapes.hasNext()) {
            Connector line = (Connector) shapes.next();
            if (!(line instanceof NavigableConnector)) {
                continue;
            }
            DiagramElement2 mainShape = line.getFromShape();
            // A child reached through several connectors is added once, with the line view of the
            // first connector found.
            if (mainShape instanceof DiagramElement2 && !children.contains(cache.get(mainShape))) {
                DiagramElementSynchronizer childSync = (DiagramElementSynchronizer) cache.get(mainShape);
                LineView synchronizer = (LineView) cache.get(line);
                if (connectorSyncOnly) {
                    // False here as well, so the child rebinds its parent link without rebinding
                    // this synchronizer's children again.
                    childSync.bindConnectors(false);
                    synchronizer.setVisible(false);
                }
                children.add(childSync);
                lineViews.add(synchronizer);
            }
        }
        DiagramElementSynchronizer[] childArray = new DiagramElementSynchronizer[children.size()];
        children.toArray(childArray);
        // Children are ordered by OrderComparator before they are stored, so the line views must
        // be reordered to match.
        Arrays.sort(childArray, new OrderComparator(this));
        setChildPresenters(childArray);
        // keep each line view paired with its sorted child
        LineView[] lineViewArray = new LineView[lineViews.size()];
        // Example: children [B, A] with lines [lb, la] sort to [A, B]; indexOf finds A at 1 and B
        // at 0, giving [la, lb].
        for (int i = 0; i < childArray.length; ++i) {
            lineViewArray[i] = (LineView) lineViews.get(children.indexOf(childArray[i]));
        }
        setLineViews(lineViewArray);
    }

    public void syncAll() {
        // Rebuilds only the child list; listeners, presenter and parent link stay as they are.
        bindChildren(false);
    }

    public void bindAll(boolean connectorSyncOnly) {
        // The old listeners are removed first so that a shape or model bound earlier stops
        // notifying this synchronizer before the new ones are attached.
        unbindListeners();
        DiagramElement2 diagramElement = (DiagramElement2) getSource();
        setElement(diagramElement);
        ModelNode2 element = diagramElement.getElementModel();
        setModel(element);
        ShapeListener handler = getChangeHandler();
        PropertyChangeListener listener = getPropertyListener();
        if (diagramElement != null) {
            diagramElement.addListener(handler);
        }
        if (element != null) {
            element.addChangeListener(listener);
        }
        // Order is diagram presenter, then parent link, then children.
        bindElements(connectorSyncOnly);
        bindConnectors(connectorSyncOnly);
        bindChildren(connectorSyncOnly);
    }

    public void unbindListeners() {
        DiagramElement2 diagramElement = getElement();
        ModelNode2 modelElement = getModelElement();
        ShapeListener changeHandler = getChangeHandler();
        PropertyChangeListener propertyListener = getPropertyListener();
        if (diagramElement != null) {
            diagramElement.removeListener(changeHandler);
            setElement(null);
        }
        if (modelElement != null) {
            modelElement.removeChangeListener(propertyListener);
            setModel(null);
        }
    }

    public void setPresenter(Presenter value) {
        stateMachine = value;
    }

    public Presenter getStateMachine() {
        return stateMachine;
    }

    public void setParentPresenter(DiagramElementSynchronizer parent) {
        parentSynchronizer = parent;
    }

    public DiagramElementSynchronizer getParentSynchronizer() {
        return parentSynchronizer;
    }

    public void setLineView(LineView line) {
        connectorSynchronizer = line;
    }

    public LineView getConnectorSynchronizer() {
        return connectorSynchronizer;
    }

    public void setChildPresenters(DiagramElementSynchronizer[] children) {
        childSynchronizers = children;
    }

    public DiagramElementSynchronizer[] getChildSynchronizers() {
        return childSynchronizers;
    }

    public void setLineViews(LineView[] lineView) {
        childConnectorSynchronizers = lineView;
    }

    public LineView[] getChildConnectorSynchronizers() {
        return childConnectorSynchronizers;
    }

    protected void setElement(DiagramElement2 diagramElement) {
        element = diagramElement;
    }

    protected DiagramElement2 getElement() {
        return element;
    }

    protected void setModel(ModelNode2 element) {
        modelElement = element;
    }

    protected ModelNode2 getModelElement() {
        return modelElement;
    }

    protected void setHandler(ShapeListener handler) {
        changeHandler = handler;
    }

    protected ShapeListener getChangeHandler() {
        if (changeHandler == null) {
            setHandler(new ChangeHandlerImpl(this));
        }
        return changeHandler;
    }

    protected void setChangeListener(PropertyChangeListener l) {
        propertyListener = l;
    }

    protected PropertyChangeListener getPropertyListener() {
        if (propertyListener == null) {
            setChangeListener(new PropertyListenerImpl(this));
        }
        return propertyListener;
    }

    @Override
    protected void reset() {
        super.reset();
        DiagramElementSynchronizer machine = getParentSynchronizer();
        if (machine != null) {
            machine.bindChildren(true);
        }
        DiagramElementSynchronizer[] array = getChildSynchronizers();
        for (int i = 0; i < array.length; ++i) {
            DiagramElementSynchronizer child = array[i];
            child.bindConnectors(true);
        }
    }
}
