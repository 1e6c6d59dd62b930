/*
 * Empty interface; it declares no methods, so implementing it requires nothing.
 */
package address;

public interface LocationCallbacks {
}
