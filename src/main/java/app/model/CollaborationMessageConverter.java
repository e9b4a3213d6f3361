/*
 * Converts one imported collaboration message record into a model Message and a
 * CommunicationReverseMessage shape, then joins the two. convertModel builds the Message from the
 * record's attributes, registers this converter under the record's id and keeps the parent
 * connector id. convertView creates the shape on the diagram. resolve runs later, sets the Message
 * as the shape's model and passes both, with that id, to resolveParent. Any failure is logged;
 * failures in either convert method also post an ErrorReport of severity 4 and leave the partly
 * built object in place.
 */
package app.model;

public class CollaborationMessageConverter extends AbstractConvertedElement {

    /**
     * Created in convertView and returned by getView; it stays null until convertView succeeds.
     */
    private CommunicationReverseMessageElement reverseMessage;
    private ModelNode message;
    /**
     * Read from the record in convertModel and used only in resolve, where resolveParent looks up
     * the owning connector in the registry.
     */
    private String parentConnectorId;

    private static final String asynchronousKey = "asynchronous";
    private static final String parentConnectorIdKey = "parentConnectorId";
    private static final String messageTypeKey = "messageType";
    /**
     * messageType codes: 2, 3, 4 and 5 each pick an action type, and any other value, 0 included,
     * falls through to ActionTypeUninterpreted.
     */
    private static final int TYPE_UNSET = 0;
    private static final int TYPE_CALL = 2;
    private static final int TYPE_SEND = 3;
    private static final int TYPE_CREATE = 4;
    private static final int TYPE_DESTROY = 5;

    @Override
    public DiagramElement2 getView() {
        return reverseMessage;
    }

    @Override
    public ModelNode getModel() {
        return message;
    }

    @Override
    public void resolve(ConvertedElementRegistry elementTable) {
        // The flag is set before the work, so a later call does nothing even if this attempt
        // threw.
        if (!resolved) {
            resolved = true;
            try {
                reverseMessage.setElementModel(message);
                resolveParent(elementTable, message, reverseMessage, parentConnectorId);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Hook method for converting model elements.
     */
    @Override
    public void convertModel(ChangeTracker changeTracker, ConvertedElementRegistry identifierMap, DataNode params, DiagramElement4 diagram) {
        try {
            message = (ModelNode) changeTracker.createElement("Message", true);
            readModelProperties(changeTracker, message, params);
            boolean asynchronous = params.getBoolean(asynchronousKey);
            message.setProperty("asynchronous", asynchronous);
            String documentation = params.getAttribute("document");
            message.setProperty("documentation", documentation);
            // Registration comes before the rest of the reading, so if a later step throws the
            // converter stays registered with a partly filled Message.
            identifierMap.register(params.getAttribute("id"), this);
            String name = params.getAttribute("name");
            message.setName(name);
            parentConnectorId = params.getAttribute(parentConnectorIdKey);
            readCommonProperties(params, message);
            // Example: a messageType of 4 gives the Message an ActionTypeCreate action type; a
            // value of 1 gives ActionTypeUninterpreted.
            int messageType = params.getInt(messageTypeKey);
            if (messageType == TYPE_CALL) {
                ModelNode2 callType = changeTracker.createElement("ActionTypeCall", true);
                message.setProperty("actionType", callType);
            } else if (messageType == TYPE_CREATE) {
                ModelNode2 callType = changeTracker.createElement("ActionTypeCreate", true);
                message.setProperty("actionType", callType);
            } else if (messageType == TYPE_DESTROY) {
                ModelNode2 callType = changeTracker.createElement("ActionTypeDestroy", true);
                message.setProperty("actionType", callType);
            } else if (messageType == TYPE_SEND) {
                ModelNode2 callType = changeTracker.createElement("ActionTypeSend", true);
                message.setProperty("actionType", callType);
            } else {
                ModelNode2 callType = changeTracker.createElement("ActionTypeUninterpreted", true);
                message.setProperty("actionType", callType);
            }
        } catch (Exception e) {
            Logger.error(e);
            ErrorReport report = new ErrorReport();
            report.setMessage("Error in converting the model of Collaboration Message To");
            report.setSeverity(4);
            MessageCenter.getInstance().post(report);
        }
    }

    @Override
    public void convertView(DiagramElement4 diagram, ConvertedElementRegistry identifierMap, DataNode params) {
        try {
            // If this cast or readViewProperties fails, reverseMessage may stay null; resolve then
            // fails inside its own try and only logs.
            reverseMessage = (CommunicationReverseMessageElement) diagram.createShape("CommunicationReverseMessage", true);
            readViewProperties(reverseMessage, params);
        } catch (Exception e) {
            Logger.error(e);
            ErrorReport report = new ErrorReport();
            report.setMessage("Error in converting the view of Collaboration Message To");
            report.setSeverity(4);
            MessageCenter.getInstance().post(report);
        }
    }
}
