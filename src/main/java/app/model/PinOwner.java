package app.model;

/**
 * A shape that owns pins (the shapes ValuePinElement writes pins for).
 */
public interface PinOwner {
}
