package v;

/** A model element of type Synchronizationbar. */
public interface ISynchronizationbar extends app.model.ModelNode2 {}
