/*
 * Converts one data node into a SignalSending model and view, then links them. convertModel
 * creates the model through the ChangeTracker, copies the document, name and further data and
 * child elements, registers this part under the node id, and keeps parentId. convertView creates
 * the shape on the diagram and applies view data. resolve then attaches the model to the view and
 * binds them using the saved parentId, so it depends on both conversions having filled their
 * fields first.
 */
package app.model;

public class SignalSendingEditPart extends AbstractConvertedElement
{
    private SignalSendingView signalSendingView;
    private String parentId;//父元素Id，初始化时使用
    private SignalSendingElement signalSendingModel;

    @Override
    public DiagramElement2 getView()
    {
        return signalSendingView;
    }

    @Override
    public ModelNode2 getModel()
    {
        return signalSendingModel;
    }

    @Override
    public void resolve(ConvertedElementRegistry registry)
    {
        // resolve runs at most once. The flag is set before the work, so a failure inside still
        // leaves the part marked resolved, and it is not retried.
        if (resolved)
            return;
        resolved = true;

        try
        {
            //设置元素View与Model的关系
            signalSendingView.setElementModel(signalSendingModel);
            // parentId is only set by convertModel. If either conversion failed, the fields may be
            // null, and the resulting exception is logged by the catch.
            bindEditPart(registry, signalSendingModel, signalSendingView, parentId);
        } catch (Exception e)
        {
            Logger.error(e);
        }
    }

    @Override
    public void convertModel(ChangeTracker tracker, ConvertedElementRegistry registry, DataNode node, DiagramElement4 diagram)
    {
        try
        {
            //创建SignalSending模型类
            signalSendingModel = (SignalSendingElement) tracker.createElement("SignalSending", true);
            //设置SignalSending模型的基本属性：名称、描述
            //设置描述值，会设置为文档属性
            String documentStr = node.getAttribute("document");
            signalSendingModel.setStringProperty(ElementModel5.documentationKey, documentStr);
            //注册id
            String id = node.getAttribute("id");
            // Registers this part, not the model, under the node's id in the registry.
            registry.register(id, this);
            //设置名称
            String name = node.getAttribute("name");
            signalSendingModel.setName(name);
            //父元素
            parentId = node.getAttribute("parentId");
            //设置模型基本信息
            this.applyModelData(node, signalSendingModel);
            //设置子模型（SignalSending下的子元素）
            this.applyModelTree(tracker, signalSendingModel, node);
        } catch (Exception ex)
        {
            Logger.error(ex);
            // A conversion failure is logged and posted to MessageCenter as an ErrorReport, and
            // conversion carries on. The model may be missing or only partly set.
            ErrorReport msg = new ErrorReport();
            msg.setMessage("Error in converting the model of Signal Sending");
            msg.setSeverity(4);
            MessageCenter.getInstance().post(msg);
        }
    }

    @Override
    public void convertView(DiagramElement4 diagram, ConvertedElementRegistry registry, DataNode node)
    {
        try
        {
            //创建SignalSending视图类
            signalSendingView = (SignalSendingView) diagram.createShape("SignalSending", true);
            //设置SignalSending视图的属性
            this.applyViewData(signalSendingView, node);
        } catch (Exception ex)
        {
            Logger.error(ex);
            ErrorReport msg = new ErrorReport();
            msg.setMessage("Error in converting the view of Signal Sending");
            msg.setSeverity(4);
            MessageCenter.getInstance().post(msg);
        }
    }
}
