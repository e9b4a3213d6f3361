package app.model;

/**
 * Lets callers ask, per model node or diagram element, whether editing, moving, dropping, deleting
 * or showing is allowed, and supplies the responsible SelectionHandler.
 */
public interface SelectionFilter {
    // 是否可编辑
    boolean isEditable(ModelNode2 node);

    // 是否可编辑指定属性
    boolean isEditableWith(ModelNode2 node, PropertyDescriptor descriptor);

    // 是否可移动
    boolean isMovable(DiagramElement4 element);

    // 是否可移动到目标
    boolean isMovableTo(DiagramElement4 element, RuleResultSink target);

    // 是否可以放置到元素上
    boolean canDropOn(DiagramElement2 target, PropertyDescriptor2 descriptor);

    // 是否可删除
    boolean isDeletable(DiagramElement4 element);

    // 是否可见
    boolean isVisible(ModelNode2 node);

    // 获取选择处理器
    SelectionHandler getHandler();
}
