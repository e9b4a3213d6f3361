package v;

/** A model element of type ArchiMateMeaning. */
public interface IArchiMateMeaning extends app.model.ModelNode2 {}
