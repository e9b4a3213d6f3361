/*
 * A ProgressBarModel subclass that adds no members of its own.
 */
package app.model;

public class UIProgressBarElement extends ProgressBarModel {
}
