/*
 * Declares a simulation address accessor pair plus three string constants for implementing
 * elements.
 */
package app.model;

public interface SimulationConfigurable extends ConfigurableElement {

    String simulacianModelAddress = "simulacianModelAddress";
    String primaryCode = "0CfFlOjSim";
    String secondaryCode = "1UdSimVis";

    void setSimulationAddress(String value);
    String getSimulationAddress();
}
