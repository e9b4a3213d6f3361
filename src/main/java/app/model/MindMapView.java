/*
 * A mind map diagram view bound to one model node. The node is created through the project's
 * change tracker, or read and written as an XML reference named mindMapModel, and it serves as the
 * view's key and resolved model. A name listener is attached whenever a node is created or read,
 * and release removes it.
 */
package app.model;

import java.awt.Component;
import java.io.IOException;

public class MindMapView extends MindMapDiagramBase {
    
    /**
     * Null until created, set or read from XML.
     */
    ModelNode2 mindMapModel;

    boolean initialized = false;

    /** Raised while the title copies the model's name, so NameSyncListener does not copy it back. */
    boolean updating;

    /** The name listener last added to mindMapModel; release removes it. */
    private NameChangeListener2 nameListener;

    @Override
    public final boolean isDeletable() {
        return ViewFlags.deletable;
    }

    public MindMapView() {
        setDiagramType(1);
        addSyncListener(new NameSyncListener(this));
    }

    @Override
    public boolean isEditable() {
        return super.isEditable();
    }

    public ModelNode2 getMindMapModel() {
        return mindMapModel;
    }

    /**
     * Unlike createMindMapModel and readElementProperties, setting the model here attaches no name
     * listener.
     */
    public void setMindMapModel(ModelNode2 model) {
        mindMapModel = model;
    }

    public void createMindMapModel() {
        // The new node is placed under the owner model when there is one; copyInto registers a
        // node that still has no parent.
        mindMapModel = getProject().getChangeTracker().createElement("MindMap", true);
        ModelNode2 parentModel = getOwnerModel();
        if (parentModel != null)
            parentModel.addChild(mindMapModel);
        mindMapModel.setRecursiveFlag(isModelDetached());
        attachModelListener();
    }

    @Override
    public void release(PaintContext context, Component component) {
        super.release(context, component);
        // Removing the name listener on release stops the model from calling back into a
        // released view.
        if (mindMapModel != null)
            mindMapModel.removeChangeListener(nameListener);
    }

    @Override
    public ModelNode2 getKey() {
        return mindMapModel;
    }

    @Override
    public ModelNode2 copyInto(DiagramElement2 targetView) {
        ModelNode2 newModel = super.copyInto(targetView);
        if (newModel == null) {
            // When the base copy yields no model, a fresh node is created and returned instead.
            createMindMapModel();
            if (mindMapModel.getParent() == null)
                getProject().getChangeTracker().register(mindMapModel);
            newModel = mindMapModel;
        }
        return newModel;
    }

    @Override
    public ModelNode2 resolveModel(DiagramElement2 diagramelement) {
        return mindMapModel;
    }

    @Override
    protected void readElementProperties(XmlElement element,
            ReadContext _acontext) throws IOException, ParseException {
        super.readElementProperties(element, _acontext);
        // If no model is read, no listener is attached.
        mindMapModel = readModelReference(element, _acontext, "mindMapModel",
                (ModelNode2) null, false, (ReadOptions) null);
        if (mindMapModel != null)
            attachModelListener();
    }

    /**
     * Only the latest listener is kept in nameListener, so attaching twice before release leaves
     * the earlier one on the model.
     */
    private void attachModelListener() {
        mindMapModel.addChangeListener(nameListener = new NameChangeListener2(this));
    }

    @Override
    protected XmlElement parseElement(WriteContext context)
            throws IOException {
        XmlElement element = super.parseElement(context);
        writeModelReference(element, context, "mindMapModel", mindMapModel, false);
        return element;
    }
}
