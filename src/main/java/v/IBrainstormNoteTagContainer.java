package v;

/** A model element of type BrainstormNoteTagContainer. */
public interface IBrainstormNoteTagContainer extends app.model.ModelNode2 {}
