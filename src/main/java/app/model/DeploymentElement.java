/*
 * A Connector whose only own code sets its type to deployment.
 */
package app.model;

public class DeploymentElement extends Connector {

	public DeploymentElement() {
		super(ModelElementTypes.deployment);
	}
}
