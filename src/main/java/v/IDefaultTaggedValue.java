package v;

/** A model element of type DefaultTaggedValue. */
public interface IDefaultTaggedValue extends app.model.ModelNode2 {}
