package v;

/** A model element of type HTMLNote. */
public interface IHTMLNote extends app.model.ModelNode2 {}
