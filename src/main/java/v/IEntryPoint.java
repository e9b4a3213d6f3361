package v;

/** A model element of type EntryPoint. */
public interface IEntryPoint extends app.model.ModelNode2 {}
