package v;

/** A model element of type ArchiMateDevice. */
public interface IArchiMateDevice extends app.model.ModelNode2 {}
