package v;

/** A model element of type RDParagraphBreak. */
public interface IRDParagraphBreak extends app.model.ModelNode2 {}
