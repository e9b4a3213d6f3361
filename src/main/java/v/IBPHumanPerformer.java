package v;

/** A model element of type BPHumanPerformer. */
public interface IBPHumanPerformer extends app.model.ModelNode2 {}
