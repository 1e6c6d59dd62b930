/*
 * Types that can present themselves as a Map through asMap.
 */
package app.payment.model2;

import java.util.Map;

public interface Mappable {
    Map asMap();
}
