package v;

/** A model element of type LoopNode. */
public interface ILoopNode extends app.model.ModelNode2 {}
