package app.model;

/**
 * The "ActivitySwimlane2" shape of activity diagrams: the concrete ActivitySwimlane2Base.
 */
public class SwimlaneElement extends ActivitySwimlane2Base {
}
