/*
 * Stores and returns a parameter array by reference through a plain getter and setter.
 */
package app.model;

/**
 * Holds an array of parameters.
 */
public class ParameterHolder extends ValueObject {

	private ParameterValue[] parameters;

	public ParameterValue[] getParameters() {
		return parameters;
	}

	public void setParameters(ParameterValue[] parameters) {
		this.parameters = parameters;
	}

}
