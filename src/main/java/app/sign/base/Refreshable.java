/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package app.sign.base;

public interface Refreshable {
}
