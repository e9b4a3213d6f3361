package v;

/** A model element of type DefaultTaggedValueContainer. */
public interface IDefaultTaggedValueContainer extends app.model.ModelNode2 {}
