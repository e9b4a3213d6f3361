package v;

/** A model element of type TaggedValue. */
public interface ITaggedValue extends app.model.ModelNode2 {}
