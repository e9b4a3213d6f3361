package v;

/** A model element of type BrainstormNoteTag. */
public interface IBrainstormNoteTag extends app.model.ModelNode2 {}
