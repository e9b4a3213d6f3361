package app.model;

public class SignalReceiptNode extends ReceiptElementBase {

    private SignalReceiptElement2 signalReceipt;
    private String parentId;
    private SignalReceiptModel receiptElement;

    @Override
    public DiagramElement2 getDiagramElement() {
        return signalReceipt;
    }

    @Override
    public ModelNode2 getModelNode() {
        return receiptElement;
    }

    @Override
    public void attach(ElementContext globalElementTable) {
        // done is set before the try, so attach runs at most once and a failure is not retried.
        if (!done) {
            done = true;
            try {
                // The model is linked to the view before attachNode places it using parentId.
                signalReceipt.linkElement(receiptElement);
                attachNode(globalElementTable, receiptElement, signalReceipt, parentId);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void load(ChangeTracker tracker, ElementContext globalElementTable, DataNode node, DiagramElement4 diagram) {
        try {
            receiptElement = (SignalReceiptModel) tracker.getOrCreate("SignalReceipt", true);
            String document = node.getAttribute("document");
            receiptElement.setProperty("documentation", document);
            // Registered before the name and properties are set, so attach can still find this
            // node if a later step throws.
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
            ErrorReporter.getInstance().report(report);
        }
    }

    @Override
    public void loadView(DiagramElement4 diagram, ElementContext globalElementTable, DataNode node) {
        try {
            // The view loads separately from the model. If this fails, signalReceipt stays null
            // and the error in attach is caught and logged there.
            signalReceipt = (SignalReceiptElement2) diagram.getOrCreate("SignalReceipt", true);
            loadViewProperties(signalReceipt, node);
        } catch (Exception e) {
            Logger.error(e);
            ErrorReport report = new ErrorReport();
            report.setMessage("Error in converting the view of Signal Receipt");
            report.setSeverity(4);
            ErrorReporter.getInstance().report(report);
        }
    }
}
