package v;

/** A model element of type TaggedValueContainer. */
public interface ITaggedValueContainer extends app.model.ModelNode2 {}
