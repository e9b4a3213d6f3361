package v;

/** A model element of type TaggedValueDefinition. */
public interface ITaggedValueDefinition extends app.model.ModelNode2 {}
