/*
 * Holds three package-private counters, each starting at one.
 */
package app.model;

class CounterSet {
  int ptrCount = 1;
  int eventCount = 1;
  int outCount = 1;
}
