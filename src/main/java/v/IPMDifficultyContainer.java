package v;

/** A model element of type PMDifficultyContainer. */
public interface IPMDifficultyContainer extends app.model.ModelNode2 {}
