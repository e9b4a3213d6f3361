package v;

/** A model element of type RDRevisionLogCell. */
public interface IRDRevisionLogCell extends app.model.ModelNode2 {}
