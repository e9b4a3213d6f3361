package app.model;

/**
 * Declares no members; instances behave exactly as BaseComponent does.
 */
public class SimulationBaseComponent extends BaseComponent {
	
}
