package v;

/** A model element of type BMMInfluencerCategory. */
public interface IBMMInfluencerCategory extends app.model.ModelNode2 {}
