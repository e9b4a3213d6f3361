/*
 * Groups an element reference with an x and a y value and has no behavior.
 */
package app.model;

class SizedEntry {
	ElementRef element;
	int x;
	int y;
}
