/*
 * Name provider whose base name is always the literal string ModelElement.
 */
package app.model;

public class ModelElementNameProvider extends NameProvider {

	public String getBaseName () {
		return "ModelElement";
	}

}
