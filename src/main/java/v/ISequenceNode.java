package v;

/** A model element of type SequenceNode. */
public interface ISequenceNode extends app.model.ModelNode2 {}
