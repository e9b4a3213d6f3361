/*
 * Imports an interaction lifeline shape and queues follow-up actions. populate clears caption gap
 * and padding, queues a DestructionMarker when the data has a destruction attribute and queues an
 * ActivationMarker for each ActivationData node, nested ones included. resolvePendingAction later
 * carries out those actions: a destruction marker sets the stopped property on the element's
 * model, and an activation marker creates an Activation diagram element in the container, binds it
 * to its model node and, when linked, adds that node to the owner's activations list. Any other
 * action goes to the superclass.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;

public class InteractionLifeLineEditPart  extends LifeLineEditPart
{
    public InteractionLifeLineEditPart()
    {
        super("InteractionLifeLine");
    }

    /**
     * Caption gap and padding are forced to 0. Activations start at the element's horizontal centre,
     * for example x 100 and width 40 give position 120.
     */
    @Override
    protected void populate(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
    {
        super.populate(node, element, options, context);
        ShapeState shapestate = element.getCaptionModel();
        shapestate.setGap(0);
        shapestate.setPadding(0);

        if(node.hasAttribute("destruction"))
        {
            options.addAction(new DestructionMarker(this, element));
        }
        addActivations(node, node, context, element, options, null, element.getX() + element.getWidth() / 2);
    }
    /**
     * Returns true for a handled activation marker and the superclass result for unknown actions;
     * a destruction marker is applied but the method still returns false.
     */
    @Override
    public boolean resolvePendingAction(PendingAction action, Hashtable elements, DiagramContainer container)
    {
        boolean flag = false;
        if(action instanceof DestructionMarker)
        {
            DestructionMarker destructionmarker = (DestructionMarker)action;
            destructionmarker.getElement().getElementModel().setBooleanProperty("stopped", true);
        }
        else
        if(action instanceof ActivationMarker)
        {
            ActivationMarker activationmarker = (ActivationMarker)action;
            DiagramElement2 diagramelement = BPELMessages.getFactory().createElement("Activation");
            diagramelement.setLayerIndex(activationmarker.getLayerIndex());
            int i = 8;
            // The 8-wide element is centred on the marker's x, so x 120 gives a left edge of 116;
            // its top is the marker's top plus its height, and getBottom is passed as the fourth
            // bounds argument.
            diagramelement.setBounds(activationmarker.getX() - i / 2, activationmarker.getTop() + activationmarker.getHeight(), i, activationmarker.getBottom());
            DiagramElement4 diagramelement4 = container.getDiagramElement(activationmarker.getDiagramKey());
            diagramelement4.add(diagramelement);
            ModelNode2 modelnode = activationmarker.getModel();
            ((DiagramElementImpl)diagramelement).setAttached(true).setModel(modelnode);
            diagramelement.setElementModel(modelnode);
            // Only top-level activations are created linked. The owner key must be present in
            // elements; a missing activations list is created with capacity 20.
            if(activationmarker.isLinked())
            {
                ModelNode2 modelnode2 = (ModelNode2)elements.get(activationmarker.getOwnerKey());
                ElementReference elementreference = modelnode2.getChildReference("activations");
                if(elementreference == null)
                {
                    elementreference = new ElementList(20);
                    modelnode2.setChildReference("activations", elementreference);
                }
                elementreference.add(modelnode);
            }
            flag = true;
        }
        else
        {
            flag = super.resolvePendingAction(action, elements, container);
        }
        return flag;
    }

    // Queues an activation marker for every ActivationData child, recursing into nested activations.
    private boolean addActivations(DataNode source, DataNode lifeLineNode, ImportContext context, DiagramElement2 element, DiagramOptions3 options, ModelNode2 parent, int position)
    {
        boolean flag = false;
        DataNode datanode = source.getChildByName("Activations", 0);
        if(datanode != null)
        {
            Iterator iterator = datanode.getChildren("ActivationData");
            if(iterator != null)
            {
                // Becomes true once an Activations child with an iterator exists, even if it
                // yields no ActivationData; the caller uses this to mark its own marker nested.
                flag = true;
                String s = lifeLineNode.getString("diagramModelId");
                int i = element.getIndex();
                String s1 = lifeLineNode.getString("metaModelElementId");
                ChangeTracker changetracker = context.getContext().getChangeTracker();
                Hashtable hashtable = context.getRegistry();
                // Top-level activations are linked to the lifeline, while nested ones are added to
                // their parent activation's list, created with capacity 5 when missing.
                boolean flag1 = parent == null;
                while(iterator.hasNext())
                {
                    DataNode datanode1 = (DataNode)iterator.next();
                    ModelNode2 modelnode = changetracker.createElement("Activation", true);
                    modelnode.setIdentity(datanode1.getString("id"));
                    // Registered in the context registry under its identifier.
                    hashtable.put(modelnode.getIdentifier(), modelnode);
                    if(parent != null)
                    {
                        ElementReference elementreference = parent.getChildReference("activations");
                        if(elementreference == null)
                        {
                            elementreference = new ElementList(5);
                            parent.setChildReference("activations", elementreference);
                        }
                        elementreference.add(modelnode);
                    }
                    ActivationMarker activationmarker = new ActivationMarker(flag1, this, datanode1.getInt("y"), datanode1.getInt("height"), modelnode, s, position, s1, i);
                    options.addAction(activationmarker);
                    // Each nesting level shifts the position 4 to the right: a top level at 120
                    // puts children at 124 and grandchildren at 128.
                    if(addActivations(datanode1, lifeLineNode, context, element, options, modelnode, position + 4))
                    {
                        activationmarker.setNested(1);
                    }
                }
            }
        }
        return flag;
    }
}
