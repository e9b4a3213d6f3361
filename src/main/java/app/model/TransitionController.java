/*
 * Converts one transition node in two separate passes and then joins their results. convertModel
 * creates the Transition model element, copies its documentation, name and other properties, saves
 * both end shape ids, and registers this controller under the node's id. convertView creates the
 * connector shape on the parent view and reads its geometry. resolve must come after both passes,
 * because it links the view to the model and looks up the ends by the saved ids.
 */
package app.model;

public class TransitionController extends ConnectorCodec {

    /**
     * These stay null until convertView and convertModel have set them, and getView and getModel
     * return them as they are.
     */
    private TransitionElement transitionView;
    private ChildItem transitionModel;
    private String fromShapeId;
    private String toShapeId;

    @Override
    public DiagramElement2 getView() {
        return transitionView;
    }

    @Override
    public ModelNode2 getModel() {
        return transitionModel;
    }

    /**
     * Links the view with the model and resolves the connector ends.
     */
    @Override
    public void resolve(ConvertedElementRegistry id2Object) {
        // resolved is set before the work, so the body runs at most once per controller. An
        // exception is only logged and the flag stays set, so a failed attempt is not retried.
        if (!resolved) {
            resolved = true;
            try {
                // If convertView failed, transitionView is null, and this call throws
                // NullPointerException, which is caught below.
                transitionView.setElementModel(transitionModel);

                resolveEnds(id2Object, transitionModel,
                        transitionView,
                        fromShapeId, toShapeId);
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    @Override
    public void convertModel(
            ChangeTracker transactionManager, ConvertedElementRegistry id2Object,
            DataNode node, DiagramElement4 parentView) {
        // Any failure logs the exception and posts a level 4 ErrorReport, and the remaining steps
        // are skipped. For example, a failed createElement leaves this controller unregistered and
        // the name unset.
        try {
            // memo to resolve the ends later
            fromShapeId = node.getAttribute("fromShapeId");
            toShapeId = node.getAttribute("toShapeId");

            transitionModel = (ChildItem) transactionManager.createElement("Transition", true);

            String doc = node.getAttribute("document");
            ((ModelElement35) transitionModel).setStringProperty("documentation", doc);

            String id = node.getAttribute("id");
            // The controller itself, not the model element, is what gets registered under the
            // node's id.
            id2Object.register(id, this);

            String name = node.getAttribute("name");
            transitionModel.setName(name);

            convertModelProperties(node, transitionModel);
        } catch (Exception e) {
            Logger.log(e);
            ErrorReport notification = new ErrorReport();
            notification.setMessage("Error in converting the model of Transition");
            notification.setLevel(4);
            MessageCenter.getInstance().post(notification);
        }
    }

    @Override
    public void convertView(DiagramElement4 parentView, ConvertedElementRegistry id2Object, DataNode node) {
        try {
            // A shape of another class fails this cast and is reported like any other view error.
            transitionView = (TransitionElement) parentView.createShape("Transition", true);

            readConnector(transitionView, node);
        } catch (Exception e) {
            Logger.log(e);
            ErrorReport notification = new ErrorReport();
            notification.setMessage("Error in converting the view of Transition");
            notification.setLevel(4);
            MessageCenter.getInstance().post(notification);
        }
    }
}
