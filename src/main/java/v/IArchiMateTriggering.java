package v;

/** A model element of type ArchiMateTriggering. */
public interface IArchiMateTriggering extends app.model.ModelNode2 {}
