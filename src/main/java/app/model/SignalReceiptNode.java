/*
 * Converts a signal receipt read from a DataNode into a model element and a diagram shape, then
 * links them. convertModel creates the element, registers this converter under the node's id and
 * records parentId; convertView creates the shape; resolve, which needs both, sets the shape's
 * model and attaches it under the recorded parent. Failures in the two conversion steps are logged
 * and posted to MessageCenter rather than thrown.
 */
package app.model;

public class SignalReceiptNode extends AbstractConvertedElement {

    private DiagramElement3 signalReceipt;
    private String parentId;
    private SignalReceiptElement receiptElement;

    @Override
    public DiagramElement2 getView() {
        return signalReceipt;
    }

    @Override
    public ModelNode2 getModel() {
        return receiptElement;
    }

    @Override
    public void resolve(ConvertedElementRegistry globalElementTable) {
        if (!resolved) {
            // The flag is set before the work, so resolve runs at most once even if the attach
            // step throws; that exception is only logged.
            resolved = true;
            try {
                signalReceipt.setElementModel(receiptElement);
                attachNode(globalElementTable, receiptElement, signalReceipt, parentId);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void convertModel(ChangeTracker tracker, ConvertedElementRegistry globalElementTable, DataNode node, DiagramElement4 diagram) {
        try {
            receiptElement = (SignalReceiptElement) tracker.createElement("SignalReceipt", true);
            String document = node.getAttribute("document");
            receiptElement.setStringProperty("documentation", document);
            // If a later step throws, this converter stays registered with a partly filled
            // element.
            globalElementTable.register(node.getAttribute("id"), this);
            String name = node.getAttribute("name");
            receiptElement.setName(name);
            parentId = node.getAttribute("parentId");
            loadProperties(node, receiptElement);
            loadChildren(tracker, receiptElement, node);
        } catch (Exception e) {
            Logger.error(e);
            ErrorReport report = new ErrorReport();
            report.setMessage("Error in converting the model of Signal Receipt");
            report.setSeverity(4);
            MessageCenter.getInstance().post(report);
        }
    }

    @Override
    public void convertView(DiagramElement4 diagram, ConvertedElementRegistry globalElementTable, DataNode node) {
        try {
            signalReceipt = (DiagramElement3) diagram.createShape("SignalReceipt", true);
            loadViewProperties(signalReceipt, node);
        } catch (Exception e) {
            Logger.error(e);
            ErrorReport report = new ErrorReport();
            report.setMessage("Error in converting the view of Signal Receipt");
            report.setSeverity(4);
            MessageCenter.getInstance().post(report);
        }
    }
}
