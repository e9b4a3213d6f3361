package v;

/** A model element of type TaggedValueDefinitionContainer. */
public interface ITaggedValueDefinitionContainer extends app.model.ModelNode2 {}
